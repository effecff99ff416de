package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.hi.library.executor.HiExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Data the app sends once a user has logged in.
 */
public class InitAppRequestDataUtil {

    /**
     * Sends the phone's contacts as a JSON array of {name, phoneNumber} to the contact list
     * endpoint, the same form the write-number endpoint answers in. Nothing is read or sent
     * unless the contacts permission is already granted; then answered runs once the endpoint has
     * answered, or at once on the main thread when there are no contacts to send.
     */
    public static void uploadContact(Activity activity, Runnable answered) {
        if (activity == null
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        final Context context = activity.getApplicationContext();
        HiExecutor.INSTANCE.execute(() -> {
            JSONArray contacts = readContacts(context);
            if (contacts.length() == 0) {
                activity.runOnUiThread(answered);
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("contactList", contacts.toString());
            OkHttpManager.getInstance().postAsyn(SuffixUtil.contactList, params, new ResultBack() {
                @Override
                public void onResponse(String response, String request) {
                    answered.run();
                }

                @Override
                public void onErrorMessage(String response, String request) {
                    answered.run();
                }

                @Override
                public void onFailure(Exception e) {
                    answered.run();
                }
            });
        }, "InitAppRequestData:uploadContact");
    }

    private static JSONArray readContacts(Context context) {
        JSONArray contacts = new JSONArray();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                JSONObject item = new JSONObject();
                item.put("name", cursor.getString(0));
                item.put("phoneNumber", cursor.getString(1));
                contacts.put(item);
            }
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
        }
        return contacts;
    }
}
