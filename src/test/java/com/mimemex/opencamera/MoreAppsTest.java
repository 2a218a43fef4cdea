/*
 * Runs MoreApps and DashboardScreen under Robolectric. It fills the shared app list and then
 * checks the grid's rows, a row's store link, and where Cancel, Exit and Back lead.
 */
package com.mimemex.opencamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /**
     * Clears the static list first, because it outlives each test, then adds apps A and B before
     * MoreApps is built, so the grid starts with exactly two rows.
     */
    MoreApps open() {
        mimemex.arrayListMoreApps.clear();
        for (String name : new String[] {"A", "B"}) {
            mimemex.arrayListMoreApps.add(new MoreAppsData("1", name, "http://moreapps.example/" + name + ".png", "app." + name));
        }
        return Robolectric.buildActivity(MoreApps.class).setup().get();
    }

    /**
     * Takes the next unread intent the activity started and returns it as a URI string; each call
     * consumes one intent.
     */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().toUri(0);
    }

    @Test
    public void gridShowsAppsAndOpensTheirStorePage() {
        MoreApps moreApps = open();
        // Expects a three-column grid holding both apps, with child 1 being app B.
        assertEquals(3, ((GridLayoutManager) moreApps.rcMoreApps.getLayoutManager()).getSpanCount());
        assertEquals(2, moreApps.rcMoreApps.getChildCount());
        assertEquals("B", ((TextView) moreApps.rcMoreApps.getChildAt(1).findViewById(R.id.txtName)).getText());
        moreApps.rcMoreApps.getChildAt(1).performClick();
        assertEquals("market://details?id=app.B", started(moreApps));
    }

    @Test
    public void buttonsAndBackOfMoreAppsAndDashboard() {
        MoreApps moreApps = open();
        // Back on MoreApps must not finish it; only Cancel, which goes to the dashboard, and Exit
        // close the screen.
        moreApps.onBackPressed();
        assertFalse(moreApps.isFinishing());
        moreApps.txtCancel.performClick();
        assertTrue(started(moreApps).contains("DashboardScreen"));
        assertTrue(moreApps.isFinishing());
        // Cancel finished the first instance, so a fresh one is built to test Exit.
        moreApps = open();
        moreApps.txtExit.performClick();
        assertTrue(moreApps.isFinishing());

        DashboardScreen dashboard = Robolectric.buildActivity(DashboardScreen.class).setup().get();
        dashboard.onBackPressed();
        assertTrue(started(dashboard).contains("MoreApps"));
        assertTrue(dashboard.isFinishing());
    }
}
