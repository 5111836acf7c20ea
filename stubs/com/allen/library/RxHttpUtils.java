/* Stand-in for the RxHttpUtils library: only what this project calls. */
package com.allen.library;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.Objects;

/**
 * Holds the application (for toasts) and the base URL, and builds Retrofit API services.
 */
public class RxHttpUtils {
    private static Application sApp;
    private static String sBaseUrl;
    private static Retrofit sRetrofit;

    public static synchronized void init(Application app, String baseUrl) {
        sApp = app;
        if (!Objects.equals(baseUrl, sBaseUrl)) {
            sRetrofit = null;
        }
        sBaseUrl = baseUrl;
    }

    public static synchronized <T> T createApi(Class<T> cls) {
        if (sRetrofit == null) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(sBaseUrl)
                    .client(new OkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .build();
        }
        return sRetrofit.create(cls);
    }

    public static Context getContext() {
        return sApp;
    }
}
