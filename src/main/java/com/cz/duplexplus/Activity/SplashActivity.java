/*
 * Startup screen that finds out, over the network, where the app's later API calls go and which
 * playlist MainActivity opens first. onCreate paints saved branding and calls init, which checks
 * connectivity and calls getDynamicBaseUrl with the saved credentials. A good reply either goes to
 * performSellerLogin, a Volley request to the returned mobile URL, or saves the dynamic base URL
 * and then runs addID and getUserList on a Retrofit client built for that URL. getUserList hands
 * the playlist reply to setupPlaylistData, which saves one entry through setupPreferenceData and
 * getQueryMap, then opens MainActivity or shows the logged-in or no-data panel.
 * dynamicApiInterface is set only in addID, so addID must run before getUserList or logoutUser.
 */
package com.cz.duplexplus.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.cz.duplexplus.API.APIClient;
import com.cz.duplexplus.API.APIInterface;
import com.cz.duplexplus.API.JsonResponse;
import com.cz.duplexplus.API.UserJsonResponse;
import com.cz.duplexplus.Model.MDPlaylistInfo;
import com.cz.duplexplus.Model.request.CustomBaseUrlRequest;
import com.cz.duplexplus.Model.request.LogoutRequest;
import com.cz.duplexplus.Model.request.RequestData;
import com.cz.duplexplus.Model.response.CustomBaseUrlResponse;
import com.cz.duplexplus.Model.response.HomepageIcon;
import com.cz.duplexplus.Model.response.LogoutResponse;
import com.cz.duplexplus.R;
import com.cz.duplexplus.Utlis.Constant;
import com.cz.duplexplus.Utlis.SharedPrefs;
import com.cz.duplexplus.Utlis.Utils;
import com.cz.duplexplus.databinding.ActivitySplashBinding;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.MalformedURLException;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    /**
     * Filled in init from Settings.Secure.ANDROID_ID and sent as the device identifier by
     * getDynamicBaseUrl, addID and getUserList.
     */
    String macAddress;
    /**
     * Rebuilt from APIClient.getBaseClient() on every getDynamicBaseUrl call.
     */
    APIInterface baseApiInterface;
    /**
     * Built by addID for the base URL the server returned; getUserList and logoutUser reuse it, so
     * it stays null until addID has run.
     */
    APIInterface dynamicApiInterface;
    /**
     * Set by hideSystemBars during onCreate and read again by onWindowFocusChanged.
     */
    int currentApiVersion;
    private ActivitySplashBinding binding;
    /**
     * Holds the latest getUserList body, stored before the success check. The login button clears
     * it so a login call never reuses the device's playlists. When it is non-null during a login
     * call, getDynamicBaseUrl uses it instead of calling addID.
     */
    private UserJsonResponse userPlayListResponse = null;
    /**
     * Volley queue created the first time performSellerLogin runs and stopped in onDestroy.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hide status bar and action bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the display awake while the chain of network calls runs on this screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setupUI only reads preferences, so the branding shows before init starts the network
        // calls.
        hideSystemBars();
        setupUI();
        init();
    }

    /**
     * Reads the JSON that getDynamicBaseUrl saved on an earlier run. Only the first homepage icon
     * is used. Each image path is the icon base URL, a slash and the file name, so base "icons"
     * and bgImg "bg.png" load "icons/bg.png". If nothing usable is stored, or Glide fails, the
     * drawables bundled with the app stay in place.
     */
    private void setupUI() {
        String homePageIcons = SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_RESPONSE);
        Gson mGson = new Gson();
        CustomBaseUrlResponse baseUrlResponse = mGson.fromJson(homePageIcons, new TypeToken<CustomBaseUrlResponse>() {
        }.getType());
        // Each link of the chain is checked for null and the list for emptiness before get(0), so
        // a partial saved reply leaves the default images.
        if (baseUrlResponse != null && baseUrlResponse.getUserdetails() != null && baseUrlResponse.getUserdetails().getHomepageIcons() != null && baseUrlResponse.getUserdetails().getHomepageIcons().size() != 0) {
            HomepageIcon homepageIcon = baseUrlResponse.getUserdetails().getHomepageIcons().get(0);
            if (homepageIcon != null) {
                Glide.with(this).load(baseUrlResponse.getUserdetails().getBaseUrlForIconsAndImgs() + "/" + homepageIcon.getBgImg()).placeholder(R.drawable.main_bg).error(R.drawable.main_bg).into(binding.imgBg);
                Glide.with(this).load(baseUrlResponse.getUserdetails().getBaseUrlForIconsAndImgs() + "/" + homepageIcon.getLogo()).placeholder(R.drawable.laxy_main).error(R.drawable.laxy_main).into(binding.imgSplashIcon);
            }
        }
    }

    /**
     * Registers every button listener and then starts the startup request. The no-internet and
     * Welcome dialogs call init again on Continue, which replaces the listeners and retries the
     * whole chain.
     */
    void init() {
        macAddress = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // btnOkay and btnOkay1 both open MainActivity and finish this screen, so Back from the
        // player does not come back here.
        binding.btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // btnLogin and back swap the no-data panel and the login form; only one of the two is
        // visible at a time.
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layNoDataUi.setVisibility(View.GONE);
                binding.layLogin.setVisibility(View.VISIBLE);
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layNoDataUi.setVisibility(View.VISIBLE);
                binding.layLogin.setVisibility(View.GONE);
            }
        });
        // User ID and password are required and checked in that order, so only the first missing
        // field is reported. The seller ID may be empty, and then getDynamicBaseUrl never takes
        // the seller path.
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userId = binding.editTextUserId.getText().toString();
                String password = binding.editTextPassword.getText().toString();
                String sellerId = binding.editTextSellerId.getText().toString();
                if (TextUtils.isEmpty(userId)) {
                    Toast.makeText(SplashActivity.this, "Please Enter User ID First !", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(SplashActivity.this, "Please Enter Password First !", Toast.LENGTH_SHORT).show();
                } else {
                    // perform user login; the playlists loaded so far are the device's, not this user's
                    userPlayListResponse = null;
                    getDynamicBaseUrl(userId, password, sellerId, true);
                }
            }
        });
        // The button is disabled for 500 ms after a tap so that a quick double tap cannot send two
        // logout requests.
        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoutUser();
                view.setEnabled(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 500);
            }
        });
        binding.btnOkay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Without an active network no request is sent; the dialog's Continue runs init again to
        // recheck.
        if (!isNetworkConnected()) {
            Toast.makeText(SplashActivity.this, "No Internet Available Please Check Internet Connection ", Toast.LENGTH_SHORT).show();
            alertDialog("No Internet", "No Internet Connectivity Found!");
        } else {
            // These are the credentials that getDynamicBaseUrl or performSellerLogin saved.
            // logoutUser clears the user ID and password, so after a logout the startup call
            // carries no user.
            String user_id = SharedPrefs.getString(SplashActivity.this, Constant.STR_DynamicBaseUrl_USER_ID);
            String password = SharedPrefs.getString(SplashActivity.this, Constant.STR_DynamicBaseUrl_PASSWORD);
            String sellerId = SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_SELLER_ID);
            // isLoginCall is false here, so failures show the Welcome dialog instead of a
            // login-error toast.
            getDynamicBaseUrl(user_id, password, sellerId, false);
        }
    }

    /**
     * Sends the saved user ID and password through dynamicApiInterface. The server's message is
     * shown whatever the status. Only status true clears the saved user, reply, phone and website
     * keys and resets Constant.isExpired, and then the screen restarts so the startup chain runs
     * again with no user.
     */
    void logoutUser() {
        String user_id = SharedPrefs.getString(SplashActivity.this, Constant.STR_DynamicBaseUrl_USER_ID);
        String password = SharedPrefs.getString(SplashActivity.this, Constant.STR_DynamicBaseUrl_PASSWORD);
        dynamicApiInterface.logoutUser(new LogoutRequest(user_id, password, "android")).enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                LogoutResponse resp = response.body();
                if (response.isSuccessful()) {
                    Toast.makeText(SplashActivity.this, "" + resp.getMsg(), Toast.LENGTH_SHORT).show();
                    if (resp.getStatus()) {
                        SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_USER_ID, "");
                        SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_PASSWORD, "");
                        SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_RESPONSE, "");
                        SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_Phone, "");
                        SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_Website, "");
                        // clear constant value
                        Constant.isExpired = false;
                        // Restarting with the activity's own intent repeats onCreate and init, so
                        // the cleared preferences take effect at once.
                        Intent intent = SplashActivity.this.getIntent();
                        SplashActivity.this.finish();
                        SplashActivity.this.startActivity(intent);
                    }
                } else {
                    // An unsuccessful HTTP status keeps the saved login untouched; the user can
                    // tap logout again.
                    Toast.makeText(SplashActivity.this, "Please Retry Again !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                call.cancel();
                Toast.makeText(SplashActivity.this, "No response from server", Toast.LENGTH_SHORT).show();
                Log.e("error", "" + t.getMessage());
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Continue reruns init and the whole
     * startup chain, and Close App finishes this activity.
     */
    private void alertDialog(String title, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashActivity.this)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        init();
                    }
                })
                .setNegativeButton("Close App", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        finish();
                    }
                });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    /**
     * A saved device_key is only written by addID, so an empty value sends the device through
     * addID with no credentials. Otherwise MainActivity opens after a 3000 ms delay.
     */
    private void initTask(String base_url) {
        if (SharedPrefs.getString(this, "device_key").equalsIgnoreCase("") ||
                SharedPrefs.getString(this, "device_key").equalsIgnoreCase(null)) {
            addID(macAddress, base_url, "", "", false);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 3000);
        }
    }

    /**
     * Asks the base server for this device's dynamic base URL and decides the next step. The
     * seller path needs the server's seller flag and a non-empty seller ID. The plain path saves
     * the URL and account details and continues to addID, or goes straight to MainActivity when a
     * playlist reply is already held during a login call. isLoginCall chooses between a toast and
     * the Welcome dialog on failure.
     */
    void getDynamicBaseUrl(String user_id, String password, String seller_id, boolean isLoginCall) {
        baseApiInterface = APIClient.getBaseClient().create(APIInterface.class);
        // The device part of the request carries the ANDROID_ID value and the platform "android";
        // the fixed app strings and the credentials go in the outer request.
        RequestData request = new RequestData("", macAddress, "android");
        CustomBaseUrlRequest baseUrlRequest = new CustomBaseUrlRequest("DuplexPlusAndroidPhone", "DuplexPlusAndroidPhone", "DuplexPlusAndroidPhone001", request, user_id, password, seller_id);
        baseApiInterface.getDynamicBaseURL(baseUrlRequest).enqueue(new Callback<CustomBaseUrlResponse>() {
            public void onResponse(Call<CustomBaseUrlResponse> call, Response<CustomBaseUrlResponse> response) {
                Log.e("responese", response + " " + macAddress);
                CustomBaseUrlResponse resp = response.body();
                if (response.isSuccessful()) {
                    // Only an explicit false status stops the flow; a null status is treated as
                    // success.
                    if (resp.getStatus() != null && !resp.getStatus()) {
                        Toast.makeText(SplashActivity.this, "" + resp.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("responese", "" + response.body());
                        String baseUrl = resp.getMobileUrl();
                        // APIClient.dynamicClient builds a Retrofit client from this value, and
                        // Retrofit needs a base URL ending in "/". For example "host/api" becomes
                        // "host/api/".
                        if (!baseUrl.endsWith("/")) {
                            baseUrl = baseUrl + "/";
                        }
                        String expDate = Utils.parseDateToddMMyyyy(resp.getData().getExpiryDate());
                        // The whole reply is saved as JSON so that setupUI can draw its icons on
                        // the next launch, even before the network answers.
                        SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_RESPONSE, new Gson().toJson(resp));

                        // performSellerLogin gets the raw mobile URL, not the slash-ended baseUrl,
                        // because it appends "/player_api.php" itself.
                        if (resp.getSellerID() && !TextUtils.isEmpty(seller_id)) {
                            performSellerLogin(resp.getMobileUrl(), user_id, password, seller_id, resp.getData().getDeviceId());

                        } else {
                            // The plain path saves the user ID and password returned by the
                            // server, not the typed ones, and marks the login as not a seller
                            // login.
                            SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl, baseUrl);
                            SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_Website, resp.getWebsiteUrl());
                            SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_Phone, resp.getWebsiteInfo());
                            SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_USER_ID, resp.getUserId());
                            SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_PASSWORD, resp.getUserPassword());
                            SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_SELLER_ID_LOGIN, false);
                            binding.tvExpireText.setText("Your account valid date will be ended in " + expDate + " , please Manage Your Playlist at");
                            binding.tvWebsite2.setText(resp.getWebsiteUrl());
                            binding.tvWebsite3.setText(resp.getWebsiteUrl());
                            binding.tvMacAddress.setText(macAddress);
                            binding.tvUserId.setText(resp.getUserId());
                            binding.tvPassword.setText(resp.getUserPassword());
                            // A login call with a playlist reply already held skips addID and
                            // getUserList. setupPlaylistData uses the typed credentials, so it
                            // picks from the user lists.
                            if (isLoginCall) {
                                if (userPlayListResponse != null) {
                                    setupPlaylistData(userPlayListResponse, user_id, password, 0);
                                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();

                                } else
                                    addID(macAddress, baseUrl, user_id, password, isLoginCall);

                            } else {
                                addID(macAddress, baseUrl, user_id, password, isLoginCall);
                            }
                        }
                    }

                } else {
                    // An unsuccessful HTTP status is read as bad credentials during login; at
                    // startup the Welcome dialog lets the user retry through init.
                    if (isLoginCall)
                        Toast.makeText(SplashActivity.this, "Wrong UserId or Password entered, please try again !", Toast.LENGTH_SHORT).show();
                    else
                        alertDialog("Welcome", "Please continue");
                }
            }

            @Override
            public void onFailure(Call<CustomBaseUrlResponse> call, Throwable t) {
                call.cancel();
                Log.e("error", "" + t.getMessage());
                // Same split as above: during login the form stays open with a toast, while at
                // startup the retry dialog appears.
                if (isLoginCall)
                    Toast.makeText(SplashActivity.this, "Please try again !", Toast.LENGTH_SHORT).show();
                else
                    alertDialog("Welcome", "Please continue!");
            }
        });
    }

    /**
     * Builds a player_api request whose username and password are URL-encoded, so "a b" is sent as
     * "a%20b". The reply is parsed into MDPlaylistInfo, the seller login details are saved and
     * MainActivity opens. Any exception, such as a parse failure or a missing user_info, shows a
     * toast and leaves the user on this screen.
     */
    private void performSellerLogin(String mobileURL, String user_id, String password, String seller_id, String deviceId) {
        Log.e("TAG", "performSellerLogin " + mobileURL);
        String url = mobileURL + "/player_api.php?action=&username=" + Uri.encode(user_id) + "&password=" + Uri.encode(password);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // response
                try {
                    Gson mGson = new Gson();
                    MDPlaylistInfo playlistDetails = mGson.fromJson(response, new TypeToken<MDPlaylistInfo>() {
                    }.getType());
                    // The mobile URL is saved under "url", the same key that setupPreferenceData
                    // and getQueryMap write for ordinary playlists.
                    SharedPrefs.save(SplashActivity.this, "url", mobileURL);
                    //setup LoginData
                    SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_SELLER_ID, seller_id);
                    SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_SELLER_ID_LOGIN, true);
                    // The saved user ID and password come from the player reply's user_info and
                    // replace the ones the user typed.
                    SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_USER_ID, playlistDetails.user_info.username);
                    SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_PASSWORD, playlistDetails.user_info.password);
                    SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_SELLER_ID_EXPIRE, playlistDetails.user_info.exp_date);
                    SharedPrefs.save(SplashActivity.this, Constant.STR_DynamicBaseUrl_SELLER_ID_STATUS, playlistDetails.user_info.status);

                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();

                } catch (Exception e) {
                    Log.d("TAG", "performSellerLogin: " + e.getMessage());
                    Toast.makeText(SplashActivity.this, "No response from server", Toast.LENGTH_SHORT).show();
                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("volleyError", "performSellerLogin: " + error.getMessage());
                Toast.makeText(SplashActivity.this, "No response from server", Toast.LENGTH_SHORT).show();
            }
        });

        if (queue == null) queue = Volley.newRequestQueue(this);
        // Each attempt times out after 5000 ms, using Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(stringRequest);
    }

    /**
     * Builds dynamicApiInterface for the returned base URL and registers the device there. On
     * success it saves and shows the device_key and then calls getUserList with the same
     * credentials. Any failure shows the Welcome retry dialog.
     */
    void addID(String macAddress, String baseUrl, String user_id, String password, boolean isLoginCall) {
        dynamicApiInterface = APIClient.dynamicClient(baseUrl).create(APIInterface.class);
        dynamicApiInterface.addID(macAddress, "android", "APlusAndroidPhone").enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                Log.e("responese", "" + response);
                JsonResponse resp = response.body();
                if (response.isSuccessful()) {
                    Log.e("responese", "" + response.body());
                    SharedPrefs.save(SplashActivity.this, "device_key", resp.data.device_key);
                    binding.tvDeviceKey.setText(resp.data.device_key);
                    getUserList(user_id, password, isLoginCall);
                } else {
                    alertDialog("Welcome", "Please continue");
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                call.cancel();
                Log.e("error", "" + t.getMessage());
                alertDialog("Welcome", "Please continue!");
            }
        });
    }

    /**
     * Fetches the playlists for this device and saves the chosen one through setupPlaylistData.
     * With both credentials present, a startup call shows the logged-in panel and a login call
     * opens MainActivity. Without them, the no-data panel with its login button is shown.
     */
    void getUserList(String user_id, String password, boolean isLoginCall) {
        dynamicApiInterface.userList(macAddress, "APlusAndroidPhone").enqueue(new Callback<UserJsonResponse>() {
            public void onResponse(Call<UserJsonResponse> call, Response<UserJsonResponse> response) {
                UserJsonResponse resp = response.body();
                // Stored before the success check, so an unsuccessful reply leaves the field
                // holding that reply's body.
                userPlayListResponse = resp;
                if (response.isSuccessful()) {
                    setupPlaylistData(resp, user_id, password, 0);
                    if (!TextUtils.isEmpty(user_id) && !TextUtils.isEmpty(password)) {
                        if (!isLoginCall) {
                            binding.imgSplashIcon.setVisibility(View.GONE);
                            binding.layNoDataUi.setVisibility(View.GONE);
                            binding.layLogin.setVisibility(View.GONE);
                            // The phone text comes from the value getDynamicBaseUrl saved under
                            // STR_DynamicBaseUrl_Phone.
                            binding.textView3.setText("Customer Care Whatsapp No. " + SharedPrefs.getString(SplashActivity.this, Constant.STR_DynamicBaseUrl_Phone));
                            binding.layLoggedInUi.setVisibility(View.VISIBLE);
                        } else {
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        binding.textView2.setText("Customer Care Whatsapp No. " + SharedPrefs.getString(SplashActivity.this, Constant.STR_DynamicBaseUrl_Phone));
                        binding.imgSplashIcon.setVisibility(View.GONE);
                        binding.layNoDataUi.setVisibility(View.VISIBLE);
                    }
                } else {
                    alertDialog("Welcome", "Please continue");
                }
            }

            @Override
            public void onFailure(Call<UserJsonResponse> call, Throwable t) {
                call.cancel();
                Log.e("error", "" + t.getMessage());
                alertDialog("Welcome", "Please continue");
            }
        });
    }

    /**
     * Chooses the list from the credentials. Without them, the admin list wins over data. With
     * them, the order is allowPlaylistDetails, then userAddedPlaylist, then the reseller list. The
     * first non-empty list gives the entry at position, which is 0 in every call shown. If all
     * lists are empty, id 0, a null URL and type "xc" are passed on, so getQueryMap returns early
     * and only the type is saved.
     */
    private void setupPlaylistData(UserJsonResponse resp, String user_id, String password, int position) {
        int id = 0;
        String base_url = null;
        String username = null;
        String playListType = "xc";
        if (TextUtils.isEmpty(user_id) || TextUtils.isEmpty(password)) {
            //setup admin forcefully login data
            if (resp.getAdminAllowUrl() != null && resp.getAdminAllowUrl().size() != 0) {
                base_url = resp.getAdminAllowUrl().get(position).getPlaylistUrl();
                username = resp.getAdminAllowUrl().get(position).getPlaylistName();
                id = resp.getAdminAllowUrl().get(position).getId();
                playListType = resp.getAdminAllowUrl().get(position).getPlaylist_type();

            } else if (resp.getData() != null && resp.getData().size() != 0) {
                base_url = resp.getData().get(position).getPlaylistUrl();
                username = resp.getData().get(position).getPlaylistName();
                playListType = resp.getData().get(position).getPlaylist_type();
                id = resp.getData().get(position).getId();
            }

        } else {
            //setup user login data
            if (resp.getAllowPlaylistDetails() != null && resp.getAllowPlaylistDetails().size() != 0) {
                base_url = resp.getAllowPlaylistDetails().get(position).getPlaylistUrl();
                username = resp.getAllowPlaylistDetails().get(position).getPlaylistName();
                id = resp.getAllowPlaylistDetails().get(position).getId();
                playListType = resp.getAllowPlaylistDetails().get(position).getPlaylist_type();

            } else if (resp.getUserAddedPlaylist() != null && resp.getUserAddedPlaylist().size() != 0) {
                base_url = resp.getUserAddedPlaylist().get(position).getPlaylistUrl();
                username = resp.getUserAddedPlaylist().get(position).getPlaylistName();
                playListType = resp.getUserAddedPlaylist().get(position).getPlaylist_type();
                id = resp.getUserAddedPlaylist().get(position).getId();
            } else if (resp.getResaller_added_playlist() != null && resp.getResaller_added_playlist().size() != 0) {
                base_url = resp.getResaller_added_playlist().get(position).getPlaylistUrl();
                username = resp.getResaller_added_playlist().get(position).getPlaylistName();
                id = resp.getResaller_added_playlist().get(position).getId();
                playListType = resp.getResaller_added_playlist().get(position).getPlaylist_type();

            }
        }
        setupPreferenceData(base_url, username, id, playListType);

    }


    /**
     * Always resets playListPosition to 0 and saves the id. A "general" playlist saves its URL
     * directly, and its name is lowercased with spaces turned to underscores, so "My List" becomes
     * "my_list". Any other type is treated as "xc" and its URL is split up by getQueryMap.
     */
    private void setupPreferenceData(String base_url, String username, int id, String playListType) {
        SharedPrefs.save(this, "playListPosition", 0);
        SharedPrefs.save(this, "playListId", id);

        if (playListType.equals("general")) {
            SharedPrefs.save(this, "playerListType", playListType);
            SharedPrefs.save(this, "url", base_url);
            SharedPrefs.save(this, "playerListTypeName", username.toLowerCase().replace(" ", "_"));
        } else {
            getQueryMap(base_url);
            SharedPrefs.save(this, "playerListType", "xc");
        }
    }

    /**
     * Turns on sticky immersive mode, which hides the status and navigation bars and brings them
     * back only briefly after a swipe. The listener sets the flags again whenever the system
     * clears them.
     */
    private void hideSystemBars() {
        currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            // Re-apply the immersive flags whenever the system bars become visible again
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // A cleared FULLSCREEN bit means the bars have come back, so the same
                            // flag set is applied again.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                            }
                        }
                    });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus returns after dialogs such as the exit or retry dialog, and the immersive flags
        // are applied again then.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Only checks that an active network exists and is connected; it does not check that the
     * servers can be reached.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public void getQueryMap(String query) {
        if (TextUtils.isEmpty(query))
            return;

        URL url = null;
        try {
            // java.net.URL is built only to validate the URL and read its protocol; the host comes
            // from Uri.getAuthority, which keeps the port.
            url = new URL(query);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return;
        }
        Uri uri = Uri.parse(query);
        String host = uri.getAuthority();
        String username = uri.getQueryParameter("username");
        String password = uri.getQueryParameter("password");
        String base_url = url.getProtocol() + "://" + host;
        Log.e("data", base_url + "/player_api.php?username=" + username);
        SharedPrefs.save(this, "url", base_url + "/player_api.php?username=" + Uri.encode(username) + "&password=" + Uri.encode(password));
        SharedPrefs.save(this, "base", "" + base_url);
        SharedPrefs.save(this, "username", "" + username);
        SharedPrefs.save(this, "password", "" + password);
        Constant.clearConstantData();
    }

    @Override
    protected void onDestroy() {
        // Stops the Volley dispatchers so that seller requests still queued are not processed
        // after the activity is gone.
        if (queue != null) queue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Sizes the dialog from the screen, so a 1920 by 1080 display gives a 960 by 432 pixel window.
     * OK closes every activity in the task through finishAffinity, and Cancel only dismisses the
     * dialog.
     */
    void showExitDialog() {
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.50);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.40);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        MaterialButton btnCancel = dialog.findViewById(R.id.btnCancel);
        MaterialButton btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finishAffinity();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        // The transparent window background lets the shape drawn in dialog_exit show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(width, height);
        dialog.show();
    }
}
