package com.valvator.mine;

import static com.valvator.mine.MineScreens.app;
import static com.valvator.mine.MineScreens.assertToast;
import static com.valvator.mine.MineScreens.hint;
import static com.valvator.mine.MineScreens.nextStarted;
import static com.valvator.mine.MineScreens.opened;
import static com.valvator.mine.MineScreens.startNext;
import static com.valvator.mine.MineScreens.tap;
import static com.valvator.mine.MineScreens.text;
import static com.valvator.mine.MineScreens.texts;
import static com.valvator.mine.MineScreens.touch;
import static com.valvator.mine.MineScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.activity.MineAssociationApplyActivity;
import com.valvator.mine.activity.MineCertificationActivity;
import com.valvator.mine.activity.MineCertificationSuccessActivity;
import com.valvator.mine.activity.MineCompanyCertificationActivity;
import com.valvator.mine.activity.MineCompanyIntroduceActivity;
import com.valvator.mine.activity.MineRelnameCertificationActivity;
import com.valvator.mine.activity.MineRelnameIdCardCertificationActivity;
import com.valvator.mine.activity.MineQualificationIntroduceActivity;
import com.valvator.mine.activity.MineQualificationSampleActivity;
import com.valvator.mine.activity.MineRelnameIntroduceActivity;
import com.valvator.mine.model.MineCertificationType;
import com.valvator.nurserystock.AppLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The mine verification jobs a user does: real name, company, association credentials. */
@RunWith(RobolectricTestRunner.class)
public class MineVerificationJobsTest {

