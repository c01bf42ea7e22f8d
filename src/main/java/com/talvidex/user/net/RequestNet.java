/*
 * Builds and keeps one ApiService for backend calls. It is a Retrofit client on AppInfo.BASE_URL
 * that parses bodies with Gson and lets its methods return RxJava 2 types.
 */
package com.talvidex.user.net;

import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.service.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestNet {
    private static ApiService apiService;

    /**
     * Being synchronized makes the null check and the creation one step, so threads calling it for
     * the first time at once share a single instance.
     */
    public static synchronized ApiService getApiUrl() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(AppInfo.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
