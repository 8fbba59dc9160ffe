/*
 * Gson model with private fields and plain accessors for app settings: version, ad unit ids,
 * analytics id, web and information entries, audio and image URLs. Gson fills the private fields
 * directly through the SerializedName keys, so the setters matter only for code that builds or
 * changes an instance by hand. Each getter returns its field as is, so a key missing from the JSON
 * gives null for strings and 0 for version.
 */
package com.prilezo.offline.free.malayalam;

import com.google.gson.annotations.SerializedName;

public class AppInfoResponse {
    @SerializedName("version")
    private int version;

    @SerializedName("app_name")
    private String appname;

    @SerializedName("banner_id")
    private String bannerid;

    @SerializedName("interstitial_id")
    private String interstitialid;

    @SerializedName("native_id")
    private String nativeid;

    @SerializedName("flurry_id")
    private String flurryid;

    @SerializedName("ad_enable")
    private String adenable;

    @SerializedName("web_enable")
    private String webenable;

    @SerializedName("url")
    private String url;

    @SerializedName("fb_invite")
    private String fbinvite;

    @SerializedName("information_enable")
    private String informationenable;

    @SerializedName("information")
    private String information;

    @SerializedName("information_url")
    private String informationurl;

    @SerializedName("audio")
    private String audio;

    @SerializedName("audio_url")
    private String audiourl;

    @SerializedName("image_url")
    private String imageurl;

    public int getVersion() {
        // Returns 0 when the JSON had no version.
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getBannerid() {
        return bannerid;
    }

    public void setBannerid(String bannerid) {
        this.bannerid = bannerid;
    }

    public String getInterstitialid() {
        return interstitialid;
    }

    public void setInterstitialid(String interstitialid) {
        this.interstitialid = interstitialid;
    }

    public String getNativeid() {
        return nativeid;
    }

    public void setNativeid(String nativeid) {
        this.nativeid = nativeid;
    }

    public String getFlurryid() {
        return flurryid;
    }

    public void setFlurryid(String flurryid) {
        this.flurryid = flurryid;
    }

    public String getAdenable() {
        return adenable;
    }

    public void setAdenable(String adenable) {
        this.adenable = adenable;
    }

    public String getWebenable() {
        return webenable;
    }

    public void setWebenable(String webenable) {
        this.webenable = webenable;
    }

    public String getUrl() {
        // Returns null when the JSON had no "url" key.
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFbinvite() {
        return fbinvite;
    }

    public void setFbinvite(String fbinvite) {
        this.fbinvite = fbinvite;
    }

    public String getInformationenable() {
        return informationenable;
    }

    public void setInformationenable(String informationenable) {
        this.informationenable = informationenable;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getInformationurl() {
        return informationurl;
    }

    public void setInformationurl(String informationurl) {
        this.informationurl = informationurl;
    }

    public String getAudio() {
        // Returns the raw audio flag text, or null when the key was missing.
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
