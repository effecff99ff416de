package com.valvator.commonlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonCheckPermissionActivityTest {
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] CAMERA_NAME = {"相机"};

    private Intent askFrom(AppCompatActivity caller) {
        assertFalse(CommonCheckPermissionActivity.checkPermissions(caller, CAMERA, CAMERA_NAME, 116, "相机权限申请说明"));
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(CommonCheckPermissionActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(Constants.PERMISSION_REQUEST_CODE, started.requestCode);
        return started.intent;
    }

    @Test
    public void aMissingPermissionOpensTheScreenAndAGrantedOneDoesNot() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        askFrom(caller);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(CommonCheckPermissionActivity.checkPermissions(caller, CAMERA, CAMERA_NAME, 116, "相机权限申请说明"));
        assertNull(shadowOf(caller).getNextStartedActivityForResult());
    }

    @Test
    public void theScreenAnswersTheJumpTypeWhenGrantedAndCancelsWhenDenied() {
        Intent intent = askFrom(Robolectric.buildActivity(AppCompatActivity.class).setup().get());

        CommonCheckPermissionActivity granted = Robolectric.buildActivity(CommonCheckPermissionActivity.class, intent).setup().get();
        assertEquals("相机权限申请说明", ((TextView) granted.findViewById(R.id.tv_title)).getText().toString());
        granted.onRequestPermissionsResult(CommonCheckPermissionActivity.REQUEST_CODE, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Constants.PERMISSION_RESULT_CODE, shadowOf(granted).getResultCode());
        assertEquals(116, shadowOf(granted).getResultIntent().getIntExtra("jumpType", 0));
        assertTrue(granted.isFinishing());

        CommonCheckPermissionActivity denied = Robolectric.buildActivity(CommonCheckPermissionActivity.class, intent).setup().get();
        denied.onRequestPermissionsResult(CommonCheckPermissionActivity.REQUEST_CODE, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).getResultCode());
        assertEquals("您未开启相机权限，请前往设置打开", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());
    }
}
