/*
 * Shows the dashboard layout; Back opens the more-apps screen rather than leaving the app.
 */
package com.mimemex.opencamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DashboardScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboardscreen);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(DashboardScreen.this, MoreApps.class));
        // finish() drops the dashboard from the back stack, so it is not returned to later.
        finish();
    }
}
