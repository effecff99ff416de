package com.valvator.nurserystock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valvator.commonlibrary.activity.CommonPaySuccessActivity;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.nurserystock.wxapi.AlipayMiniProgramCallBackActivity;
import com.valvator.nurserystock.wxapi.WXEntryActivity;
import com.valvator.nurserystock.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat and Alipay hand their results back to the app's callback screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletCallbacksTest {

    @Test
    public void walletAppsReachTheCallbacksTheManifestDeclares() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        assertTrue(packages.getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0).exported);
        assertTrue(packages.getActivityInfo(new ComponentName(app, WXPayEntryActivity.class), 0).exported);

        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("nurserystock://alipayminiprogram?errCode=0000&errStr=ok"));
        ResolveInfo callback = packages.resolveActivity(back, 0);
        assertEquals(AlipayMiniProgramCallBackActivity.class.getName(), callback.activityInfo.name);
        assertTrue(callback.activityInfo.exported);
        AppLauncher.start(back.setClassName(app, callback.activityInfo.name));
        assertEquals(CommonPaySuccessActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatPayTellsCancelFromFailure() throws Exception {
        String[] toasts = new String[2];
        int[] codes = {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_COMM};
        for (int i = 0; i < codes.length; i++) {
            WXPayEntryActivity callback = (WXPayEntryActivity) AppLauncher.start(
                    new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            callback.onResp(resp);
            shadowOf(Looper.getMainLooper()).idle();
            toasts[i] = ShadowToast.getTextOfLatestToast();
            assertTrue(callback.isFinishing());
        }
        assertEquals("已取消支付", toasts[0]);
        assertEquals("支付失败", toasts[1]);
    }

    @Test
    public void aFailedPaymentAfterAMembershipPaymentIsAPlainFailure() throws Exception {
        String user = PreferencesManager.getInstance().getUserData();
        CommonWXUtil.title = "开通会员，报价无限制";
        CommonWXUtil.orderPageType = 1007;
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_COMM};
        for (int code : codes) {
            WXPayEntryActivity callback = (WXPayEntryActivity) AppLauncher.start(
                    new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
            PayResp resp = new PayResp();
            resp.errCode = code;
            callback.onResp(resp);
            shadowOf(Looper.getMainLooper()).idle();
        }
        CommonWXUtil.orderPageType = 0;
        PreferencesManager.getInstance().setUserData(user);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
