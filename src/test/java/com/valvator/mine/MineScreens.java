package com.valvator.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.nurserystock.AppLauncher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test support for the mine screens: start them as the app does, tap, read what they show. */
final class MineScreens {
    private MineScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The next screen a tap or show() asked for, or null. */
    static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts the screen that the last show() or tap asked for, which must be of the given class. */
    static ActivityController<? extends Activity> startNext(Class<? extends Activity> expected) {
        return start(opened(expected));
    }

    /** The screen the last tap asked for, which must be of the given class; it is not started. */
    static Intent opened(Class<? extends Activity> expected) {
        Intent intent = nextStarted();
        assertNotNull("no screen was opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static ActivityController<? extends Activity> start(Intent intent) {
        ActivityController<? extends Activity> controller;
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // what the screen opened by itself while starting is not what a test's tap opens
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drain
        }
        return controller;
    }

    /** Opens an ARouter path the way ARouterUtil does. */
    static void route(String path) {
        ARouter.getInstance().build(path).navigation(app());
    }

    /**
     * A tap. OnMultiClickListener drops taps within 600 ms of the last one on any view; its last
     * time is put far back so that each tap here counts, whatever clock the test runs on.
     */
    static void tap(View view) {
        forgetLastTap();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void forgetLastTap() {
        try {
            Field last = OnMultiClickListener.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowToast.reset();
    }

    /**
     * A finger's tap at the centre of what the user sees of a view, scrolled into view as a user
     * would: the touch goes through the window from its root, so it reaches whatever view lies
     * there; fails when nothing of it is on the screen (AppLauncher.touch).
     */
    static void touch(View view) {
        forgetLastTap();
        AppLauncher.touch(view);
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * A finger's tap on a list's row at position (at the view placeId in it, or 0 for the row): the
     * list decides which item, if any, the tap selects. A list the screen left without a size is
     * laid out as a phone screen would give it room.
     */
    static void tapInList(ListView list, int position, int placeId) {
        if (list.getHeight() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
        }
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        View place = placeId == 0 ? row : row.findViewById(placeId);
        float x = place.getLeft() + 1;
        float y = place.getTop() + place.getHeight() / 2f;
        for (View v = (View) place.getParent(); v != list; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String hint(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getHint());
    }

    /** The texts of all TextViews of a screen, in view-tree order. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * That the last tap showed this toast (MessageUtil posts its toasts to the main looper; a
     * request failing meanwhile may add its own).
     */
    static void assertToast(String expected) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no toast \"" + expected + "\"", ShadowToast.showedToast(expected));
    }
}
