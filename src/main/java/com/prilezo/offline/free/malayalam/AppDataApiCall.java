/*
 * Builds Retrofit clients that decode JSON response bodies with Gson.
 */
package com.prilezo.offline.free.malayalam;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppDataApiCall {

    public static String BASE_URL = "";

    /**
     * Each call builds a new client from the current BASE_URL.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
