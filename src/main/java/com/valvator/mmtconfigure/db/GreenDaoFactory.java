package com.valvator.mmtconfigure.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valvator.mmtconfigure.bean.LoginUserInfo;
import com.valvator.mmtconfigure.storage.DBHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The local store of the event collector and of the accounts signed in on this device. Events go
 * through DBHelper's event table; accounts sit in a login_user table of the same database.
 */
public class GreenDaoFactory {
    private static final GreenDaoFactory instance = new GreenDaoFactory();

    public static GreenDaoFactory getInstance() {
        return instance;
    }

    public void initGreenDao(Context context) {
        DBHelper helper = DBHelper.init(context.getApplicationContext());
        helper.setInsert(true);
        helper.getWritableDatabase().execSQL(
                "create table if not exists login_user(userId text primary key,avatar text,realName text,"
                        + "phone text,token text,randomKey text)");
    }

    public void insert(String eventId, Map<String, Object> properties) {
        DBHelper.getInstance().insert(eventId, properties);
    }

    public void setInsert(boolean insert) {
        DBHelper.getInstance().setInsert(insert);
    }

    /**
     * The events recorded so far as a JSON array, or null when there are none. The returned events
     * are handed to the sender and leave the store.
     */
    public String query() {
        String json = DBHelper.getInstance().query();
        if (json != null) {
            DBHelper.getInstance().delete();
        }
        return json;
    }

    public void deleteAll() {
        DBHelper.getInstance().getWritableDatabase().delete("event", null, null);
    }

    public void insertUserData(LoginUserInfo info) {
        ContentValues values = new ContentValues();
        values.put("userId", info.getUserId());
        values.put("avatar", info.getAvatar());
        values.put("realName", info.getRealName());
        values.put("phone", info.getPhone());
        values.put("token", info.getToken());
        values.put("randomKey", info.getRandomKey());
        DBHelper.getInstance().getWritableDatabase()
                .insertWithOnConflict("login_user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteUserItem(String userId) {
        DBHelper.getInstance().getWritableDatabase().delete("login_user", "userId = ?", new String[]{userId});
    }

    public void deleteUserAll() {
        DBHelper.getInstance().getWritableDatabase().delete("login_user", null, null);
    }

    public List<LoginUserInfo> queryAllUser() {
        List<LoginUserInfo> users = new ArrayList<>();
        try (Cursor cursor = DBHelper.getInstance().getReadableDatabase().query("login_user",
                new String[]{"userId", "avatar", "realName", "phone", "token", "randomKey"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                LoginUserInfo info = new LoginUserInfo();
                info.setUserId(cursor.getString(0));
                info.setAvatar(cursor.getString(1));
                info.setRealName(cursor.getString(2));
                info.setPhone(cursor.getString(3));
                info.setToken(cursor.getString(4));
                info.setRandomKey(cursor.getString(5));
                users.add(info);
            }
        }
        return users;
    }
}
