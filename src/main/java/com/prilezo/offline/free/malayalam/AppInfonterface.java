/*
 * Retrofit interface for the app's POST calls. Two calls send different JSON bodies to one path,
 * one call sends AppContact records, and getAppList requests the same settings as
 * AppDataInterConnection but without facebook_app_id.
 */
package com.prilezo.offline.free.malayalam;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppInfonterface {
    /**
     * postGita and postChapter share this path, and only the body type sent differs.
     */
    @POST("/gita/android/api/gita.php?")
    Call<PostGitaData> postGita(
            @Body PostGitaData gitaData);

    @POST("/gita/android/api/gita.php?")
    Call<PostChapterGita> postChapter(
            @Body PostChapterGita chapterData);

    @POST("/bible/android/api/holybible.php?")
    Call<AppContact> setContactList(
            @Body AppContact data);

    @POST("/mobile/app/interface/data.php?infpost_id=1&")
    Call<AppDataInfoBase> getAppList(@Query("package_name") String packagename
            );
}
