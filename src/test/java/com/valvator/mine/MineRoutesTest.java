package com.valvator.mine;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valvator.mine.activity.MineAssociationApplyActivity;
import com.valvator.mine.activity.MineAssociationCerSuccessActivity;
import com.valvator.mine.activity.MineAssureCertificationActivity;
import com.valvator.mine.activity.MineCertificationActivity;
import com.valvator.mine.activity.MineCertificationSuccessActivity;
import com.valvator.mine.activity.MineCompanyAuditActivity;
import com.valvator.mine.activity.MineCompanyCertificationActivity;
import com.valvator.mine.activity.MineCompanyIntroduceActivity;
import com.valvator.mine.activity.MineFaceLivenessActivity;
import com.valvator.mine.activity.MineLoginActivity;
import com.valvator.mine.activity.MineMainActivity;
import com.valvator.mine.activity.MinePhoneCodeActivity;
import com.valvator.mine.activity.MinePhoneLoginActivity;
import com.valvator.mine.activity.MinePhoneModifyActivity;
import com.valvator.mine.activity.MinePhoneRealNameIdCardActivity;
import com.valvator.mine.activity.MineQualificationIntroduceActivity;
import com.valvator.mine.activity.MineQualificationResultActivity;
import com.valvator.mine.activity.MineRelnameCertificationActivity;
import com.valvator.mine.activity.MineRelnameIdCardCertificationActivity;
import com.valvator.mine.activity.MineRelnameIntroduceActivity;
import com.valvator.mine.activity.MineRelnameUploadActivity;
import com.valvator.mine.activity.MineRetrievalAccountActivity;
import com.valvator.mine.activity.MineSafetyDetectionActivity;
import com.valvator.mine.activity.MineSafetyPhoneActivity;
import com.valvator.mine.activity.MineSettingActivity;
import com.valvator.mine.activity.MineSettingNoticeActivity;
import com.valvator.mine.activity.MineSettingWxActivity;
import com.valvator.mine.activity.MineWelcomeToMmtActivity;
import com.valvator.mine.fragment.MineMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Every /Mine/ path that the tree builds for the Mine tab, login, account, settings and verification. */
@RunWith(RobolectricTestRunner.class)
public class MineRoutesTest {

    @Test
    public void eachPathLeadsToItsScreen() throws Exception {
        Class<?>[] screens = {MineMainFragment.class, MineMainActivity.class, MineLoginActivity.class,
                MinePhoneLoginActivity.class, MinePhoneCodeActivity.class, MinePhoneModifyActivity.class,
                MinePhoneRealNameIdCardActivity.class, MineRetrievalAccountActivity.class, MineWelcomeToMmtActivity.class,
                MineSettingActivity.class, MineSettingNoticeActivity.class, MineSettingWxActivity.class,
                MineSafetyPhoneActivity.class, MineSafetyDetectionActivity.class, MineFaceLivenessActivity.class,
                MineRelnameIntroduceActivity.class, MineRelnameIdCardCertificationActivity.class,
                MineRelnameCertificationActivity.class, MineRelnameUploadActivity.class, MineCertificationActivity.class,
                MineCertificationSuccessActivity.class, MineCompanyIntroduceActivity.class,
                MineCompanyCertificationActivity.class, MineCompanyAuditActivity.class, MineAssureCertificationActivity.class,
                MineAssociationApplyActivity.class, MineAssociationCerSuccessActivity.class,
                MineQualificationIntroduceActivity.class, MineQualificationResultActivity.class};

        IRouteGroup group = (IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$Mine")
                .getDeclaredConstructor().newInstance();
        Map<String, RouteMeta> routes = new HashMap<>();
        group.loadInto(routes);
        for (Class<?> screen : screens) {
            String path = "/Mine/" + screen.getSimpleName();
            RouteMeta meta = routes.get(path);
            assertEquals(path, screen, meta == null ? null : meta.getDestination());
        }
    }
}
