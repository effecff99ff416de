/*
 * Public entry point for event tracking. init opens the event store, records AppStart and hooks
 * ForegroundCallbacks. On each return to the foreground the app records another AppStart and binds
 * SendEventService; on going to the background it records AppEnd, unbinds, and hands the stored
 * events to the registered OnSendEventListener on a new thread. The static collect flag gates
 * every manual tracking call, and closeCollect turns it, the store and the lifecycle hooks off.
 * The manual onAppClick and AppPushClick methods clear autoClick, which MyWrapperOnClickListenerer
 * reads so that it skips its own AppClick record for the same click.
 */
package com.valvator.mmtconfigure.util;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.valvator.mmtconfigure.db.GreenDaoFactory;
import com.valvator.mmtconfigure.model.OnSendEventListener;
import com.valvator.mmtconfigure.service.SendEventService;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

public class MmtConfigure {

    /**
     * Set by addSendEventListener and cleared by closeCollect; sendEvent does nothing while it is
     * null.
     */
    private static OnSendEventListener sendEventListener;

    /**
     * Start of the current foreground session; AppEnd's ed is measured from it.
     */
    private static long firstStart = System.currentTimeMillis();

    public static ServiceConnection mConnection;

    /**
     * False until init runs and again after closeCollect; every manual tracking method returns
     * early while it is false.
     */
    private static boolean collect = false;

