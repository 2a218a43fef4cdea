/*
 * Posts a request body to a URL with the given OkHttp client and returns the reply body as text.
 */
package com.mimemex.opencamera.Api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiCall {

    public static String POST(OkHttpClient client, HttpUrl url, RequestBody body) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // execute() blocks until the reply arrives, and an HTTP error status still returns its
        // body.
        Response response = client.newCall(request).execute();
        return response.body().string();
    }
}
