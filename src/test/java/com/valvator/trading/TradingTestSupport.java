package com.valvator.trading;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Taps past the app's 600 ms double-tap guard (OnMultiClickListener reads the wall clock, so a tap
 * waits that out) and reads the last toast the app posted.
 */
public final class TradingTestSupport {
    private TradingTestSupport() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void tap(View view) {
        idle();
        try {
            Thread.sleep(650);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }

    public static String lastToast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
