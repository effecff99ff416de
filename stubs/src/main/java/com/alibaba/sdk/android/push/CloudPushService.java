// Stand-in for the Aliyun push SDK's CloudPushService (not served by any registry). There is no push server
// here: register() gives this installation a device id (made once, kept in the app's preferences) and
// reports it; aliases are kept in the same preferences (in memory only for a service made before
// PushServiceFactory.init, which has no context). No message arrives unless a caller sends one (see
// AndroidPopupActivity for a tapped notice, MessageReceiver for a message to the running app). Results come on
// the main looper.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class CloudPushService {
    private static final String PREFS = "standin_cloud_push";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_ALIASES = "aliases";

    private final SharedPreferences prefs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String deviceId = "";
    private Set<String> aliases = new HashSet<>();
    private String notificationSoundFilePath;

    public CloudPushService(Context context) {
        prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs != null) {
            deviceId = prefs.getString(KEY_DEVICE_ID, "");
            aliases = new HashSet<>(prefs.getStringSet(KEY_ALIASES, new HashSet<String>()));
        }
    }

    private void save() {
        if (prefs != null) {
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).putStringSet(KEY_ALIASES, new HashSet<>(aliases)).apply();
        }
    }

    public void setLogLevel(int level) {
    }

    public void register(Context context, final CommonCallback callback) {
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            save();
        }
        succeed(callback, deviceId);
    }

    /** The id given by register(), or "" before the first registration. */
    public String getDeviceId() {
        return deviceId;
    }

    public void addAlias(String alias, CommonCallback callback) {
        if (alias == null || alias.isEmpty()) {
            fail(callback, "InvalidAlias", "alias is empty");
            return;
        }
        aliases.add(alias);
        save();
        succeed(callback, alias);
    }

    /** Removes one alias, or all of them when alias is null. */
    public void removeAlias(String alias, CommonCallback callback) {
        if (alias == null) {
            aliases.clear();
        } else {
            aliases.remove(alias);
        }
        save();
        succeed(callback, alias);
    }

    public void setNotificationSoundFilePath(String path) {
        notificationSoundFilePath = path;
    }

    private void succeed(final CommonCallback callback, final String response) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
            }
        });
    }

    private void fail(final CommonCallback callback, final String code, final String message) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(code, message);
            }
        });
    }
}
