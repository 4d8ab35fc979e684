package com.cz.duplexplus.API;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    // The panel server that answers the dynamic base URL. It points at this machine, where the
    // stand-in in stubs/ listens; a run can point it elsewhere before the first call.
    public static String BASE_URL = "http://127.0.0.1:8099/";

    public static Retrofit getBaseClient() {
        return dynamicClient(BASE_URL);
    }

    public static Retrofit dynamicClient(String baseUrl) {
        // Callbacks run on the main thread, as they touch views.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
