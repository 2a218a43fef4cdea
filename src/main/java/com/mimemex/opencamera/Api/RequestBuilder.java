/*
 * Builds the form POST body asking for game images, with the company ID sent as category.
 */
package com.mimemex.opencamera.Api;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RequestBuilder {
    public static RequestBody Moregames(int CompanyID) {

        return new FormBody.Builder()
                .add("action", "game_images")
                .add("category", "" + CompanyID)
                .build();
    }
}
