/*
 * Holds one package name, which Gson maps to the key package_name.
 */
package com.prilezo.offline.free.malayalam;

import com.google.gson.annotations.SerializedName;

public class AppSendPackageName {

    @SerializedName("package_name")
    public String package_name;

}
