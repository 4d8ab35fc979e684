/*
 * Process-wide static state shared by the activities: SharedPrefs key names, Xtream action
 * suffixes, the seller expiry flag and six category lists. MainActivity sets isExpired and refills
 * the M3U lists, and UserAccount resets the flag on logout. Nothing here persists, so every value
 * returns to its initial state when the process restarts.
 */
package com.cz.duplexplus.Utlis;

import com.cz.duplexplus.Model.M3U.CombineModel_Live;
import com.cz.duplexplus.Model.M3U.CombineModel_Movies;
import com.cz.duplexplus.Model.M3U.CombineModel_Series;
import com.cz.duplexplus.Model.MDFilmCategory;
import com.cz.duplexplus.Model.MDLiveCategory;

import java.util.ArrayList;

public class Constant {
    // SharedPrefs keys of the panel's answer and of the saved login.
    public static final String STR_DynamicBaseUrl = "dynamicBaseUrl";
    public static final String STR_DynamicBaseUrl_RESPONSE = "dynamicBaseUrlResponse";
    public static final String STR_DynamicBaseUrl_Website = "dynamicBaseUrlWebsite";
    public static final String STR_DynamicBaseUrl_Phone = "dynamicBaseUrlPhone";
    public static final String STR_DynamicBaseUrl_USER_ID = "dynamicBaseUrlUserId";
    public static final String STR_DynamicBaseUrl_PASSWORD = "dynamicBaseUrlPassword";
    /**
     * Seller keys as MainActivity reads them: LOGIN is a boolean, EXPIRE holds Unix seconds as a
     * string, and STATUS is compared with "Active".
     */
    public static final String STR_DynamicBaseUrl_SELLER_ID = "dynamicBaseUrlSellerId";
    public static final String STR_DynamicBaseUrl_SELLER_ID_LOGIN = "dynamicBaseUrlSellerIdLogin";
    public static final String STR_DynamicBaseUrl_SELLER_ID_EXPIRE = "dynamicBaseUrlSellerIdExpire";
    public static final String STR_DynamicBaseUrl_SELLER_ID_STATUS = "dynamicBaseUrlSellerIdStatus";

    // Xtream player_api actions, appended to the saved player_api.php url.
    public static final String liveStreamsCategories = "&action=get_live_categories";
    public static final String filmCategories = "&action=get_vod_categories";
    public static final String seriesCategories = "&action=get_series_categories";

    /**
     * Stays false until MainActivity sees a seller login, and goes back to false after a
     * successful logout.
     */
    public static boolean isExpired = false;

    /**
     * Xtream category lists; series categories reuse MDFilmCategory.
     */
    public static ArrayList<MDLiveCategory> liveCategoryArrayList = new ArrayList<>();
    public static ArrayList<MDFilmCategory> filmCategoryArrayList = new ArrayList<>();
    public static ArrayList<MDFilmCategory> seriesCategoryArrayList = new ArrayList<>();

    // The groups of a general (M3U) playlist.
    public static ArrayList<CombineModel_Live> live_listCatChannel = new ArrayList<>();
    public static ArrayList<CombineModel_Movies> movies_listCatChannel = new ArrayList<>();
    public static ArrayList<CombineModel_Series> series_listCatChannel = new ArrayList<>();

    /**
     * Empties all six lists in place rather than replacing them, so any code holding a reference
     * sees them empty; setupPlaylistGroups calls it before refilling.
     */
    public static void clearConstantData() {
        liveCategoryArrayList.clear();
        filmCategoryArrayList.clear();
        seriesCategoryArrayList.clear();
        live_listCatChannel.clear();
        movies_listCatChannel.clear();
        series_listCatChannel.clear();
    }
}
