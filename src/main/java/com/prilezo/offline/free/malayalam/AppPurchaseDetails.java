/*
 * Builds a purchase record from a JSON purchase string plus app and device details supplied by the
 * caller; the SerializedName annotations set the key names Gson uses for each field. The
 * constructor copies seven purchase fields from the JSON, then stores the caller's values, and
 * sets process to 7.
 */
package com.prilezo.offline.free.malayalam;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AppPurchaseDetails {

    @SerializedName("orderId")
    public String orderId;

    @SerializedName("packageName")
    public String packageName;

    @SerializedName("productId")
    public String productId;

    @SerializedName("purchaseTime")
    public String purchaseTime;

    @SerializedName("purchaseState")
    public int purchaseState;

    @SerializedName("purchaseToken")
    public String purchaseToken;

    @SerializedName("developerPayload")
    public String developer_Payload;

    @SerializedName("version_code")
    public int code_version;

    @SerializedName("app_Name")
    public String appName;

    @SerializedName("device_id")
    public String deviceid;

    @SerializedName("device_model")
    public String devicemodel;

    @SerializedName("country")
    public String cur_country;

    @SerializedName("process")
    public int process;

    /**
     * Keys are read in order with getString and getInt, which throw JSONException when a key is
     * missing or has the wrong type. The catch only prints the trace, so the failing field and
     * every field after it stay null or 0, including the caller-supplied ones.
     */
    public AppPurchaseDetails(String json, String Appname, int code, String deviceId,
                              String device, String country) {

        try {

            JSONObject obj = new JSONObject(json);

            orderId = obj.getString("orderId");
            packageName = obj.getString("packageName");
            productId = obj.getString("productId");
            purchaseTime = obj.getString("purchaseTime");
            purchaseState = obj.getInt("purchaseState");
            purchaseToken = obj.getString("purchaseToken");
            developer_Payload = obj.getString("developerPayload");

            code_version = code;
            appName = Appname;
            deviceid = deviceId;
            devicemodel = device;
            cur_country = country;
            process = 7;

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
