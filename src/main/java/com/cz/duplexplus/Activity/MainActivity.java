/*
 * On create, the activity binds the layout and sends Settings through launchSettings. It sets
 * Constant.isExpired from the seller fields in SharedPrefs and, for a general playlist, fetches
 * the saved url with Volley. The response text goes to setupPlaylistGroups, which clears every
 * shared Constant list and refills the three M3U group lists. The fetch is asynchronous, so those
 * lists stay empty until it returns.
 */
package com.cz.duplexplus.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cz.duplexplus.Model.M3U.CombineModel_Live;
import com.cz.duplexplus.Model.M3U.CombineModel_Movies;
import com.cz.duplexplus.Model.M3U.CombineModel_Series;
import com.cz.duplexplus.Model.MDFilmCategory;
import com.cz.duplexplus.Model.MDLiveCategory;
import com.cz.duplexplus.Utlis.Constant;
import com.cz.duplexplus.Utlis.LocaleHelper;
import com.cz.duplexplus.Utlis.SharedPrefs;
import com.cz.duplexplus.databinding.ActivityMainBinding;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Home: opens Settings, loads a general (M3U) playlist's groups and marks an expired seller account.
public class MainActivity extends AppCompatActivity {
    /**
     * Captures the quoted value of group-title; group-title="" gives an empty group name, which is
     * still kept as a group.
     */
    private static final Pattern GROUP_TITLE = Pattern.compile("group-title=\"([^\"]*)\"");
    ActivityMainBinding binding;

    // A RESULT_OK from Settings means the user logged out there: back to the splash.
    ActivityResultLauncher<Intent> launchSettings = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        startActivity(new Intent(MainActivity.this, SplashActivity.class));
                        finish();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchSettings.launch(new Intent(MainActivity.this, SettingsActivity.class));
            }
        });
        // Only a seller login sets the flag here; otherwise isExpired keeps whatever value it
        // already holds.
        if (SharedPrefs.getBoolean(this, Constant.STR_DynamicBaseUrl_SELLER_ID_LOGIN, false)) {
            String expiry = SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_SELLER_ID_EXPIRE);
            // Expired when the status is not exactly "Active" or the stored expiry, in Unix
            // seconds, has passed; it is multiplied by 1000 to compare with currentTimeMillis. An
            // empty expiry skips the date test, so only the status decides.
            Constant.isExpired = !"Active".equals(SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_SELLER_ID_STATUS))
                    || (!TextUtils.isEmpty(expiry) && Long.parseLong(expiry) * 1000 < System.currentTimeMillis());
        }
        // The type defaults to "xc"; only "general" fetches the playlist here, from the url key.
        if (SharedPrefs.getString(this, "playerListType", "xc").equals("general")) {
            loadPlaylist(SharedPrefs.getString(this, "url"));
        }
    }

    void loadPlaylist(String url) {
        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> setupPlaylistGroups(response),
                error -> Log.e("volleyError", "loadPlaylist: " + error.getMessage()));
        // Each call makes a new queue; Volley delivers the response on the main thread, where
        // setupPlaylistGroups runs.
        Volley.newRequestQueue(this).add(request);
    }

    // One CombineModel per group-title; movie and series streams are told apart by their URL.
    void setupPlaylistGroups(String playlist) {
        Constant.clearConstantData();
        Set<String> live = new HashSet<>();
        Set<String> movies = new HashSet<>();
        Set<String> series = new HashSet<>();
        String group = null;
        // Trimming each split line also drops the trailing carriage return of CRLF files.
        for (String line : playlist.split("\n")) {
            line = line.trim();
            // Each #EXTINF line replaces the pending group; one with no group-title sets it to
            // null, so its stream line is skipped.
            if (line.startsWith("#EXTINF")) {
                Matcher matcher = GROUP_TITLE.matcher(line);
                group = matcher.find() ? matcher.group(1) : null;
            } else if (group != null && !line.isEmpty() && !line.startsWith("#")) {
                // The URL picks the kind, testing /movie/ before /series/, with live as the
                // fallback. Each kind has its own set, so one group can land in several lists:
                // News with a /live/ URL and then News with a /movie/ URL gives one live and one
                // movie entry, while a second live News adds nothing because live.add returns
                // false.
                if (line.contains("/movie/")) {
                    if (movies.add(group)) {
                        Constant.movies_listCatChannel.add(new CombineModel_Movies(new MDFilmCategory(group)));
                    }
                } else if (line.contains("/series/")) {
                    if (series.add(group)) {
                        Constant.series_listCatChannel.add(new CombineModel_Series(new MDFilmCategory(group)));
                    }
                } else if (live.add(group)) {
                    Constant.live_listCatChannel.add(new CombineModel_Live(new MDLiveCategory(group)));
                }
                // Clearing the group means a further URL line with no #EXTINF of its own is
                // skipped.
                group = null;
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so resources use the saved language, or "en" when none is saved.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }
}
