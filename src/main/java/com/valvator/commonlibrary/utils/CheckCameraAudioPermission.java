package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the camera and microphone permissions are granted, before a recording screen opens.
 */
public class CheckCameraAudioPermission {

    public static boolean isHasCameraPermission() {
        return isGranted(ContextUtils.getAppContext(), Manifest.permission.CAMERA);
    }

    public static boolean isHasAudioPermission(Context context) {
        return isGranted(context, Manifest.permission.RECORD_AUDIO);
    }

    private static boolean isGranted(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
