/*
 * Gson-mapped body sent by setContactList in AppInfonterface. The five-argument constructor fills
 * one device record, and the two-argument constructor wraps a list of such records with a process
 * code.
 */
package com.prilezo.offline.free.malayalam;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppContact {
    @SerializedName("email_id")
    public String Email;

    @SerializedName("app_Name")
    public String appName;

    @SerializedName("device_model")
    public String devicemodel;

    @SerializedName("device_id")
    public String deviceid;

    /**
     * Stays 8 unless the list constructor sets it.
     */
    @SerializedName("process")
    public int process = 8;

    @SerializedName("version_code")
    public int code_version;

    /**
     * Starts as an empty list, so a single record serializes an empty array rather than leaving
     * the key out.
     */
    @SerializedName("data")
    public List<AppContact> data = new ArrayList<>();

    public AppContact(String email, String appName, int version, String deviceid, String devicemodel) {
        this.Email = email;
        this.code_version = version;
        this.appName = appName;
        this.deviceid = deviceid;
        this.devicemodel = devicemodel;
    }

    public AppContact(int process, List<AppContact>data) {
        this.process = process;
        this.data = data;
    }
}
