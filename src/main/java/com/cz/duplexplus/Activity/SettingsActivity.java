/*
 * Runs the settings screen. It themes the screen's icons and text from a cached server response,
 * lets the user hide live, film and series categories, opens the user account screen, and switches
 * the app language. On creation, init reads the three saved hide lists from TinyDB and wires the
 * click handlers. Unless Constant.isExpired is set, it also fills the shared category lists in
 * Constant, either from the in-memory playlist groups or through three Volley requests, and
 * setupUI then loads the images. Each hide dialog gives an adapter a Constant category list and
 * the matching hide list, and every toggle updates and saves that hide list. The language dialog
 * stores a new locale through LocaleHelper and starts MainActivity, and a RESULT_OK from the
 * account screen is passed back to whoever opened settings.
 */
package com.cz.duplexplus.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.cz.duplexplus.Adapter.AdapterHideFilmsCategory;
import com.cz.duplexplus.Adapter.AdapterHideLiveTvCategory;
import com.cz.duplexplus.Adapter.AdapterHideSeriesCategory;
import com.cz.duplexplus.Model.M3U.CombineModel_Live;
import com.cz.duplexplus.Model.M3U.CombineModel_Movies;
import com.cz.duplexplus.Model.M3U.CombineModel_Series;
import com.cz.duplexplus.Model.MDFilmCategory;
import com.cz.duplexplus.Model.MDLiveCategory;
import com.cz.duplexplus.Model.response.CustomBaseUrlResponse;
import com.cz.duplexplus.Model.response.HomepageIcon;
import com.cz.duplexplus.Model.response.SettingsIcon;
import com.cz.duplexplus.R;
import com.cz.duplexplus.Utlis.Constant;
import com.cz.duplexplus.Utlis.LocaleHelper;
import com.cz.duplexplus.Utlis.SharedPrefs;
import com.cz.duplexplus.Utlis.TinyDB;
import com.cz.duplexplus.databinding.ActivitySettingsBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettingsActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every view used by init, setupUI and the dialogs is
     * reached through it, so it must exist before either of those methods runs.
     */
    ActivitySettingsBinding binding;
    AdapterHideSeriesCategory adapterSeriesCategory;
    /**
     * Names of series categories the user has hidden, loaded in init from the "seriesHideList" key
     * and written back under the same key after every toggle in the series dialog.
     */
    ArrayList<String>seriesHideList;
    /**
     * Persistent list store created in init; the three hide lists are read from and saved to it
     * under "seriesHideList", "liveList" and "filmsList".
     */
    TinyDB tinydb;
    /**
     * Keeps the last non-empty film category response body; it is only assigned in
     * getFilmsCategory, just before that body is parsed.
     */
    String responseStringCategory="";
    AdapterHideLiveTvCategory adapterHideLiveTvCategory;
    /**
     * Hidden live category names, persisted under the "liveList" key.
     */
    ArrayList<String>liveHideList;
    AdapterHideFilmsCategory adapterHideFilmsCategory;
    /**
     * Hidden film category names, persisted under the "filmsList" key.
     */
    ArrayList<String>filmsHideList ;
    /**
     * Read once in init and false when never stored. When true, the three category requests put
     * the player_api.php path with the stored user id and password in front of the category suffix
     * instead of appending the suffix straight to the base URL.
     */
    private boolean isSellerLogin;
    /**
     * One Volley queue shared by the three category requests; it stays null until the first
     * request creates it and is stopped in onDestroy.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws. Together
        // with the two window flags, this gives a full-screen screen with no title that does not
        // dim while it is open.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding= ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init comes after setContentView because it attaches listeners to binding views and may
        // start the category requests; setupUI only changes images and text colours afterwards.
        init();
        setupUI();

    }

    /**
     * Themes the screen from the response cached under Constant.STR_DynamicBaseUrl_RESPONSE.
     * Images and colours change only when the response, its user details and both icon lists are
     * present and non-empty; in every other case the layout's own images and colours stay as they
     * are.
     */
    private void setupUI() {
        String jsonStringModel = SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_RESPONSE);
        // Gson returns null for a null JSON string, so a missing cache entry gives a null response
        // here and the guard below skips all theming.
        CustomBaseUrlResponse baseUrlResponse = new Gson().fromJson(jsonStringModel, new TypeToken<CustomBaseUrlResponse>() {
        }.getType());
        if (baseUrlResponse!=null && baseUrlResponse.getUserdetails()!=null && baseUrlResponse.getUserdetails().getHomepageIcons()!=null &&
                baseUrlResponse.getUserdetails().getHomepageIcons().size() != 0 && baseUrlResponse.getUserdetails().getSettingsIcons()!=null &&
                baseUrlResponse.getUserdetails().getSettingsIcons().size() != 0) {
            // Only the first entry of each icon list is used; any later entries are ignored.
            HomepageIcon homepageIcon = baseUrlResponse.getUserdetails().getHomepageIcons().get(0);
            SettingsIcon settingsIcon = baseUrlResponse.getUserdetails().getSettingsIcons().get(0);
            if (settingsIcon!=null) {
                // Each image address is the icons base URL, a slash and the file name taken from
                // the icon record. Glide loads it off the main thread, shows the placeholder
                // meanwhile and shows the error drawable if the load fails.
                Glide.with(SettingsActivity.this)
                        .load(baseUrlResponse.getUserdetails().getBaseUrlForIconsAndImgs() + "/" + homepageIcon.getLogo())
                        .placeholder(R.drawable.laxy_main)
                        .error(R.drawable.laxy_main)
                        .into(binding.imgLogo);
                // This background image is later copied into the background of each dialog, but
                // only when the drawable Glide leaves in imgBg is a BitmapDrawable.
                Glide.with(SettingsActivity.this)
                        .load(baseUrlResponse.getUserdetails().getBaseUrlForIconsAndImgs() + "/" + homepageIcon.getBgImg())
                        .placeholder(R.drawable.laxy_main)
                        .error(R.drawable.laxy_main)
                        .into(binding.imgBg);
                // Unlike the other icons, a failed hide-live icon load falls back to main_bg and
                // not to its placeholder.
                Glide.with(SettingsActivity.this)
                        .load(baseUrlResponse.getUserdetails().getBaseUrlForIconsAndImgs() + "/" + settingsIcon.getHideLive())
                        .placeholder(R.drawable.ic_hide_categ)
                        .error(R.drawable.main_bg)
                        .into(binding.imgHideLive);
                Glide.with(SettingsActivity.this)
                        .load(baseUrlResponse.getUserdetails().getBaseUrlForIconsAndImgs() + "/" + settingsIcon.getHideVod())
                        .placeholder(R.drawable.ic_hide_categ)
                        .error(R.drawable.ic_hide_categ)
                        .into(binding.imgHideVOD);
                Glide.with(SettingsActivity.this)
                        .load(baseUrlResponse.getUserdetails().getBaseUrlForIconsAndImgs() + "/" + settingsIcon.getHideSeries())
                        .placeholder(R.drawable.ic_hide_categ)
                        .error(R.drawable.ic_hide_categ)
                        .into(binding.imgSeriesCat);
                Glide.with(SettingsActivity.this)
                        .load(baseUrlResponse.getUserdetails().getBaseUrlForIconsAndImgs() + "/" + settingsIcon.getUserAccount())
                        .placeholder(R.drawable.ic_user_account)
                        .error(R.drawable.ic_user_account)
                        .into(binding.imgUserAcc);
                Glide.with(SettingsActivity.this)
                        .load(baseUrlResponse.getUserdetails().getBaseUrlForIconsAndImgs() + "/" + settingsIcon.getChnageLanguage())
                        .placeholder(R.drawable.ic_language)
                        .error(R.drawable.ic_language)
                        .into(binding.imgLang);

                // Maps the words black and white, in any letter case, to hex strings and passes
                // anything else through unchanged. For example, "White" becomes "#ffffff", while
                // "#FF8800" stays "#FF8800".
                String textColor;
                if (settingsIcon.getTextColor().toLowerCase(Locale.ROOT).equals("black")) {
                    textColor="#000000";
                }else if (settingsIcon.getTextColor().toLowerCase(Locale.ROOT).equals("white")) {
                    textColor="#ffffff";
                }else {
                    textColor=settingsIcon.getTextColor();
                }

                // Color.parseColor accepts #RRGGBB, #AARRGGBB and a fixed set of colour names; any
                // other text makes it throw IllegalArgumentException, which propagates out of
                // setupUI.
                binding.tvHideLive.setTextColor(Color.parseColor(textColor));
                binding.tvHideVOD.setTextColor(Color.parseColor(textColor));
                binding.tvLang.setTextColor(Color.parseColor(textColor));
                binding.tvSeriesCat.setTextColor(Color.parseColor(textColor));
                binding.tvUserAcc.setTextColor(Color.parseColor(textColor));
            }
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED; registering from inside a click handler would
     * throw.
     */
    ActivityResultLauncher<Intent> launchLogout = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK from the account screen closes settings, and it forwards
                    // RESULT_OK to the caller; a cancel or any other code leaves this screen open.
                    if (result.getResultCode() == RESULT_OK) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            });

    @Override
    protected void onResume() {
        super.onResume();
        // The system can clear the navigation-hiding flags while the screen is away, so they are
        // applied again on every resume and not just once in onCreate.
        fullScreenCall();

    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests still waiting are no longer
        // processed once the screen is gone.
        if (queue != null) queue.stop();
        super.onDestroy();
    }

    /**
     * Loads the saved hide lists, wires every click handler and starts filling the category lists;
     * it is called once from onCreate, after the binding exists.
     */
    void init() {
        tinydb=new TinyDB(this);
        // These keys must match the ones the three dialog methods save under; otherwise toggles
        // would be written to one key and read back from another.
        seriesHideList=tinydb.getListString("seriesHideList");
        liveHideList=tinydb.getListString("liveList");
        filmsHideList=tinydb.getListString("filmsList");
        // Defaults to false when the seller-login flag was never stored.
        isSellerLogin = SharedPrefs.getBoolean(this, Constant.STR_DynamicBaseUrl_SELLER_ID_LOGIN, false);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // While Constant.isExpired is true, the three hide-category cards get no click listener,
        // so tapping them does nothing, and the check further down also skips loading the category
        // lists.
        if (!Constant.isExpired) {
            binding.cvHideLiveCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDataLiveCategory();
                }
            });

            binding.cvHideVodCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilmsCategoryDialog();
                }
            });

            binding.cvHideSeriesCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSeriesCategoryDialog();
                }
            });
        }

        // The account screen is started through launchLogout so that its result code can close
        // this screen as well.
        binding.lyUserAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchLogout.launch(new Intent(SettingsActivity.this, UserAccount.class));
            }
        });

        // The language button stays active even when Constant.isExpired is set, because only the
        // category cards are gated.
        binding.lyLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLanguagesDialog();
            }
        });

        if (!Constant.isExpired) {
            // The stored list type defaults to "xc". Only the exact value "general" builds the
            // lists from the in-memory playlist groups; any other value sends three network
            // requests.
            String playerListType = SharedPrefs.getString(this, "playerListType", "xc");
            if (playerListType.equals("general")) {
                setupGeneralCategoryData();
            } else {
                // The three requests share the queue and may complete in any order; each one
                // replaces only its own Constant list.
                getSeriesCategory();
                getLiveCategory();
                getFilmsCategory();
            }
        }
    }

    /**
     * Rebuilds the three Constant category lists from playlist groups that are already loaded,
     * without a network call. Each list starts with an "All" entry followed by one category per
     * group, in the group list's order, so three live groups give four entries. Series reuse
     * MDFilmCategory as their category type.
     */
    private void setupGeneralCategoryData() {
        // A new list is assigned instead of clearing the old one, so anything still holding the
        // previous list keeps its contents.
        Constant.liveCategoryArrayList = new ArrayList<>();
        Constant.liveCategoryArrayList.add(new MDLiveCategory("All"));
        for(CombineModel_Live combineModel_live: Constant.live_listCatChannel) {
            Constant.liveCategoryArrayList.add(combineModel_live.getMdLiveCategory());
        }

        Constant.filmCategoryArrayList = new ArrayList<>();
        Constant.filmCategoryArrayList.add(new MDFilmCategory("All"));
        for(CombineModel_Movies combineModel_movies: Constant.movies_listCatChannel) {
            Constant.filmCategoryArrayList.add(combineModel_movies.getMdFilmCategory());
        }

        Constant.seriesCategoryArrayList = new ArrayList<>();
        Constant.seriesCategoryArrayList.add(new MDFilmCategory("All"));
        for(CombineModel_Series combineModel_series: Constant.series_listCatChannel) {
            Constant.seriesCategoryArrayList.add(combineModel_series.getMdFilmCategory());
        }
    }

    /**
     * Hides the navigation bar on the window's decor view, using a stronger mode where the
     * platform supports it; onResume calls it each time the screen comes back.
     */
    public void fullScreenCall() {
        // On API 12 to 18, the navigation bar is hidden until the user touches the screen.
        // From API 19 on, sticky immersive mode hides the navigation bar until the user swipes,
        // then hides it again.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // On API 11 and lower neither branch runs, and the system bars are left as they are.
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // The sticky immersive flag only changes how bars hidden by other flags behave, so it
            // has no effect unless it is combined with SYSTEM_UI_FLAG_HIDE_NAVIGATION.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Fetches series categories with a POST request and replaces Constant.seriesCategoryArrayList
     * with the parsed list. An empty body, a parse failure or a network error each show the same
     * toast. An empty body or network error leaves the list untouched, but a parse failure after
     * the clear leaves the old list emptied.
     */
    void getSeriesCategory() {
        String url = SharedPrefs.getString(this,"url") + Constant.seriesCategories;
        if (isSellerLogin) {
            url = SharedPrefs.getString(this,"url") + "/player_api.php?username=" + SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_USER_ID) + "&password=" + SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_PASSWORD) + Constant.seriesCategories;
        }
        StringRequest volleyRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    // Volley delivers this callback on the main thread, so showing the toast and
                    // swapping the list both happen there.
                    try {
                        if (TextUtils.isEmpty(response)) {
                            Toast.makeText(getApplicationContext(), "No response from server", Toast.LENGTH_SHORT).show();
                        } else {
                            // The body must be a JSON array of category objects; any other shape
                            // makes fromJson throw, which lands in the catch below.
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<MDFilmCategory>>() {
                            }.getType();

                            // clear empties the list object the field currently points at, so an
                            // adapter built on it earlier sees no items; the field is then pointed
                            // at the new list that Gson returns.
                            Constant.seriesCategoryArrayList.clear();
                            Constant.seriesCategoryArrayList = gson.fromJson(response, type);
                        }
                    } catch (Exception e) {
                        Log.d("TAG", "getSeriesCategory: " + e.getMessage());
                        Toast.makeText(getApplicationContext(), "No response from server", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // method to handle errors.
                    Log.e("volleyError", "" + error.getMessage());
                    Toast.makeText(SettingsActivity.this, "No response from server", Toast.LENGTH_SHORT).show();
                });

        // The screen's one request queue is created on first use and stopped when it is destroyed.
        if (queue == null) queue = Volley.newRequestQueue(SettingsActivity.this);
        // The first attempt times out after 5000 ms. With Volley's default of one retry and a
        // backoff multiplier of 1, the retry gets 5000 + 5000 × 1 = 10000 ms before the error
        // listener runs.
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(volleyRequest);
    }

    /**
     * Does the same for live categories: it posts to the base URL plus
     * Constant.liveStreamsCategories, or the seller player_api.php form, and parses the body into
     * MDLiveCategory items that replace Constant.liveCategoryArrayList.
     */
    void getLiveCategory() {
        String url = SharedPrefs.getString(this, "url") + Constant.liveStreamsCategories;
        if (isSellerLogin) {
            url = SharedPrefs.getString(this,"url") + "/player_api.php?username=" + SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_USER_ID) + "&password=" + SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_PASSWORD) + Constant.liveStreamsCategories;
        }
        Log.e("data", SharedPrefs.getString(this, "url") + Constant.liveStreamsCategories);
        StringRequest volleyRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        if (TextUtils.isEmpty(response)) {
                            Toast.makeText(getApplicationContext(), "No response from server", Toast.LENGTH_SHORT).show();
                        } else {
                            Gson gson = new Gson();
                            // The element type must be MDLiveCategory, because the live hide
                            // adapter receives this list as MDLiveCategory items.
                            Type type = new TypeToken<List<MDLiveCategory>>() {
                            }.getType();

                            // As with the series list, the old list object is emptied before the
                            // field is pointed at the newly parsed list.
                            Constant.liveCategoryArrayList.clear();
                            Constant.liveCategoryArrayList = gson.fromJson(response, type);
                            Log.e("CategorySize", "" + Constant.liveCategoryArrayList.size());
                        }
                    } catch (Exception e) {
                        Log.d("TAG", "getSeriesCategory: " + e.getMessage());
                        Toast.makeText(getApplicationContext(), "No response from server", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // method to handle errors.
                    Log.e("volleyError", "" + error.getMessage());
                    Toast.makeText(SettingsActivity.this, "No response from server", Toast.LENGTH_SHORT).show();
                });

        // Whichever of the three requests runs first creates the queue, and the others reuse it.
        // All three are started from init on the main thread, so the null check and the creation
        // do not race.
        if (queue == null) queue = Volley.newRequestQueue(SettingsActivity.this);
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(volleyRequest);
    }

    /**
     * Film counterpart of the two requests above, using Constant.filmCategories and MDFilmCategory
     * items for Constant.filmCategoryArrayList; the raw body is also kept in
     * responseStringCategory before it is parsed.
     */
    void getFilmsCategory() {
        String url = SharedPrefs.getString(this,"url") + Constant.filmCategories;
        if (isSellerLogin) {
            url = SharedPrefs.getString(this,"url") + "/player_api.php?username=" + SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_USER_ID) + "&password=" + SharedPrefs.getString(this, Constant.STR_DynamicBaseUrl_PASSWORD) + Constant.filmCategories;
        }
        StringRequest volleyRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        if (TextUtils.isEmpty(response)) {
                            Toast.makeText(getApplicationContext(), "No response from server", Toast.LENGTH_SHORT).show();
                        } else {
                            responseStringCategory = response;
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<MDFilmCategory>>() {
                            }.getType();

                            Constant.filmCategoryArrayList.clear();
                            // Parses the kept copy of the body, which holds the same text as the
                            // response parameter at this point.
                            Constant.filmCategoryArrayList = gson.fromJson(responseStringCategory, type);
                            Log.e("CategorySize", "" + Constant.filmCategoryArrayList.size());
                        }
                    } catch (Exception e) {
                        Log.d("TAG", "getSeriesCategory: " + e.getMessage());
                        Toast.makeText(getApplicationContext(), "No response from server", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // method to handle errors.
                    Log.e("volleyError", "" + error.getMessage());
                    Toast.makeText(SettingsActivity.this, "No response from server", Toast.LENGTH_SHORT).show();
                });

        if (queue == null) queue = Volley.newRequestQueue(SettingsActivity.this);
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(volleyRequest);
    }

    /**
     * Opens a dialog listing Constant.seriesCategoryArrayList with one toggle per category, saving
     * the hidden names after each change. The dialog takes 80 % of the screen in each direction,
     * with the int casts dropping fractions, so a 1920 × 1080 display gives a 1536 × 864 dialog.
     */
    void showSeriesCategoryDialog(){
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.80);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_categories);
        RecyclerView rvHideCategory=dialog.findViewById(R.id.rvHideCategory);
        ImageView imgBg=dialog.findViewById(R.id.imgBg);
        try {
            // Reuses the screen's background bitmap. If imgBg holds no drawable, or one that is
            // not a BitmapDrawable, the call or cast throws and the empty catch leaves the dialog
            // layout's own image in place.
            imgBg.setImageBitmap(((BitmapDrawable) binding.imgBg.getDrawable()).getBitmap());
        }catch (Exception e){

        }

        // The adapter receives the list object the Constant field points at right now. A category
        // response arriving later repoints the field but not this adapter, so the dialog has to be
        // reopened to show the new list.
        adapterSeriesCategory=new AdapterHideSeriesCategory(this, Constant.seriesCategoryArrayList,seriesHideList);
        rvHideCategory.setAdapter(adapterSeriesCategory);
        rvHideCategory.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapterSeriesCategory.setOnClickListener(new AdapterHideSeriesCategory.OnClickListener() {
            @Override
            public void onClick(int position, MDFilmCategory model, boolean isAdded) {
                // isAdded true means the category should now be hidden, so its name is appended;
                // false removes the first matching name. Nothing checks for duplicates, so adding
                // the same name twice stores two copies, and one later remove still leaves one.
                if(!isAdded){
                    seriesHideList.remove(model.category_name);
                }else {
                    seriesHideList.add(model.category_name);
                }
                // The whole list is written back after every toggle, so each change is saved even
                // if the dialog is then dismissed by tapping outside it.
                tinydb.putListString("seriesHideList", seriesHideList);
                Log.e("array",""+ seriesHideList.size());
            }
        });
        // A transparent window background lets the layout's own image and shape show in place of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(width, height);
        dialog.show();
        Log.e("array",""+ seriesHideList.size());
    }

    /**
     * Live-category version of showSeriesCategoryDialog, with the same sizing and background copy,
     * using MDLiveCategory items and saving hidden names under "liveList".
     */
    void showDataLiveCategory() {
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.80);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_categories);
        RecyclerView rvHideCategory=dialog.findViewById(R.id.rvHideCategory);
        ImageView imgBg=dialog.findViewById(R.id.imgBg);
        try {
            imgBg.setImageBitmap(((BitmapDrawable) binding.imgBg.getDrawable()).getBitmap());
        }catch (Exception e){

        }

        // Entries are added to and removed from liveHideList by category_name, so the stored list
        // holds category names and not ids.
        adapterHideLiveTvCategory =new AdapterHideLiveTvCategory(this, Constant.liveCategoryArrayList,liveHideList);
        rvHideCategory.setAdapter(adapterHideLiveTvCategory);
        rvHideCategory.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapterHideLiveTvCategory.setOnClickListener(new AdapterHideLiveTvCategory.OnClickListener() {
            @Override
            public void onClick(int position, MDLiveCategory model, boolean isAdded) {
                if(!isAdded){
                    liveHideList.remove(model.category_name);
                }else {
                    liveHideList.add(model.category_name);
                }
                // Saved under the same "liveList" key that init reads liveHideList from.
                tinydb.putListString("liveList", liveHideList);
                Log.e("array",""+ seriesHideList.size());
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(width, height);
        dialog.show();
        Log.e("array",""+ seriesHideList.size());
    }

    /**
     * Film-category version of the same dialog, backed by Constant.filmCategoryArrayList, with
     * hidden names saved under "filmsList".
     */
    void showFilmsCategoryDialog(){
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.80);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_categories);
        RecyclerView rvHideCategory=dialog.findViewById(R.id.rvHideCategory);
        ImageView imgBg=dialog.findViewById(R.id.imgBg);
        try {
            imgBg.setImageBitmap(((BitmapDrawable) binding.imgBg.getDrawable()).getBitmap());
        }catch (Exception e){

        }

        // Like the other two dialogs, it shows the film list the Constant field points at when the
        // dialog opens, which after init may still be the list from before the film request
        // completed.
        adapterHideFilmsCategory= new AdapterHideFilmsCategory(this, Constant.filmCategoryArrayList,filmsHideList);
        rvHideCategory.setAdapter(adapterHideFilmsCategory);
        rvHideCategory.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapterHideFilmsCategory.setOnClickListener(new AdapterHideFilmsCategory.OnClickListener() {
            @Override
            public void onClick(int position, MDFilmCategory model, boolean isAdded) {
                if(!isAdded){
                    filmsHideList.remove(model.category_name);
                }else {
                    filmsHideList.add(model.category_name);
                }
                // Saved under "filmsList", the key that init loads filmsHideList from.
                tinydb.putListString("filmsList", filmsHideList);
                Log.e("array",""+ seriesHideList.size());
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(width, height);
        dialog.show();
        Log.e("array",""+ seriesHideList.size());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate. The context LocaleHelper returns for newBase and "en" becomes this
        // activity's base context, so the screen's resources resolve through the locale that
        // context carries.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    /**
     * Builds the language picker with twenty options. Each option highlights itself, clears the
     * other nineteen, and then either stores its language code and starts MainActivity or, when
     * that code is already stored, just closes the dialog. After the listeners are wired, the
     * option matching the stored language is highlighted, with English as the fallback.
     */
    void showLanguagesDialog(){
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.80);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_language);
        // Uses the same 80 % sizing as the category dialogs, so a 1280 × 720 display gives a 1024
        // × 576 dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(width, height);

        ImageView imgBg=dialog.findViewById(R.id.imgBg);
        try {
            // Same background copy as in the category dialogs: a missing or non-bitmap drawable
            // leaves the layout's image.
            imgBg.setImageBitmap(((BitmapDrawable) binding.imgBg.getDrawable()).getBitmap());
        }catch (Exception e){

        }


        TextView txtEnglish=dialog.findViewById(R.id.txtEnglish);
        TextView txtArabic=dialog.findViewById(R.id.txtArabic);
        TextView txtTurkish=dialog.findViewById(R.id.txtTurkish);
        TextView txtFrench=dialog.findViewById(R.id.txtFrench);
        TextView txtGerman=dialog.findViewById(R.id.txtGerman);
        TextView txtSpanish=dialog.findViewById(R.id.txtSpanish);
        TextView txtThai=dialog.findViewById(R.id.txtThai);
        TextView txtItalian=dialog.findViewById(R.id.txtItalian);
        TextView txtPolish=dialog.findViewById(R.id.txtPolish);
        // Each textX local names the same view as its txtX counterpart, and the handlers use the
        // two names interchangeably, so a change made through either name affects the same option.
        TextView textPolish=txtPolish;
        TextView txtChinese=dialog.findViewById(R.id.txtChinese);
        TextView textChinese=txtChinese;
        TextView txtHindi=dialog.findViewById(R.id.txtHindi);
        TextView textHindi=txtHindi;
        TextView txtGreek=dialog.findViewById(R.id.txtGreek);
        TextView textGreek=txtGreek;
        TextView txtPortuguese=dialog.findViewById(R.id.txtPortuguese);
        TextView textPortuguese=txtPortuguese;
        TextView txtSlovakian=dialog.findViewById(R.id.txtSlovakian);
        TextView textSlovakian=txtSlovakian;
        TextView txtSLOVENIAN=dialog.findViewById(R.id.txtSLOVENIAN);
        TextView textSLOVENIAN=txtSLOVENIAN;
        TextView txtBulgarian=dialog.findViewById(R.id.txtBulgarian);
        TextView textBulgarian=txtBulgarian;
        TextView txtSerbian=dialog.findViewById(R.id.txtSerbian);
        TextView textSerbian=txtSerbian;
        TextView txtAlbanian=dialog.findViewById(R.id.txtAlbanian);
        TextView textAlbanian=txtAlbanian;
        TextView txtUkraine=dialog.findViewById(R.id.txtUkraine);
        TextView textUkraine=txtUkraine;
        TextView txtIcelandic=dialog.findViewById(R.id.txtIcelandic);
        TextView textIcelandic=txtIcelandic;

        // Adding a language means adding a view, a handler like this one, a transparent reset for
        // it in every other handler, and a branch in the highlight chain at the end; otherwise two
        // options could appear selected at once.
        txtEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped option gets round_corner and the other nineteen are set transparent,
                // so exactly one option looks selected.
                txtEnglish.setBackgroundResource(R.drawable.round_corner);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // When "en" is already stored, only the dialog closes. Otherwise the locale is
                // saved first, so it is in place before MainActivity is created, and MainActivity
                // is started while this dialog and screen stay beneath it.
                if (!"en".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"en");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Arabic uses the same pattern with the code "ar", resetting English among the nineteen
        // other views.
        txtArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtArabic.setBackgroundResource(R.drawable.round_corner);
                txtEnglish.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // For example, with "fr" stored, tapping Arabic finds that "ar" differs, saves
                // "ar" through setLocale and starts MainActivity; with "ar" already stored, the
                // dialog just closes.
                if (!"ar".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"ar");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Turkish, code "tr"; as in every handler, the highlight changes even when only the dialog
        // closes afterwards.
        txtTurkish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtTurkish.setBackgroundResource(R.drawable.round_corner);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // The comparison is an exact string match, so only a stored value of exactly "tr"
                // counts as already selected.
                if (!"tr".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"tr");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // French, code "fr", with the same highlight-then-compare order as the handlers above.
        txtFrench.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtFrench.setBackgroundResource(R.drawable.round_corner);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // A stored "de", for instance, differs from "fr", so the locale becomes "fr" and
                // MainActivity is started.
                if (!"fr".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"fr");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // German, code "de".
        txtGerman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtGerman.setBackgroundResource(R.drawable.round_corner);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // With German already active, this branch is skipped and the else just dismisses
                // the dialog.
                if (!"de".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"de");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Spanish, code "es".
        txtSpanish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtSpanish.setBackgroundResource(R.drawable.round_corner);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // The locale is saved before the intent is built, so MainActivity is created after
                // the new code is already stored.
                if (!"es".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"es");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Thai, code "th".
        txtThai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtThai.setBackgroundResource(R.drawable.round_corner);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "th".
                if (!"th".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"th");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Italian, code "it"; the reset list here lists its views in a different order, but it
        // still covers all nineteen other options.
        txtItalian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtItalian.setBackgroundResource(R.drawable.round_corner);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "it".
                if (!"it".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"it");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Polish, code "pl"; the listener is set on txtPolish while the highlight goes through its
        // alias textPolish, which is the same view.
        txtPolish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textPolish.setBackgroundResource(R.drawable.round_corner);
                txtItalian.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "pl".
                if (!"pl".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"pl");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Chinese, code "zh", highlighted through its alias textChinese.
        txtChinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textChinese.setBackgroundResource(R.drawable.round_corner);
                textPolish.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "zh".
                if (!"zh".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"zh");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Hindi, code "hi", highlighted through its alias textHindi.
        txtHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textHindi.setBackgroundResource(R.drawable.round_corner);
                textChinese.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "hi".
                if (!"hi".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"hi");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Greek, code "el", highlighted through its alias textGreek.
        txtGreek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textGreek.setBackgroundResource(R.drawable.round_corner);
                textHindi.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "el".
                if (!"el".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"el");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Portuguese, code "pt", highlighted through its alias textPortuguese.
        txtPortuguese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textPortuguese.setBackgroundResource(R.drawable.round_corner);
                textGreek.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "pt".
                if (!"pt".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"pt");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Slovakian, code "sk", highlighted through its alias textSlovakian.
        txtSlovakian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSlovakian.setBackgroundResource(R.drawable.round_corner);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "sk".
                if (!"sk".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"sk");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Slovenian, code "sl"; the listener is attached through the alias textSLOVENIAN, which
        // names the same view as txtSLOVENIAN.
        textSLOVENIAN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSLOVENIAN.setBackgroundResource(R.drawable.round_corner);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "sl".
                if (!"sl".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"sl");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Bulgarian, code "bg", highlighted through its alias textBulgarian.
        txtBulgarian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textBulgarian.setBackgroundResource(R.drawable.round_corner);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "bg".
                if (!"bg".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"bg");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Serbian, code "sr", highlighted through its alias textSerbian.
        txtSerbian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSerbian.setBackgroundResource(R.drawable.round_corner);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "sr".
                if (!"sr".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"sr");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Albanian, code "sq", highlighted through its alias textAlbanian.
        txtAlbanian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textAlbanian.setBackgroundResource(R.drawable.round_corner);
                textSerbian.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                textUkraine.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "sq".
                if (!"sq".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"sq");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Ukrainian option, code "uk", with its listener attached through the alias textUkraine.
        textUkraine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textUkraine.setBackgroundResource(R.drawable.round_corner);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);
                textIcelandic.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "uk".
                if (!"uk".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"uk");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        // Icelandic, code "is", with its listener attached through the alias textIcelandic; it is
        // the last option in each handler's reset list.
        textIcelandic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textIcelandic.setBackgroundResource(R.drawable.round_corner);
                textUkraine.setBackgroundResource(R.color.transparent);
                textAlbanian.setBackgroundResource(R.color.transparent);
                textSerbian.setBackgroundResource(R.color.transparent);
                textBulgarian.setBackgroundResource(R.color.transparent);
                textSLOVENIAN.setBackgroundResource(R.color.transparent);
                textSlovakian.setBackgroundResource(R.color.transparent);
                textPortuguese.setBackgroundResource(R.color.transparent);
                textGreek.setBackgroundResource(R.color.transparent);
                textHindi.setBackgroundResource(R.color.transparent);
                textChinese.setBackgroundResource(R.color.transparent);
                textPolish.setBackgroundResource(R.color.transparent);
                txtItalian.setBackgroundResource(R.color.transparent);
                txtThai.setBackgroundResource(R.color.transparent);
                txtArabic.setBackgroundResource(R.color.transparent);
                txtTurkish.setBackgroundResource(R.color.transparent);
                txtFrench.setBackgroundResource(R.color.transparent);
                txtGerman.setBackgroundResource(R.color.transparent);
                txtSpanish.setBackgroundResource(R.color.transparent);
                txtEnglish.setBackgroundResource(R.color.transparent);

                // Same check as the other handlers, here against "is".
                if (!"is".equals(LocaleHelper.getLanguage(SettingsActivity.this))){
                    LocaleHelper.setLocale(SettingsActivity.this,"is");
                    Intent i = new Intent(SettingsActivity.this, MainActivity.class);
                    startActivity(i);
                }else {
                    dialog.dismiss();
                }
            }
        });

        Log.e("language", "" + LocaleHelper.getLanguage(this));
        // Sets the initial highlight from the stored language, ignoring letter case, so a stored
        // "FR" still highlights French; the first matching branch wins.
        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("en")){
            txtEnglish.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("ar")){
            txtArabic.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("tr")){
            txtTurkish.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")){
            txtFrench.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("de")){
            txtGerman.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("es")){
            txtSpanish.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("th")){
            txtThai.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("it")){
            txtItalian.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("pl")){
            txtPolish.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("zh")){
            txtChinese.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("hi")){
            txtHindi.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("el")){
            txtGreek.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("pt")){
            txtPortuguese.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("sk")){
            txtSlovakian.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("sl")){
            txtSLOVENIAN.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("bg")){
            txtBulgarian.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("sr")){
            txtSerbian.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("sq")){
            txtAlbanian.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("uk")){
            txtUkraine.setBackgroundResource(R.drawable.round_corner);
        }else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("is")){
            txtIcelandic.setBackgroundResource(R.drawable.round_corner);
        }else {
            // Any code without an option here, for example "ru", highlights English even though
            // English is not the stored language.
            txtEnglish.setBackgroundResource(R.drawable.round_corner);
        }

        // The dialog is shown only after every listener and the initial highlight are in place, so
        // the first frame already shows the current choice.
        dialog.show();
    }

}
