/*
 * Shows a splash layout for three seconds and then opens the dashboard. Meanwhile, when a mobile
 * or Wi-Fi link is up, it fetches the promoted-apps list. The request goes through ApiCall.POST
 * with a form body from RequestBuilder inside an AsyncTask. The JSON reply is parsed straight into
 * the static mimemex.arrayListMoreApps that MoreApps later shows. The timer and the request run
 * independently, and neither waits for the other.
 */
package com.mimemex.opencamera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.mimemex.opencamera.Api.ApiCall;
import com.mimemex.opencamera.Api.RequestBuilder;

import java.io.IOException;

import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplaseScreen extends Activity {


    MoreAppsData moreAppsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splasescreen);


        // With no connected or connecting link the request is skipped, and the shared list keeps
        // whatever it held.
        if (isInternetOn()) {
            // The 1 is sent as the category field. The parser separately keeps only entries whose
            // img_cat_id is "1".
            getMoreApps("http://moreapps.example/images/webservice.php?", 1);
        }

        // The dashboard opens after 3000 ms whether or not the request has answered. A late answer
        // still fills the list afterwards.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                startActivity(new Intent(SplaseScreen.this, DashboardScreen.class));

                // close this activity
                finish();
            }
        }, 3000);

    }

    public boolean isInternetOn() {

        // get Connectivity Manager object to check connection
        boolean HaveConnection = false;
        boolean HaveConnectedMobile = false;

        ConnectivityManager connec = (ConnectivityManager)
                getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A type that the device lacks (no mobile radio, say) has no NetworkInfo and counts as disconnected.
        NetworkInfo.State[] state = new NetworkInfo.State[2];
        // Indexes 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI, which the checks
        // below read by name.
        for (int type = 0; type < 2; type++) {
            NetworkInfo info = connec.getNetworkInfo(type);
            state[type] = info == null ? NetworkInfo.State.DISCONNECTED : info.getState();
        }
        // A link that is still connecting counts as well; for example, Wi-Fi CONNECTING with
        // mobile DISCONNECTED returns true.
        if (state[ConnectivityManager.TYPE_MOBILE] == NetworkInfo.State.CONNECTED ||
                state[ConnectivityManager.TYPE_MOBILE] == NetworkInfo.State.CONNECTING ||
                state[ConnectivityManager.TYPE_WIFI] == NetworkInfo.State.CONNECTING ||
                state[ConnectivityManager.TYPE_WIFI] == NetworkInfo.State.CONNECTED) {
            HaveConnection = true;
        } else if (state[ConnectivityManager.TYPE_MOBILE] != NetworkInfo.State.DISCONNECTED &&
                state[ConnectivityManager.TYPE_WIFI] == NetworkInfo.State.DISCONNECTED) {
            HaveConnectedMobile = false;
        }
        return HaveConnection || HaveConnectedMobile;
    }

    private void getMoreApps(final String url, final int id) {

        @SuppressLint("StaticFieldLeak") AsyncTask<String, Void, Void> js = new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... params) {
                try {
                    String response = ApiCall.POST(mimemex.client, HttpUrl.parse(params[0]), RequestBuilder.Moregames(id));
                    // Parsing runs on the background thread and writes the shared list directly;
                    // no onPostExecute step is used.
                    responseMoreApps(response);
                    Log.d("Response", response);
                } catch (IOException e) {
                    // A network failure leaves the list untouched, so MoreApps shows whatever it
                    // held before.
                    e.printStackTrace();
                }
                return null;
            }
        };
        js.execute(url);

    }

    /**
     * Expects {"status", "data": [...]}, and only status 1 is read. Each entry needs all four
     * string keys. A missing key throws and ends the loop, keeping entries already added.
     */
    public void responseMoreApps(String result) {

        try {
            JSONObject json = new JSONObject(result);
            int Status = json.getInt("status");
            if (Status == 1) {
                // Clearing happens only on status 1, so any other status keeps the previous list.
                mimemex.arrayListMoreApps.clear();
                JSONArray jsonArray = json.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);
                    String appid = c.getString("img_cat_id");
                    String name = c.getString("name");
                    String image_url = c.getString("image_url");
                    String package_name = c.getString("package_name");
                    // Every entry is built, but only those with img_cat_id "1" are stored; for
                    // example, ids "1", "2", "1" keep two entries.
                    moreAppsData = new MoreAppsData(appid, name, image_url, package_name);
                    if (appid.equals("1")) {
                        mimemex.arrayListMoreApps.add(moreAppsData);
                    }
                }
            }
        } catch (JSONException e) {
            // Unparseable text or a missing status key is only printed here, and the list is never
            // cleared.
            e.printStackTrace();
        }

    }
}
