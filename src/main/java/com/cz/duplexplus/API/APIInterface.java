/*
 * Retrofit resolves these paths against the base URL of the client that builds the interface, and
 * UserAccount builds it from the saved dynamic base URL for logoutUser. getDynamicBaseURL and
 * logoutUser send JSON bodies through Gson, while addID and userList send form fields.
 */
package com.cz.duplexplus.API;

import com.cz.duplexplus.Model.request.CustomBaseUrlRequest;
import com.cz.duplexplus.Model.request.LogoutRequest;
import com.cz.duplexplus.Model.response.CustomBaseUrlResponse;
import com.cz.duplexplus.Model.response.LogoutResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {
    @POST("getDynamicBaseURL")
    Call<CustomBaseUrlResponse> getDynamicBaseURL(@Body CustomBaseUrlRequest request);

    /**
     * Each Field becomes a key=value form pair under the name given.
     */
    @FormUrlEncoded
    @POST("addID")
    Call<JsonResponse> addID(@Field("mac_address") String macAddress, @Field("device_type") String deviceType, @Field("app_name") String appName);

    @FormUrlEncoded
    @POST("userList")
    Call<UserJsonResponse> userList(@Field("mac_address") String macAddress, @Field("app_name") String appName);

    @POST("logoutUser")
    Call<LogoutResponse> logoutUser(@Body LogoutRequest request);
}
