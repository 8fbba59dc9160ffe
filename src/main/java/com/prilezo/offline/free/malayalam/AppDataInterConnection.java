/*
 * Retrofit interface for the settings request. The path already carries infpost_id=1, and Retrofit
 * appends package_name and facebook_app_id as query parameters.
 */
package com.prilezo.offline.free.malayalam;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppDataInterConnection {
    @POST("/mobile/app/interface/data.php?infpost_id=1&")
    Call<AppDataInfoBase> getAppDataList(@Query("package_name") String packagename,
                                         @Query("facebook_app_id") String facebookAppId
    );
}
