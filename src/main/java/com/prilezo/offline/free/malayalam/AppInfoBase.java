/*
 * Gson model of a settings response that signals the outcome with "success" rather than "status".
 * Its Datum rows add a numeric id and "package_name" to the ad and invite settings.
 */
package com.prilezo.offline.free.malayalam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppInfoBase {
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("responseData")
    public List<Datum> data = null;

    public class Datum {

        @SerializedName("id")
        public int id;

        @SerializedName("app_name")
        public String appname;

        @SerializedName("ad_enable")
        public String adenable;

        @SerializedName("banner_id")
        public String bannerid;

        @SerializedName("app_banner")
        public String enablebanner;

        @SerializedName("interstitial_id")
        public String interstitialid;

        @SerializedName("native_id")
        public String nativeid;

        @SerializedName("reward_id")
        public String reward_id;

        @SerializedName("app_native")
        public String enablenative;

        @SerializedName("app_id")
        public String app_id;

        @SerializedName("package_name")
        public String package_name;

        @SerializedName("fb_app_invite")
        public String fbinvite;
    }
}
