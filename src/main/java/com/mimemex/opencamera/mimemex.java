/*
 * Global mutable state: one shared HTTP client and the app list to show, both replaced by tests.
 */
package com.mimemex.opencamera;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

public class mimemex {

    public static OkHttpClient client = new OkHttpClient();

    public static ArrayList<MoreAppsData> arrayListMoreApps = new ArrayList<>();
}
