/*
 * Stores tracked events in a local SQLite table and turns them into a JSON array for sending. A
 * single instance is created by init and then reached through getInstance, which the other methods
 * also use for their database handles. insert adds a row stamped with the current time. query
 * reads every row up to a cut-off time that it remembers, and delete then removes rows up to that
 * same cut-off, so query must run before delete.
 */
package com.valvator.mmtconfigure.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.valvator.mmtconfigure.util.Constant;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Null until init runs; getInstance returns it unchecked, so init must be called before
     * insert, query or delete.
     */
    private static DBHelper instance;

    private DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    private DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    /**
     * Double-checked creation: the first caller's context is kept, and later calls return the same
     * helper whatever context they pass.
     */
    public static DBHelper init(Context context){
        if(instance == null){
            synchronized (DBHelper.class) {
                if(instance == null) {
                    instance = new DBHelper(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);
                }
            }
        }
        return instance;
    }

    public static DBHelper getInstance(){
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order time, eventId, property matters, because query reads the result of select *
        // by index 0, 1 and 2.
        String sql = "create table if not exists event(time long,eventId String,property String)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    /**
     * When false, insert drops events silently; it is toggled through setInsert.
     */
    private boolean insert = true;

    /**
     * Each property value is serialized into one JSON object string. A null value is stored as an
     * empty string, and a key that JSONObject rejects is skipped while the rest are kept. With a
     * null or empty map no property column is written, which query later reads as an object
     * holding only ts.
     */
    public void insert(String eventId, Map<String, Object> property){
        if(insert) {
            try {
                SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
                ContentValues values = new ContentValues();
                //客户端主动触发事件时间
                long time = System.currentTimeMillis();
                values.put("time", time);
                values.put("eventId", eventId);
                if (property != null && property.size() > 0) {
                    JSONObject json = new JSONObject();
                    Set<String> keys = property.keySet();
                    for (Iterator<String> it = keys.iterator(); it.hasNext(); ) {
                        String key = it.next();
                        Object value = property.get(key);
                        if (value == null) value = "";
                        try {
                            json.put(key, value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    values.put("property", json.toString());
                }
                try {
                    db.insert("event", null, values);
                }catch (Exception e){
                    e.printStackTrace();
                }
                db.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setInsert(boolean insert){
        this.insert = insert;
    }

    /**
     * Cut-off time of the last query; delete reuses it so rows added after the query survive.
     * Before any query it is 0, so delete removes no row with a positive timestamp.
     */
    private long sendTime;

    //查询截至当前时间的所有事件，转换为JSON数组
    public String query() {
        SQLiteDatabase db = DBHelper.getInstance().getReadableDatabase();
        sendTime = System.currentTimeMillis();//将现在的时间存储下来发送
        String sql = "select * from event where time <= " + sendTime;
        Cursor cursor = null;
        String json = null;
        try {
            cursor = db.rawQuery(sql, null);
            if (null != cursor && !cursor.isClosed() && cursor.getCount() > 0) {
                JSONArray array = new JSONArray();
                while (cursor.moveToNext()) {
                    JSONObject obj = new JSONObject();
                    try {
                        String event = cursor.getString(1);
                        obj.put("event", event);
                        String property = cursor.getString(2);
                        // time is read as text and parsed; a non-numeric value drops just that
                        // row.
                        long time = Long.parseLong(cursor.getString(0));
                        if (TextUtils.isEmpty(property)) {
                            JSONObject p = new JSONObject();
                            p.put("ts", time / 1000);
                            obj.put("properties", p);
                        }else{
                            JSONObject p = new JSONObject(property);
                            p.put("ts", time / 1000);
                            obj.put("properties", p);
                        }
                        array.put(obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                json = array.toString();
            }
            if (cursor!=null)   cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    //删除上次查询时间之前的所有事件
    public void delete(){
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        String sql = "delete from event where time <= " + sendTime;
        try {
            if (db.isOpen()) {
                db.execSQL(sql);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
