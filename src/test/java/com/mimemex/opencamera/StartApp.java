/*
 * Walks through the app under Robolectric: it runs the splash, builds the dashboard from the
 * splash's intent, presses Back into MoreApps, and prints each screen opened and each app name the
 * grid shows. It asserts nothing; its output goes to standard out.
 */
package com.mimemex.opencamera;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts the app as its host and a user do; run by name with the stand-in service (see README). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static Intent opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        System.out.println("opened " + intent.getComponent().getShortClassName());
        return intent;
    }

    @Test
    public void start() {
        // Runs async work inline, so the app list is filled before the looper is advanced.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity splash = Robolectric.buildActivity(SplaseScreen.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Each next screen is built from the intent the previous one started, as Android would do.
        Activity dashboard = Robolectric.buildActivity(DashboardScreen.class, opened(splash)).setup().get();
        dashboard.onBackPressed();
        MoreApps moreApps = Robolectric.buildActivity(MoreApps.class, opened(dashboard)).setup().get();
        // getChildCount counts only laid-out rows, so a long list prints only its visible names.
        for (int i = 0; i < moreApps.rcMoreApps.getChildCount(); i++) {
            System.out.println("shows " + ((TextView) moreApps.rcMoreApps.getChildAt(i).findViewById(R.id.txtName)).getText());
        }
    }
}
