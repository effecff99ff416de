/*
 * Lazily created singleton that holds the four Android permissions used for speech recognition, a
 * parallel array of display labels, and a callback interface for one result string.
 */
package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.content.Context;

public class VoiceRecognizerUtil {
    private static VoiceRecognizerUtil mInstance;

    public static VoiceRecognizerUtil getInstance() {
        // The outer check skips locking once the instance exists; the inner check under the class
        // lock keeps two threads from both creating one.
        if (mInstance==null){

            synchronized (VoiceRecognizerUtil.class) {
                if (mInstance == null) {
                    mInstance = new VoiceRecognizerUtil();
                }
            }
        }

        return mInstance;
    }
    //语音识别权限
    private String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Index-aligned with permissions: each label names the permission at the same position.
     */
    private String[] perStrings={"录音","获取网络状态","访问网络","存储"};

    public interface OnResult {
        public void getResult(String s);
    }


    public void startSpeak(Context context,OnResult onResult){



    }

    private void release(){



    }
}