    /**
     * context must be the Application itself, because it is cast to Application for lifecycle
     * callbacks and kept for binding the service. time is passed to the service's doTask once it
     * is bound.
     */
    public static void init(Context context , final int time){
        //初始化数据库
        GreenDaoFactory.getInstance().initGreenDao(context);
        collect = true;
        //记录程序启动
        firstStart = System.currentTimeMillis();
        //埋点
        Map<String, Object> properties = new HashMap<>();
        properties.put("isBack", false);
        try {
            GreenDaoFactory.getInstance().insert("AppStart", properties);
        }catch (Exception e){
            e.printStackTrace();
        }

        mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ((SendEventService.EventBinder)service).doTask(time);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Flushes stored events when the service connection drops.
                MmtConfigure.sendEvent(context);
            }
        };

        ForegroundCallbacks.init((Application) context);

        // The first activity resume calls onBecameForeground while fromBack is still false, so the
        // launch AppStart recorded above is not repeated. Later returns record AppStart with
        // isBack true and restart the session clock.
        ForegroundCallbacks.get().addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                //后台切前台
                if(fromBack) {
                    firstStart = System.currentTimeMillis();
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("isBack", true);
                    GreenDaoFactory.getInstance().insert("AppStart", properties);
                }
                fromBack = true;
                //启动服务
                Intent intent = new Intent(context, SendEventService.class);
                // BIND_AUTO_CREATE starts the service if needed; onServiceConnected then starts
                // its task.
                context.bindService(intent,mConnection, Context.BIND_AUTO_CREATE);
            }


            @Override
            public void onBecameBackground() {
                //程序停止运行
               Map<String ,Object> properties = new HashMap<>();
               // Session length in whole seconds: firstStart at 10000 ms and background at 135400
               // ms give ed 125.
               properties.put("ed", (System.currentTimeMillis() - firstStart) / 1000);
               GreenDaoFactory.getInstance().insert("AppEnd", properties);
              //解绑service
               context.unbindService(mConnection);
               //从前台切后台
               MmtConfigure.sendEvent(context);
            }
        });
    }

    /**
     * False until the first foreground event, then true for the rest of the process.
     */
    private static boolean fromBack;


    /**
     * Turns off collection everywhere: manual calls, store inserts, the send callback and
     * automatic lifecycle tracking, and then clears stored events. ForegroundCallbacks.get throws
     * if init never ran.
     */
    public static void closeCollect(Context context){
        collect = false;
        sendEventListener = null;
        GreenDaoFactory.getInstance().setInsert(false);
        if (mConnection != null) {
            try {
                context.unbindService(mConnection);
            } catch (IllegalArgumentException e) {
                // not bound at this time
            }
        }
        // 关闭监听
        ForegroundCallbacks.get().removeListener();
        // 清除暂存的缓存埋点相关数据
        GreenDaoFactory.getInstance().deleteAll();
    }

    public static void addSendEventListener(OnSendEventListener listener){
        sendEventListener = listener;
    }

    /**
     * upPg is the simple class name of the passed context, not the last paused page that automatic
     * tracking uses.
     */
    public static void onPageStart(Context context, String className, String title){
        if (!collect){

            return;
        }
        Map<String ,Object> properties = new HashMap<>();
        properties.put("pn", className);
        properties.put("title", title);
        properties.put("upPg", context.getClass().getSimpleName());
        GreenDaoFactory.getInstance().insert("AppViewScreen", properties);
    }

    /**
     * ed is taken in milliseconds and stored in whole seconds: 2500 gives 2.
     */
    public static void onPageEnd(String className, String title, long ed){
        if (!collect){

            return;
        }
        Map<String ,Object> properties = new HashMap<>();
        properties.put("ed", ed / 1000);
        properties.put("pn", className);
        properties.put("title", title);
        GreenDaoFactory.getInstance().insert("AppViewLeave", properties);
    }

    /**
     * properties go to the store as given, under the caller's event id.
     */
    public static void onEvent(String eventId , Map<String, Object> properties){
        if (!collect){

            return;
        }
        GreenDaoFactory.getInstance().insert(eventId, properties);
    }

    /**
     * Records a manual click. When called from inside a wrapped listener, clearing autoClick tells
     * MyWrapperOnClickListenerer not to record the same click again. ac is the id's resource entry
     * name and is left out for views without an id (-1, View.NO_ID) or with an id that has no
     * entry.
     */
    public static void onAppClick(View view, String title){
        if (!collect){

            return;
        }
        Map<String ,Object> properties = new HashMap<>();

        properties.put("pn", view.getContext().getClass().getSimpleName());

        properties.put("tp", view.getClass().getSimpleName());

        properties.put("con", title);

        if(view.getId() != -1) {

            try {
                properties.put("ac", view.getContext().getApplicationContext().getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                // id has no resource entry
            }
        }

        GreenDaoFactory.getInstance().insert("AppClick", properties);

        autoClick = false;

    }

    /**
     * position[0] becomes pos and position[1] becomes uuid, each only when non-empty: (view,
     * "Buy", "3", "") stores pos 3 and no uuid.
     */
    public static void onAppClick(View view, String title, String... position){
        if (!collect){

            return;
        }
        Map<String ,Object> properties = new HashMap<>();

        properties.put("pn", view.getContext().getClass().getSimpleName());

        properties.put("tp", view.getClass().getSimpleName());

        properties.put("con", title);

        if(view.getId() != -1) {
            properties.put("ac", view.getContext().getApplicationContext().getResources().getResourceEntryName(view.getId()));
        }
        if (position != null && position.length > 0){
            if (!TextUtils.isEmpty(position[0])) {
                properties.put("pos", position[0]);
            }
            if (position.length > 1 && !TextUtils.isEmpty(position[1])) {
                properties.put("uuid", position[1]);
            }
        }
        GreenDaoFactory.getInstance().insert("AppClick", properties);

        autoClick = false;
    }

    /**
     * pn comes from the passed context rather than from the view's context.
     */
    public static void onAppClick(Context context, View view, String title){
        if (!collect){

            return;
        }
        Map<String ,Object> properties = new HashMap<>();

        properties.put("pn", context.getClass().getSimpleName());

        properties.put("tp", view.getClass().getSimpleName());

        properties.put("con", title);

        if(view.getId() != -1) {

            properties.put("ac", view.getContext().getApplicationContext().getResources().getResourceEntryName(view.getId()));
        }

        GreenDaoFactory.getInstance().insert("AppClick", properties);

        autoClick = false;

    }

    /**
     * inApp records whether the app was in the foreground at the click; con is left out when
     * content is empty.
     */
    public static void AppPushClick(String title, String content){

        if (!collect){

            return;
        }
        Map<String ,Object> properties = new HashMap<>();

        properties.put("tp", title);

        if (ForegroundCallbacks.get() == null){
            properties.put("inApp", false);
        }else{
            properties.put("inApp", ForegroundCallbacks.get().isForeground());
        }

        if (!TextUtils.isEmpty(content)) {
            properties.put("con", content);
        }

        GreenDaoFactory.getInstance().insert("AppPushClick", properties);

        autoClick = false;

    }

    /**
     * The listener is copied first, so a closeCollect during the send cannot null it mid-run. The
     * store query runs on a new thread, and the listener is called on that thread only with a
     * non-empty result.
     */
    public static void sendEvent (final Context context){
        final OnSendEventListener listener = sendEventListener;
        if (listener != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //发送事件数据
                    String json = GreenDaoFactory.getInstance().query();
                    if (!TextUtils.isEmpty(json)) {
                        listener.sendEvent(json);
                    }
                }
            }).start();
        }
    }

    /**
     * 将text内容写入外部存储根目录下的新文件
     *
     * @param context 上下文
     * @param text    输入的文本
     */
    public static void WriteTxtFile(Context context, String text) {
        // Before M, permissions are granted at install. Apps that target M or higher use the
        // runtime check, and older targets use PermissionChecker, which also takes app-op state
        // into account.
        int targetSdk = context.getApplicationInfo().targetSdkVersion;
        boolean granted;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            granted = true;
        } else if (targetSdk >= Build.VERSION_CODES.M) {
            granted = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        } else {
            granted = PermissionChecker.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        }
        if(granted) {
            // Each call names a new file in the external storage root, made of the current
            // milliseconds followed by MMTevent.txt.
            String file = Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + "MMTevent.txt";
            // Any failure in creating or writing the file is silently ignored.
            try {
                File filePath = new File(file);
                filePath.createNewFile();
                RandomAccessFile raf = new RandomAccessFile(filePath, "rw");
                try {
                    // Seeks to the end, so an existing file of the same name is appended to rather
                    // than overwritten.
                    raf.seek(filePath.length());
                    raf.write(text.getBytes());
                } finally {
                    raf.close();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Shared with MyWrapperOnClickListenerer in this package, which sets it true before running a
     * wrapped click and checks it afterwards.
     */
    protected static boolean autoClick = true;
}
