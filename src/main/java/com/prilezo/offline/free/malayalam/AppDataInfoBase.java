/*
 * Gson model for the settings response of getAppDataList and getAppList. It holds a status flag, a
 * message and per-app rows under "responseData". Every setting in Datum is a string, so flags such
 * as "ad_enable" and "fb_app_invite" have to be compared as text.
 */
package com.prilezo.offline.free.malayalam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataInfoBase {
    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    @SerializedName("responseData")
    public List<Datum> data = null;

    public class Datum {
        @SerializedName("data_key")
        public String data_key;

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
        public String rewardid;

        @SerializedName("app_native")
        public String enablenative;

        @SerializedName("app_id")
        public String appid;

        /**
         * Holds the raw text of the invite flag. AdFreeFragment hides its invite UI when the
         * stored "fb_app_invite" equals "no".
         */
        @SerializedName("fb_app_invite")
        public String fbinvite;

        @SerializedName("facebook_app_id")
        public String facebook_app_id;

        @SerializedName("audio_status")
        public String audio_status;

        @SerializedName("audio_uri")
        public String audio_uri;

    }

}
