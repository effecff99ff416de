package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.TransparentActivity;
import com.valvator.commonlibrary.databinding.CommonActivityCheckPermissionBinding;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. checkPermission only tells whether one permission is granted.
 * checkPermissions returns true when all are; otherwise it opens this screen for a result and
 * returns false. The screen shows the caller's explanation at the top while the system asks, and
 * then answers Constants.PERMISSION_RESULT_CODE with the caller's "jumpType" when everything was
 * granted, or RESULT_CANCELED after naming what is still missing.
 */
public class CommonCheckPermissionActivity extends TransparentActivity {
    private static final String KEY_PERMISSIONS = "permissions";
    private static final String KEY_NAMES = "permissionNames";
    private static final String KEY_JUMP_TYPE = "jumpType";
    private static final String KEY_TITLE = "title";
    static final int REQUEST_CODE = 1;

    private CommonActivityCheckPermissionBinding binding;
    private String[] permissions;
    private String[] names;
    private int jumpType;

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermission(Context context, String[] permissions, String[] names, int jumpType, String title) {
        return checkPermissions(context, permissions, names, jumpType, title);
    }

    public static boolean checkPermissions(Context context, String[] permissions, String[] names, String title) {
        return checkPermissions(context, permissions, names, 0, title);
    }

    public static boolean checkPermissions(Context context, String[] permissions, String[] names, int jumpType, String title) {
        return checkPermissions(context, permissions, names, jumpType, Constants.PERMISSION_REQUEST_CODE, title);
    }

    /**
     * The result goes to requestCode of the calling Activity; another context gets no screen.
     */
    public static boolean checkPermissions(Context context, String[] permissions, String[] names, int jumpType, int requestCode, String title) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= checkPermission(context, permission);
        }
        if (granted) {
            return true;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray(KEY_PERMISSIONS, permissions);
        bundle.putStringArray(KEY_NAMES, names);
        bundle.putInt(KEY_JUMP_TYPE, jumpType);
        bundle.putString(KEY_TITLE, title);
        MmtUtil.startActivity(context, CommonCheckPermissionActivity.class, bundle, requestCode);
        return false;
    }

    /**
     * Asks the system directly; the answer goes to the Activity's onRequestPermissionsResult.
     */
    public static void requestPermissions(Context context, String[] permissions, int requestCode) {
        if (context instanceof android.app.Activity) {
            ActivityCompat.requestPermissions((android.app.Activity) context, permissions, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_check_permission);
        Intent intent = getIntent();
        permissions = intent.getStringArrayExtra(KEY_PERMISSIONS);
        names = intent.getStringArrayExtra(KEY_NAMES);
        jumpType = intent.getIntExtra(KEY_JUMP_TYPE, 0);
        String title = intent.getStringExtra(KEY_TITLE);
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(title);
        }
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                missing.add(names != null && i < names.length ? names[i] : permissions[i]);
            }
        }
        if (missing.isEmpty()) {
            Intent data = new Intent();
            data.putExtra(KEY_JUMP_TYPE, jumpType);
            setResult(Constants.PERMISSION_RESULT_CODE, data);
        } else {
            MessageUtil.showToast("您未开启" + TextUtils.join("、", missing) + "权限，请前往设置打开");
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
