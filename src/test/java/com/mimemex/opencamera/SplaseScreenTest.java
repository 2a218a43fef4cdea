/*
 * Drives SplaseScreen against a MockWebServer. It checks the form the screen posts, how the reply
 * is filtered into the shared app list, and that after three seconds the screen opens the
 * dashboard and finishes, whether or not the device is online.
 */
package com.mimemex.opencamera;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplaseScreenTest {

    MockWebServer server = new MockWebServer();

    /**
     * Builds one app entry in single-quoted JSON in which only the category and the name vary.
     */
    static String app(String category, String name) {
        return "{'img_cat_id':'" + category + "','name':'" + name + "','image_url':'u','package_name':'p'}";
    }

    /**
     * Joins the names in list order, so "AC" means A then C and nothing else.
     */
    static String names() {
        String names = "";
        for (MoreAppsData data : mimemex.arrayListMoreApps) names += data.name;
        return names;
    }

    SplaseScreen splashOpensDashboard() {
        mimemex.arrayListMoreApps.clear();
        // Routes every request of the shared client to the mock server as a proxy, so no real host
        // is contacted.
        mimemex.client = new OkHttpClient.Builder().proxy(server.toProxyAddress()).build();
        // Runs AsyncTask work inline on the calling thread, so the fetch completes before the
        // looper is advanced.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SplaseScreen splash = Robolectric.buildActivity(SplaseScreen.class).setup().get();
        // Advancing the paused main looper by 3000 ms runs the splash's delayed start of the
        // dashboard.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(shadowOf(splash).getNextStartedActivity().toUri(0).contains("DashboardScreen"));
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void onlineKeepsCategoryOneAppsThenOpensDashboard() throws Exception {
        // The reply holds apps in categories 1, 2 and 1, so only A and C should be kept.
        server.enqueue(new MockResponse().setBody("{status:1,data:[" + app("1", "A") + "," + app("2", "B") + "," + app("1", "C") + "]}"));
        SplaseScreen splash = splashOpensDashboard();
        // The posted form must ask for action game_images in category 1.
        assertEquals("action=game_images&category=1", server.takeRequest().getBody().readUtf8());
        assertEquals("AC", names());
        // A reply with status 0 leaves the list untouched.
        splash.responseMoreApps("{status:0,data:[" + app("1", "D") + "]}");
        assertEquals("AC", names());
        // With status 1 the list is refilled, but the empty entry {} ends the fill after E, so F
        // is dropped.
        splash.responseMoreApps("{status:1,data:[" + app("1", "E") + ",{}," + app("1", "F") + "]}");
        assertEquals("E", names());
    }

    @Test
    public void offlineSendsNoRequestAndStillOpensDashboard() {
        // With both mobile and Wi-Fi disconnected, the splash must skip the request.
        ConnectivityManager connec = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        shadowOf(connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI)).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        splashOpensDashboard();
        // A device that has no mobile network entry at all (null) must also count as offline.
        shadowOf(connec).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        splashOpensDashboard();
        // Neither offline run may reach the server.
        assertEquals(0, server.getRequestCount());
    }
}
