package com.valvator.mine;

import static com.valvator.mine.MineScreens.app;
import static com.valvator.mine.MineScreens.assertToast;
import static com.valvator.mine.MineScreens.nextStarted;
import static com.valvator.mine.MineScreens.opened;
import static com.valvator.mine.MineScreens.startNext;
import static com.valvator.mine.MineScreens.tap;
import static com.valvator.mine.MineScreens.text;
import static com.valvator.mine.MineScreens.touch;
import static com.valvator.mine.MineScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.home.activity.HomeMainActivity;
import com.valvator.mine.activity.MineAccountCancellationPhoneActivity;
import com.valvator.mine.activity.MineAccountCancellationWhyActivity;
import com.valvator.mine.activity.MineAccountUpdateActivity;
import com.valvator.mine.activity.MineCancellationExplainActivity;
import com.valvator.mine.activity.MineGeneralSettingActivity;
import com.valvator.mine.activity.MinePhoneLoginActivity;
import com.valvator.mine.activity.MinePhoneModifyActivity;
import com.valvator.mine.activity.MinePhoneUpdataPasswordActivity;
import com.valvator.mine.activity.MineRetrievalAccountActivity;
import com.valvator.mine.activity.MineRetrievalAccountDetailActivity;
import com.valvator.mine.activity.MineSafetyDetectionActivity;
import com.valvator.mine.activity.MineSafetyPhoneActivity;
import com.valvator.mine.activity.MineSafetyValidationActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The mine account jobs a user does: login, phone and password, retrieval, security, cancellation. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountJobsTest {

    /** PreferencesManager keeps one instance for the whole run: every test starts logged out. */
    @Before
    public void loggedOut() {
        PreferencesManager.getInstance().clearUserData();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void phoneLoginByTouchChecksInputThenSignsInANewUserWithTheCode() throws Exception {
        MineBackend backend = new MineBackend().answer(SuffixUtil.phoneVerifyCode, "\"\"")
                .answer(SuffixUtil.phoneLogin, "{\"userId\":\"7\",\"phone\":\"13812345678\"}");
        PreferencesManager.getInstance().clearUserData();
        try {
            MineScreens.route("/Mine/MinePhoneLoginActivity");
            Activity login = startNext(MinePhoneLoginActivity.class).get();
            touch(login.findViewById(R.id.tv_comfirm));
            assertToast("请输入手机号码");
            type(login, R.id.ed_phone, "1381234");
            touch(login.findViewById(R.id.tv_comfirm));
            assertToast("请输入验证码");
            type(login, R.id.ed_phone_code, "1234");
            touch(login.findViewById(R.id.tv_comfirm));
            assertToast("请输入正确的手机号码");

            // 忘记密码 belongs to the password way of signing in
            touch(login.findViewById(R.id.tv_left_select));
            touch(login.findViewById(R.id.tv_setting));
            opened(MinePhoneUpdataPasswordActivity.class);
            touch(login.findViewById(R.id.tv_left_select));

            // the phone, the agreement ticked, a code asked for; the code typed signs in
            type(login, R.id.ed_phone_code, "");
            type(login, R.id.ed_phone, "13812345678");
            touch(login.findViewById(R.id.iv_agree));
            touch(login.findViewById(R.id.btn_yzm));
            backend.await(SuffixUtil.phoneVerifyCode);
            assertToast("短信发送中,请耐心等待");
            type(login, R.id.ed_phone_code, "1234");
            backend.await(SuffixUtil.phoneLogin);
            assertEquals("7", PreferencesManager.getInstance().getUserId());
            assertTrue(login.isFinishing());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void bindingAPhoneAndSettingAPasswordRefuseIncompleteInput() {
        MinePhoneModifyActivity.show(app(), false);
        Activity modify = startNext(MinePhoneModifyActivity.class).get();
        tap(modify, R.id.tv_bind);
        assertToast("请输入手机号码");
        type(modify, R.id.ed_phone, "13812345678");
        tap(modify, R.id.tv_bind);
        assertToast("请输入验证码");

        MinePhoneUpdataPasswordActivity.show(app(), 0);
        Activity password = startNext(MinePhoneUpdataPasswordActivity.class).get();
        tap(password, R.id.tv_comfirm);
        assertToast("请输入手机号码");
        type(password, R.id.ed_phone, "1381234567");
        tap(password, R.id.tv_comfirm);
        assertToast("请输入正确的手机号！");
        type(password, R.id.ed_phone, "13812345678");
        type(password, R.id.ed_phone_code, "1234");
        type(password, R.id.ed_phone_pressword, "12345");
        tap(password, R.id.tv_comfirm);
        assertToast("请输入6-16位的登录密码");
    }

    @Test
    public void accountRetrievalChecksNameAndIdCard() {
        MineScreens.route("/Mine/MineRetrievalAccountActivity");
        Activity retrieval = startNext(MineRetrievalAccountActivity.class).get();
        tap(retrieval, R.id.tv_comfit);
        assertToast("请输入姓名");
        type(retrieval, R.id.et_name, "李");
        tap(retrieval, R.id.tv_comfit);
        assertToast("请输入正确的姓名");
        type(retrieval, R.id.et_name, "李四");
        tap(retrieval, R.id.tv_comfit);
        assertToast("请输入身份证");
        type(retrieval, R.id.et_id_card, "11010119900101123");
        tap(retrieval, R.id.tv_comfit);
        assertToast("身份证号码错误");
        // an X only counts as the check digit, in the last place
        type(retrieval, R.id.et_id_card, "1101011990X101123X");
        tap(retrieval, R.id.tv_comfit);
        assertToast("身份证号码错误");
        assertNull(nextStarted());
    }

    @Test
    public void accountRetrievalsFaceCheckRefusesBlurredCoveredOrTurnedFaces() throws Exception {
        MineScreens.route("/Mine/MineRetrievalAccountActivity");
        startNext(MineRetrievalAccountActivity.class);
        // the limits the real-name face check sets
        assertEquals(0.6f, faceLimit("blurnessValue"), 0f);
        assertEquals(0.8f, faceLimit("occlusionLeftEyeValue"), 0f);
        assertEquals(0.8f, faceLimit("occlusionChinValue"), 0f);
        assertEquals(15f, faceLimit("headPitchValue"), 0f);
        assertEquals(15f, faceLimit("headYawValue"), 0f);
        assertEquals(20f, faceLimit("headRollValue"), 0f);
    }

    /** A limit of the face check as the screen last set it in the SDK's config. */
    private static float faceLimit(String name) throws ReflectiveOperationException {
        Field limit = FaceConfig.class.getDeclaredField(name);
        limit.setAccessible(true);
        return ((Number) limit.get(FaceSDKManager.getInstance().getFaceConfig())).floatValue();
    }

    @Test
    public void aRetrievedAccountSignsInAndReturnsHome() throws Exception {
        MineBackend backend = new MineBackend().answer(SuffixUtil.personInfo, "{\"userId\":\"5\",\"phone\":\"13800000000\"}");
        try {
            // the app's first start: the agreement accepted starts its services
            PreferencesManager.getInstance().setAgreementAgree(false);
            MineScreens.route("/Home/HomeMainActivity");
            startNext(HomeMainActivity.class);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfit).performClick();

            // the accounts found for a name and ID card (the face check, which comes first, never
            // passes without a camera)
            MineRetrievalAccountDetailActivity.show(app(), "[{\"userId\":\"5\",\"phone\":\"138****0000\"}]", "李四", "110101199001011234");
            Activity accounts = startNext(MineRetrievalAccountDetailActivity.class).get();
            tap(((LinearLayout) accounts.findViewById(R.id.ll_account)).getChildAt(0).findViewById(R.id.rl_item));
            backend.await(SuffixUtil.personInfo);
            opened(HomeMainActivity.class);
            assertTrue(accounts.isFinishing());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void securityChecksRefuseIncompleteInputAndOfferAnotherPhone() {
        MineSafetyDetectionActivity.Companion.show(app(), "13812345678");
        Activity detection = startNext(MineSafetyDetectionActivity.class).get();
        tap(detection, R.id.tv_comfit);
        assertToast("请输入验证码");
        tap(detection, R.id.tv_other);
        Intent other = nextStarted();
        assertEquals(MineSafetyPhoneActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("13812345678", other.getStringExtra("phone"));

        Activity phone = MineScreens.start(other).get();
        assertTrue(text(phone, R.id.tv_hint).contains("138****5678"));
        tap(phone, R.id.tv_comfit);
        assertToast("请输入手机号");
        type(phone, R.id.ed_phone, "1381234567");
        tap(phone, R.id.tv_comfit);
        assertToast("请输入正确的手机号");

        MineSafetyValidationActivity.Companion.show(app());
        Activity validation = startNext(MineSafetyValidationActivity.class).get();
        tap(validation, R.id.tv_comfit);
        assertToast("请输入密码");

        MineAccountUpdateActivity.Companion.show(app());
        Activity update = startNext(MineAccountUpdateActivity.class).get();
        tap(update, R.id.tv_comfit);
        assertToast("请输入新账号");
        type(update, R.id.ed_account, "abc12");
        tap(update, R.id.tv_comfit);
        assertToast("账号长度至少6位");
    }

    @Test
    public void cancellationFromGeneralSettingsNeedsAgreementAndAReason() {
        PreferencesManager.getInstance().setUserId("1001");
        PreferencesManager.getInstance().setBanPhone("13812345678");
        PreferencesManager.getInstance().setMineNecessaryData("{}");
        MineGeneralSettingActivity.Companion.show(app());
        Activity general = startNext(MineGeneralSettingActivity.class).get();
        tap(general, R.id.tv_account);
        Intent explainIntent = opened(MineCancellationExplainActivity.class);
        assertEquals("", explainIntent.getStringExtra("response"));
        Activity explain = MineScreens.start(explainIntent).get();
        tap(explain, R.id.tv_confirm);
        assertToast("请同意用户注销协议");
        assertNull(nextStarted());
        tap(explain, R.id.tv_tong);
        tap(explain, R.id.tv_confirm);

        Activity why = startNext(MineAccountCancellationWhyActivity.class).get();
        tap(why, R.id.rl_select7);
        assertEquals(View.VISIBLE, why.findViewById(R.id.et_other).getVisibility());
        tap(why, R.id.tv_next);
        assertToast("请填写原因");
        assertNull(nextStarted());

        tap(why, R.id.rl_select2);
        tap(why, R.id.tv_next);
        Intent phone = nextStarted();
        assertEquals(MineAccountCancellationPhoneActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals(text(why, R.id.tv_select2), phone.getStringExtra("behavior"));
        assertEquals("", phone.getStringExtra("reason"));
    }

    @Test
    public void cancellationAsksForAReasonBeforeTheNextStep() {
        MineAccountCancellationWhyActivity.Companion.show(app());
        Activity why = startNext(MineAccountCancellationWhyActivity.class).get();
        tap(why, R.id.tv_next);
        assertToast("请选择注销原因");
        assertNull(nextStarted());
        assertFalse(why.isFinishing());
    }

    @Test
    public void cancellationConditionsAreListedWhenNotAllAreMet() {
        MineCancellationExplainActivity.Companion.show(app(),
                "[{\"type\":\"0\",\"note\":\"账号处于安全状态\"},{\"type\":\"1\",\"note\":\"钱包余额已结清\"}]");
        Activity explain = startNext(MineCancellationExplainActivity.class).get();
        assertEquals(View.GONE, explain.findViewById(R.id.ll_tong).getVisibility());
        assertEquals(View.VISIBLE, explain.findViewById(R.id.tv_hint).getVisibility());
        List<String> shown = new ArrayList<>();
        LinearLayout info = explain.findViewById(R.id.ll_info);
        for (int i = 0; i < info.getChildCount(); i++) {
            View row = info.getChildAt(i);
            if (row instanceof LinearLayout && ((LinearLayout) row).getChildAt(1) instanceof TextView) {
                shown.add(((TextView) ((LinearLayout) row).getChildAt(1)).getText().toString());
            }
        }
        assertTrue(shown.contains("账号处于安全状态"));
        assertTrue(shown.contains("钱包余额已结清"));
    }
}
