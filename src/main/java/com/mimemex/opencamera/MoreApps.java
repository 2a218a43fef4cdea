/*
 * Shows the promoted apps gathered at splash time as a grid, with two text buttons for leaving the
 * screen. onCreate wires the views and hands the shared list to the adapter, and onClick either
 * just finishes or reopens the dashboard first. The back key is ignored.
 */
package com.mimemex.opencamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class MoreApps extends Activity implements View.OnClickListener {

    RecyclerView.LayoutManager mLayoutManager;
    TextView txtExit, txtCancel;


    RecyclerView rcMoreApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreapps);
        txtExit = findViewById(R.id.txtExit);
        txtExit.setOnClickListener(this);
        txtCancel = findViewById(R.id.txtCancel);
        txtCancel.setOnClickListener(this);
        rcMoreApps = findViewById(R.id.rcMoreApps);

        // The adapter is given mimemex.arrayListMoreApps, which the splash screen's request
        // fills. If that request has not returned or was skipped, the grid shows nothing.
        moreappAdp =
                new moreAppAdp(MoreApps.this,
                        mimemex.arrayListMoreApps);
        // Three columns per row, so seven apps fill two full rows and put one item on a third.
        mLayoutManager = new GridLayoutManager(MoreApps.this, 3);
        rcMoreApps.setLayoutManager(mLayoutManager);
        rcMoreApps.setItemAnimator(new DefaultItemAnimator());
        rcMoreApps.setAdapter(moreappAdp);

    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    moreAppAdp moreappAdp;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.txtExit:
                finish();
                break;
            case R.id.txtCancel:
                // Cancel starts a fresh DashboardScreen before finishing, while Exit only finishes
                // and falls back to whatever activity lies beneath.
                startActivity(new Intent(MoreApps.this,DashboardScreen.class));
                finish();
                break;
        }

    }
}