    /** PreferencesManager keeps one instance for the whole run: every test starts logged out. */
    @Before
    public void loggedOut() {
        PreferencesManager.getInstance().clearUserData();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void realNameIntroductionLeadsToTheIdCardCheck() {
        // what the app opens where a call or a post needs a verified name
        ARouterUtil.showMineRelnameIntroduceActivity();
        Activity introduce = startNext(MineRelnameIntroduceActivity.class).get();
        tap(introduce, R.id.btn_renzheng_once);
        Activity realName = startNext(MineRelnameIdCardCertificationActivity.class).get();
        // the name's hint is the code's own (the phone's real name)
        assertEquals("请输入身份证", hint(realName, R.id.et_idcard));
        tap(realName, R.id.btn_renzheng_once);
        assertToast("请输入姓名");
        type(realName, R.id.et_name, "李");
        tap(realName, R.id.btn_renzheng_once);
        assertToast("请输入正确的姓名");
        type(realName, R.id.et_name, "李四");
        tap(realName, R.id.btn_renzheng_once);
        assertToast("请输入身份证");
        // the manual way also checks the number's form
        type(realName, R.id.et_idcard, "11010119900101123");
        tap(realName, R.id.ll_people);
        assertToast("身份证号码错误");
        assertNull(nextStarted());

        // the form a supply's publishing opens
        ARouterUtil.showPublishRelnameCertificationActivity("7", 0, "0");
        Activity form = startNext(MineRelnameCertificationActivity.class).get();
        assertEquals("请输入姓名", hint(form, R.id.et_name));
        assertEquals("请输入身份证", hint(form, R.id.et_idcard));
    }

    @Test
    public void companyVerificationNeedsRealNameThenALicence() {
        PreferencesManager.getInstance().setUserData("{\"isRealName\":\"1\"}");
        MineScreens.route("/Mine/MineCompanyIntroduceActivity");
        Activity introduce = startNext(MineCompanyIntroduceActivity.class).get();
        tap(introduce, R.id.btn_renzheng_once);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
        assertNull(nextStarted());

        PreferencesManager.getInstance().setUserData("{\"isRealName\":\"2\"}");
        tap(introduce, R.id.btn_renzheng_once);
        Activity company = MineScreens.start(opened(MineCompanyCertificationActivity.class)).get();
        tap(company, R.id.tv_submit);
        assertToast("请上传营业执照");
    }

    @Test
    public void credentialsOfferAReloadWhenTheServerFailsAndShowThemAfterIt() throws Exception {
        MineBackend backend = new MineBackend();
        try {
            MineCertificationActivity.show(app());
            Activity credentials = startNext(MineCertificationActivity.class).get();
            backend.await(SuffixUtil.verifyInfo);
            ViewGroup tips = credentials.findViewById(R.id.ell_no_data);
            TextView reload = null;
            for (int i = 0; i < tips.getChildCount(); i++) {
                if (tips.getChildAt(i) instanceof TextView && "点击重新加载".equals(((TextView) tips.getChildAt(i)).getText().toString())) {
                    reload = (TextView) tips.getChildAt(i);
                }
            }
            assertTrue(reload != null && reload.isShown());
            assertEquals(View.GONE, credentials.findViewById(R.id.gv_cer).getVisibility());

            backend.answer(SuffixUtil.verifyInfo, "[{\"title\":\"实名认证\",\"authStatus\":\"0\",\"verifyUrl\":\"\",\"unVerifyUrl\":\"\"}]");
            backend.asked.clear();
            tap(reload);
            backend.await(SuffixUtil.verifyInfo);
            assertEquals(View.VISIBLE, credentials.findViewById(R.id.gv_cer).getVisibility());
            assertFalse(reload.isShown());
        } finally {
            backend.stop();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void associationApplicationAsksForEachFieldAndOffersThePositions() {
        ARouterUtil.showMineAssociationApplyActivity(null);
        Activity apply = startNext(MineAssociationApplyActivity.class).get();
        tap(apply, R.id.btn_apply);
        assertToast("请输入所在协会全称");
        type(apply, R.id.et_name, "花木协会");
        tap(apply, R.id.btn_apply);
        assertToast("请选择协会职位");
        type(apply, R.id.tv_position, "会长");
        tap(apply, R.id.btn_apply);
        assertToast("请输入证明人姓名");
        type(apply, R.id.tv_president_name, "张三");
        tap(apply, R.id.btn_apply);
        assertToast("请选择证明人职位");

        touch(apply.findViewById(R.id.tv_president_select));
        PopupWindow positions = shadowOf(app()).getLatestPopupWindow();
        assertTrue(positions.isShowing());
        tap(positions.getContentView().findViewById(R.id.tv_president));
        assertEquals("会长", text(apply, R.id.tv_president_select));
        tap(apply, R.id.btn_apply);
        assertToast("请输入联系电话");
    }

    @Test
    public void associationApplicationListsTheServersPositions() throws Exception {
        MineBackend backend = new MineBackend().answer(SuffixUtil.societyPostList, "[\"理事\",\"会长\"]");
        try {
            ARouterUtil.showMineAssociationApplyActivity(null);
            Activity apply = startNext(MineAssociationApplyActivity.class).get();
            backend.await(SuffixUtil.societyPostList);
            tap(apply, R.id.tv_position);
            Dialog positions = ShadowDialog.getLatestDialog();
            assertTrue(positions != null && positions.isShowing());
            assertTrue(texts(positions.getWindow().getDecorView()).containsAll(Arrays.asList("理事", "会长")));
        } finally {
            backend.stop();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void associationApplicationSendsThePositionChosenFromTheList() throws Exception {
        MineBackend backend = new MineBackend().answer(SuffixUtil.societyPostList, "[\"理事\",\"会长\"]").answer(SuffixUtil.authSociety, "\"\"")
                .answer("aliyun/ossSTSKey", "{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\",\"exTime\":\"2099-01-01T00:00:00Z\"}");
        try {
            ARouterUtil.showMineAssociationApplyActivity(null);
            Activity apply = startNext(MineAssociationApplyActivity.class).get();
            backend.await(SuffixUtil.societyPostList);
            tap(apply, R.id.tv_position);
            // the list's first row
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_position));
            type(apply, R.id.et_name, "花木协会");
            type(apply, R.id.tv_president_name, "张三");
            touch(apply.findViewById(R.id.tv_president_select));
            tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_president));
            type(apply, R.id.et_phone, "13812345678");
            // a certificate's photo picked from the gallery and uploaded
            shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            touch(apply.findViewById(R.id.ll_selectpic));
            touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_photo));
            File photo = new File(app().getCacheDir(), "certificate.png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ArrayList<Media> picked = new ArrayList<>(Collections.singletonList(new Media(photo.getPath(), 1, photo.length(), 1)));
            shadowOf(apply).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));
            AppLauncher.await(() -> apply.findViewById(R.id.ll_pb) != null && !apply.findViewById(R.id.ll_pb).isShown());
            tap(apply, R.id.btn_apply);
            backend.await(SuffixUtil.authSociety);
            assertEquals("理事", backend.posted(SuffixUtil.authSociety).getString("societyPost"));
        } finally {
            backend.stop();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void qualificationAsksForTheLicenceAndOpensItsUpload() {
        MineScreens.route("/Mine/MineQualificationIntroduceActivity");
        Activity introduce = startNext(MineQualificationIntroduceActivity.class).get();
        touch(introduce.findViewById(R.id.tv_submit));
        assertToast("请上传经营许可证");
        touch(introduce.findViewById(R.id.iv_zizhi));
        opened(MineQualificationSampleActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void certificationResultShowsTheKindItWasOpenedFor() {
        MineCertificationSuccessActivity.show(app(), MineCertificationType.SDRZ.key, false);
        Activity field = startNext(MineCertificationSuccessActivity.class).get();
        assertTrue(texts(field).contains("实地认证"));
        assertEquals("已认证", text(field, R.id.tv_certified1));
        assertFalse(texts(field).contains("交易认证"));
        // the deposit's refund is the guarantee's and see-goods', the company's name the company's
        assertFalse(AppLauncher.visibleTexts(field).contains("退保证金"));
        assertFalse(AppLauncher.visibleTexts(field).contains("企业名称"));

        MineCertificationSuccessActivity.show(app(), MineCertificationType.JYRZ.key, false);
        Activity trade = startNext(MineCertificationSuccessActivity.class).get();
        assertTrue(texts(trade).contains("交易认证"));
        assertFalse(texts(trade).contains("实地认证"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void guaranteeDepositsRefundAsksWithTwoWordedButtons() throws Exception {
        MineBackend backend = new MineBackend();
        try {
            MineCertificationSuccessActivity.show(app(), MineCertificationType.DANGBAO.key, false);
            Activity guarantee = startNext(MineCertificationSuccessActivity.class).get();
            touch(guarantee.findViewById(R.id.btn_tui));
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(AppLauncher.dialogTexts().containsAll(Arrays.asList("退保证金", "继续留下")));
            touch(ask.findViewById(R.id.tv_right));
            assertFalse(ask.isShowing());
            touch(guarantee.findViewById(R.id.btn_tui));
            touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
            backend.await(SuffixUtil.bindBankNo);
            assertTrue(backend.asked.contains(SuffixUtil.bindBankNo));
        } finally {
            backend.stop();
        }
    }
}
