/*
 * Tracks whether the app has any resumed activity, tells Listener objects when the app moves
 * between foreground and background, and records page view and click events. Each resumed
 * activity, except one with the simple name HomeMainActivity, gets an AppViewScreen record and a
 * global layout listener. That listener walks the window's views and wraps their click listeners
 * in MyWrapperOnClickListenerer; pausing records AppViewLeave and removes the listener. Foreground
 * turns on at once on resume, but background is only declared CHECK_DELAY ms after a pause with no
 * resume in between. The single instance is created by init or get(Application) and registered
 * with the Application.
 */
package com.valvator.mmtconfigure.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.valvator.mmtconfigure.db.GreenDaoFactory;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Grace period in milliseconds: moving from one activity to the next pauses the first and
     * resumes the second within it, so no background event fires during the switch.
     */
    public static final long CHECK_DELAY = 500;
    public static interface Listener {
        public void onBecameForeground();

        public void onBecameBackground();
    }

    private static ForegroundCallbacks instance;

    /**
     * Not synchronized; registers the callbacks only when it first creates the instance, so
     * activities are not counted twice.
     */
    public static ForegroundCallbacks init(Application app){
        if (instance == null) {
            instance = new ForegroundCallbacks();
            app.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ForegroundCallbacks get(Application application){
        if (instance == null) {
            init(application);
        }
        return instance;
    }

    /**
     * Throws instead of returning null, so init or get(Application) must have run first.
     */
    public static ForegroundCallbacks get(){
        if (instance == null) {
            throw new IllegalStateException(
                    "Foreground is not initialised - invoke " +
                            "at least once with parameterised init/get");
        }
        return instance;
    }

    /**
     * foreground is the reported state; paused records whether the last lifecycle step was a
     * pause, which the delayed check reads.
     */
    private boolean foreground = false, paused = true;

    private Handler handler = new Handler();

    /**
     * Copy-on-write list, so callbacks can iterate it while listeners are added or cleared.
     */
    private List<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * The pending background check, kept so that a later resume or pause can cancel it.
     */
    private Runnable check;

    /**
     * Once removeListener sets this false, every tracked lifecycle callback returns at once;
     * nothing here sets it back.
     */
    private boolean autoClick = true;

    public boolean isForeground(){
        return foreground;
    }

    public boolean isBackground(){
        return !foreground;
    }

    public void addListener(Listener listener){
        listeners.add(listener);
    }

    /**
     * Also switches off all automatic page and click tracking, not only the listeners.
     */
    public void removeListener(){
        autoClick = false;
        listeners.clear();
        removeOnGlobalLayoutListener();
    }

    /**
     * Resume timestamp that autoAppViewLeave uses to measure time spent on the page.
     */
    private long openDuration;

    @Override
    public void onActivityResumed(Activity activity) {

        if (!autoClick){
            return;
        }

        openDuration = System.currentTimeMillis();

        // Excluded by class simple name: this activity gets no screen record and no click
        // wrapping, but it still counts toward foreground state.
        if(!activity.getClass().getSimpleName().equals("HomeMainActivity")) {
            autoAppViewScreen(activity);

            rootView = (ViewGroup) activity.getWindow().getDecorView();

            // Runs on every layout pass, so views added or laid out after resume also get their
            // click listeners wrapped; hook skips listeners that are already wrapped.
            onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (rootView != null) {
                        try {
                            setViewProxy(rootView);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }

        paused = false;
        // Listeners hear onBecameForeground only on a change from background to foreground, not on
        // every resume.
        boolean wasBackground = !foreground;
        foreground = true;

        // Cancels a background check posted by the previous activity's pause, which keeps an
        // in-app switch from counting as background.
        if (check != null)
            handler.removeCallbacks(check);

        if (wasBackground) {
            for (Listener l : listeners) {
                try {
                    l.onBecameForeground();
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Simple name of the last paused activity; the next resume sends it as upPg, the previous
     * page.
     */
    private String lasPageName;


    @Override
    public void onActivityPaused(Activity activity) {

        if (!autoClick){
            return;
        }

        // Set before the next resume, so when A pauses and then B resumes, B's screen record
        // carries upPg A.
        lasPageName = activity.getClass().getSimpleName();
        if(!activity.getClass().getSimpleName().equals("HomeMainActivity")) {
            autoAppViewLeave(activity);
        }

        if (rootView != null && onGlobalLayoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            onGlobalLayoutListener = null;
            rootView = null;
        }

        paused = true;

        if (check != null)
            handler.removeCallbacks(check);

        // Fires CHECK_DELAY ms later. If no resume has cleared paused by then, foreground turns
        // false and listeners are told once: a pause at t with no resume reports background at
        // t+500.
        handler.postDelayed(check = new Runnable(){
            @Override
            public void run() {
                if (foreground && paused) {
                    foreground = false;
                    for (Listener l : listeners) {
                        try {
                            l.onBecameBackground();
                        } catch (Exception e) {}
                    }
                }
            }
        }, CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Drops the decor view reference when its own activity is destroyed, so the view is not held
     * after teardown.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (rootView != null && rootView == activity.getWindow().peekDecorView()) {
            rootView = null;
        }
    }

    /**
     * Records AppViewScreen with pn set to the activity's simple name, the title when it is
     * non-empty, and upPg when a previous page is known.
     */
    private void autoAppViewScreen(Activity activity){
        Map<String ,Object> properties = new HashMap<>();
        properties.put("pn", activity.getClass().getSimpleName());
        CharSequence title = activity.getTitle();
        if(!TextUtils.isEmpty(title)) {
            properties.put("title", title);
        }
        if(lasPageName != null) {
            properties.put("upPg", lasPageName);
        }
        GreenDaoFactory.getInstance().insert("AppViewScreen", properties);
    }

    /**
     * ed is whole seconds since resume: a page resumed and paused 3900 ms later gives ed 3.
     */
    private void autoAppViewLeave(Activity activity){
        Map<String ,Object> properties = new HashMap<>();
        properties.put("ed", (System.currentTimeMillis() - openDuration) / 1000);
        properties.put("pn", activity.getClass().getSimpleName());
        CharSequence title = activity.getTitle();
        if(!TextUtils.isEmpty(title)) {
            properties.put("title", title);
        }
        GreenDaoFactory.getInstance().insert("AppViewLeave", properties);
    }


    private ViewGroup rootView;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * Hooks an activity's views by hand; does nothing while a layout listener is already
     * installed.
     */
    public void addOnGlobalLayoutListener(final Activity activity){

        if (onGlobalLayoutListener == null) {

            rootView = (ViewGroup) activity.getWindow().getDecorView();

            onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (rootView != null) {
                        try {
                            setViewProxy(rootView);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };


            rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    /**
     * Leaves rootView set; only the listener is detached and forgotten.
     */
    public void removeOnGlobalLayoutListener(){
        if (rootView != null && onGlobalLayoutListener != null){
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            onGlobalLayoutListener = null;
        }
    }

    /**
     * Depth-first: the descendants of a child group are hooked before the group itself. The root
     * passed in is not hooked, only its descendants.
     */
    private void setViewProxy(ViewGroup rootView) throws IllegalAccessException, InvocationTargetException {

        if (rootView == null){

            return;
        }

        int childViewCount = rootView.getChildCount();

        for (int i = 0; i < childViewCount; i++) {

            if (rootView.getChildAt(i) != null) {

                if (rootView.getChildAt(i) instanceof ViewGroup) {

                    setViewProxy((ViewGroup) rootView.getChildAt(i));
                }

                hook(rootView.getChildAt(i));
            }
        }
    }

    /**
     * Reads the view's hidden ListenerInfo through reflection and replaces its mOnClickListener
     * with a wrapper around the original. A view with no click listener is left alone, and a
     * listener that is already a wrapper is not wrapped again. A missing method, class or field is
     * only logged and leaves the view unchanged.
     */
    private void hook(View view) throws IllegalAccessException, InvocationTargetException {

        try {
            Method getListenerInfo = View.class.getDeclaredMethod("getListenerInfo");
            if (getListenerInfo == null){
                return;
            }
            getListenerInfo.setAccessible(true);

            Object listenerInfo = getListenerInfo.invoke(view);

            if (listenerInfo != null){

                Class<?> listenerInfoClazz = null;
                try {
                    listenerInfoClazz = Class.forName("android.view.View$ListenerInfo");

                    Field mOnClickListener = null;

                    try {
                        mOnClickListener = listenerInfoClazz.getDeclaredField("mOnClickListener");
                        mOnClickListener.setAccessible(true);

                        View.OnClickListener originOnClickListener = (View.OnClickListener) mOnClickListener.get(listenerInfo);

                        if (originOnClickListener != null && !(originOnClickListener instanceof MyWrapperOnClickListenerer)) {
                            MyWrapperOnClickListenerer wrapperOnClickListenerer = new MyWrapperOnClickListenerer(originOnClickListener);
                            mOnClickListener.set(listenerInfo, wrapperOnClickListenerer);
                        }
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }


                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }

}
