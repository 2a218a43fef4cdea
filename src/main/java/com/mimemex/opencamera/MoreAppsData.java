/*
 * Plain holder for one listed app: its id, shown name, icon URL and the package whose store page
 * opens.
 */
package com.mimemex.opencamera;

public class MoreAppsData {

    String appid, name, image_url, package_name;

    public MoreAppsData(String appid, String name, String image_url, String package_name) {
        this.appid = appid;
        this.name = name;
        this.image_url = image_url;
        this.package_name = package_name;
    }
}
