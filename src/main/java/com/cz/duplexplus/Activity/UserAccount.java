/*
 * The screen shows the saved user id and, from the saved panel answer, the expiry date as
 * dd-MM-yyyy. Logout posts the saved user id and password to logoutUser at the saved dynamic base
 * URL, and APIClient's executor runs the callbacks on the main thread. A successful answer always
 * shows its msg, but only status true blanks the saved login, resets Constant.isExpired and
 * finishes with RESULT_OK. A non-2xx answer and a network failure each show a toast and leave the
 * user on this screen.
 */
package com.cz.duplexplus.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cz.duplexplus.API.APIClient;
import com.cz.duplexplus.API.APIInterface;
import com.cz.duplexplus.Model.request.LogoutRequest;
import com.cz.duplexplus.Model.response.CustomBaseUrlResponse;
import com.cz.duplexplus.Model.response.LogoutResponse;
import com.cz.duplexplus.Utlis.Constant;
import com.cz.duplexplus.Utlis.LocaleHelper;
import com.cz.duplexplus.Utlis.SharedPrefs;
import com.cz.duplexplus.Utlis.Utils;
import com.cz.duplexplus.databinding.ActivityUserAccountBinding;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Shows the saved account; Logout logs out as the splash does and answers RESULT_OK.
public class UserAccount extends AppCompatActivity {
    ActivityUserAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvUserId.setText("User ID: " + SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_USER_ID));
        // The saved answer is the JSON text of CustomBaseUrlResponse; with nothing saved the
        // string is empty, Gson returns null and the expiry line is left unset.
        CustomBaseUrlResponse response = new Gson().fromJson(SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_RESPONSE), CustomBaseUrlResponse.class);
        if (response != null && response.getData() != null) {
            binding.tvExpiry.setText("Expiry date: " + Utils.parseDateToddMMyyyy(response.getData().getExpiryDate()));
        }
        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutUser();
            }
        });
    }

    void logoutUser() {
        String user_id = SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_USER_ID);
        String password = SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_PASSWORD);
        // Builds a new client for each logout, aimed at the base URL saved under
        // STR_DynamicBaseUrl rather than APIClient.BASE_URL.
        APIInterface apiInterface = APIClient.dynamicClient(SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl)).create(APIInterface.class);
        apiInterface.logoutUser(new LogoutRequest(user_id, password, "android")).enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                LogoutResponse resp = response.body();
                if (response.isSuccessful()) {
                    Toast.makeText(UserAccount.this, "" + resp.getMsg(), Toast.LENGTH_SHORT).show();
                    if (resp.getStatus()) {
                        // Blanks five keys to empty strings, which getString reads the same as
                        // unset; the seller keys and the saved base URL are kept.
                        for (String key : new String[]{Constant.STR_DynamicBaseUrl_USER_ID, Constant.STR_DynamicBaseUrl_PASSWORD,
                                Constant.STR_DynamicBaseUrl_RESPONSE, Constant.STR_DynamicBaseUrl_Phone, Constant.STR_DynamicBaseUrl_Website}) {
                            SharedPrefs.save(UserAccount.this, key, "");
                        }
                        Constant.isExpired = false;
                        // RESULT_OK tells the calling screen that the login is gone.
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    // Reached for any non-2xx HTTP answer; the saved login is untouched.
                    Toast.makeText(UserAccount.this, "Please Retry Again !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                Log.e("error", "" + t.getMessage());
                Toast.makeText(UserAccount.this, "No response from server", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }
}
