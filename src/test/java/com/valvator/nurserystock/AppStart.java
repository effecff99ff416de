package com.valvator.nurserystock;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Not a test: the README's start command (mvn -pl app test -Dtest=AppStart). Starts the app from
 * its launcher, lets the splash finish and prints the screen it reaches and the texts it shows.
 * Its name matches none of surefire's default test patterns, so plain runs leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void printScreenReached() throws Exception {
        Activity screen = AppLauncher.launch(Duration.ofSeconds(6));
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + AppLauncher.visibleTexts(screen));
        System.out.println("dialog: " + AppLauncher.dialogTexts());
    }
}
