/*
 * Drives the app through Robolectric the way a user would: log in on the splash, open the home
 * screen, open Settings, then check the hide-category dialogs, branding colours, the language
 * dialog, account logout and seller expiry. The helpers chain together. home() logs in and starts
 * the MainActivity that the splash launched. settings() clicks the home settings button and starts
 * the activity that click requested. open() clicks a view and returns the latest dialog. rows()
 * reads the checkboxes from that dialog's list. The tests share state through Constant's static
 * lists and flag and through SharedPrefs and TinyDB storage.
 */
package com.cz.duplexplus;

import static com.cz.duplexplus.Stub.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cz.duplexplus.Activity.MainActivity;
import com.cz.duplexplus.Activity.SettingsActivity;
import com.cz.duplexplus.Activity.SplashActivity;
import com.cz.duplexplus.Activity.UserAccount;
import com.cz.duplexplus.Model.M3U.CombineModel_Live;
import com.cz.duplexplus.Utlis.Constant;
import com.cz.duplexplus.Utlis.LocaleHelper;
import com.cz.duplexplus.Utlis.SharedPrefs;
import com.cz.duplexplus.Utlis.TinyDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Lists the twenty row ids of the language dialog. assertHighlighted expects exactly one of
     * them, the chosen one, to have a GradientDrawable background.
     */
    private static final int[] LANGUAGES = {R.id.txtEnglish, R.id.txtArabic, R.id.txtTurkish, R.id.txtFrench, R.id.txtGerman,
            R.id.txtSpanish, R.id.txtThai, R.id.txtItalian, R.id.txtPolish, R.id.txtChinese, R.id.txtHindi, R.id.txtGreek,
            R.id.txtPortuguese, R.id.txtSlovakian, R.id.txtSLOVENIAN, R.id.txtBulgarian, R.id.txtSerbian, R.id.txtAlbanian,
            R.id.txtUkraine, R.id.txtIcelandic};
    private String stub;
    private Context context;

    @Before
    public void setUp() throws Exception {
        stub = Stub.url();
        context = RuntimeEnvironment.getApplication();
        // Constant's fields are static, so they are reset before each test. This keeps category
        // lists and the expiry flag from an earlier test out of the next one.
        Constant.isExpired = false;
        Constant.clearConstantData();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Comparing class names first makes a wrong navigation fail with a readable message. A
        // null intent, when nothing was started, throws instead. setup() runs the activity through
        // create, start and resume.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // Pops one intent from Robolectric's queue of started activities, so each call consumes
        // it; returns null once the queue is empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Logs in on the splash as a user does and opens the home screen that it starts. */
    private static MainActivity home(String userId, String password, String sellerId) throws Exception {
        SplashActivity splash = Stub.login(userId, password, sellerId);
        // Waits until the splash finishes after a successful login, then turns the intent it
        // started into a live activity, which start() requires to be MainActivity.
        idleUntil(splash::isFinishing);
        return start(MainActivity.class, next(splash));
    }

    private static SettingsActivity settings(MainActivity main) {
        // Robolectric only records the intent that the click starts; start() then builds the
        // SettingsActivity from it.
        main.findViewById(R.id.btnSettings).performClick();
        return start(SettingsActivity.class, next(main));
    }

    private static Dialog open(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the click's posted work so that any dialog is shown before
        // it is fetched. getLatestDialog returns null if no dialog has been shown yet.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static List<CheckBox> rows(Activity activity, int card) {
        // Only the children the RecyclerView has laid out are read. Each one is expected to be a
        // CheckBox.
        RecyclerView list = open(activity, card).findViewById(R.id.rvHideCategory);
        List<CheckBox> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((CheckBox) list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> names(List<CheckBox> rows) {
        List<String> names = new ArrayList<>();
        for (CheckBox row : rows) {
            // A checked box means the category is hidden. For example, a checked "Sports" row
            // becomes "Sports (hidden)", so one list comparison covers both labels and states.
            names.add(row.getText() + (row.isChecked() ? " (hidden)" : ""));
        }
        return names;
    }

    // A toggle is saved at once and shows again in a new Settings screen.
    private void assertToggleKept(SettingsActivity settings, int card, String key, List<String> shown, int toggled) throws Exception {
        List<CheckBox> rows = rows(settings, card);
        assertEquals(shown, names(rows));
        String name = rows.get(toggled).getText().toString();
        rows.get(toggled).performClick();
        assertEquals(Collections.singletonList(name), new TinyDB(settings).getListString(key));
        // A new instance without an intent has only stored state to go on, so the check below
        // shows the choice outlived the first screen.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Polls, because the new screen may fill its list later. Each rows() call clicks the card
        // and opens the dialog again.
        idleUntil(() -> names(rows(again, card)).contains(name + " (hidden)"));
        rows(again, card).get(toggled).performClick();
        assertEquals(Collections.emptyList(), new TinyDB(settings).getListString(key));
    }

    @Test
    public void brandingLoadsImagesAndColoursLabels() throws Exception {
        // The first launch waits for the no-data screen. After the second launch, the panel
        // response saved in SharedPrefs is edited to test each textColor value.
        SplashActivity splash = Stub.launch();
        Stub.idleUntilShown(splash, R.id.layNoDataUi);
        Stub.launch();
        String response = SharedPrefs.getString(context, Constant.STR_DynamicBaseUrl_RESPONSE);
        String[][] colours = {{"black", "#000000"}, {"White", "#ffffff"}, {"#FF8800", "#FF8800"}};
        for (String[] colour : colours) {
            // replace matches only the exact text "textColor":"white". The cases check a
            // lower-case name, a capitalised name ("White" becoming #ffffff) and a hex value
            // passed through unchanged.
            SharedPrefs.save(context, Constant.STR_DynamicBaseUrl_RESPONSE, response.replace("\"textColor\":\"white\"", "\"textColor\":\"" + colour[0] + "\""));
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            for (int label : new int[]{R.id.tvHideLive, R.id.tvHideVOD, R.id.tvSeriesCat, R.id.tvUserAcc, R.id.tvLang}) {
                assertEquals(Color.parseColor(colour[1]), ((TextView) settings.findViewById(label)).getCurrentTextColor());
            }
        }
        // A panel without settings icons, or without a homepage icon, leaves the screen's own art.
        for (String bare : new String[]{response.replace("\"settingsIcons\"", "\"none\""),
                response.replaceFirst("\"homepageIcons\":\\[[^\\]]*\\]", "\"homepageIcons\":[]")}) {
            // Guards that the replace and the regex each changed the response. The regex empties
            // the first homepageIcons array up to its first closing bracket. Without this guard, a
            // bare case could quietly test the unchanged panel.
            assertNotEquals(response, bare);
            SharedPrefs.save(context, Constant.STR_DynamicBaseUrl_RESPONSE, bare);
            // Only onCreate runs against the edited response here; the test passes as long as
            // nothing throws.
            Robolectric.buildActivity(SettingsActivity.class).setup();
        }
        for (String image : new String[]{"bg", "logo", "hide_live", "hide_vod", "hide_series", "user_account", "language"}) {
            // The trailing space after ".png" makes each match end at that file name, so one
            // request is required for each of the seven images.
            idleUntil(() -> Stub.log().contains("GET /images/" + image + ".png "));
        }
    }

    @Test
    public void homeLoadsGeneralPlaylistGroupsAndReturnsToSplashAfterLogout() throws Exception {
        MainActivity main = home("family", "fam123", "");
        // A login with an empty seller id and these credentials stores the "general" playlist
        // type, and categories then appear in Constant's combined lists.
        assertEquals("general", SharedPrefs.getString(context, "playerListType"));
        idleUntil(() -> Constant.live_listCatChannel.size() == 2);
        List<String> live = new ArrayList<>();
        for (CombineModel_Live group : Constant.live_listCatChannel) {
            live.add(group.getMdLiveCategory().category_name);
        }
        assertEquals(Arrays.asList("News", "Sports"), live);
        assertEquals("Comedy", Constant.movies_listCatChannel.get(1).getMdFilmCategory().category_name);
        assertEquals("Drama", Constant.series_listCatChannel.get(0).getMdFilmCategory().category_name);
        assertEquals(1, Constant.series_listCatChannel.size());

        main.findViewById(R.id.btnSettings).performClick();
        // Hands MainActivity a RESULT_OK for the Settings request it just made, the same code the
        // logout path returns. Main must then finish and start SplashActivity.
        shadowOf(main).receiveResult(next(main), Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
        assertEquals(SplashActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void hidesLiveCategoriesOfXcPlaylist() throws Exception {
        SplashActivity splash = Stub.launch();
        Stub.idleUntilShown(splash, R.id.layNoDataUi);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Here no login has happened. The playlist set up on first start is enough for Settings to
        // fill the live category list.
        idleUntil(() -> Constant.liveCategoryArrayList.size() == 2);
        assertToggleKept(settings, R.id.cvHideLiveCategory, "liveList", Arrays.asList("News", "Sports"), 1);
    }

    @Test
    public void hidesVodCategoriesOfSellerLogin() throws Exception {
        SettingsActivity settings = settings(home("seller1", "sell123", "S100"));
        // The S100 seller account is active, so Constant.isExpired stays false and VOD categories
        // load.
        assertFalse(Constant.isExpired);
        idleUntil(() -> Constant.filmCategoryArrayList.size() == 2);
        assertToggleKept(settings, R.id.cvHideVodCategory, "filmsList", Arrays.asList("Action", "Comedy"), 0);
    }

    @Test
    public void hidesSeriesCategoriesOfGeneralPlaylist() throws Exception {
        MainActivity main = home("family", "fam123", "");
        idleUntil(() -> Constant.series_listCatChannel.size() == 1);
        // The series dialog lists an "All" row ahead of the single "Drama" group, so index 1
        // toggles Drama.
        assertToggleKept(settings(main), R.id.cvHideSeriesCategory, "seriesHideList", Arrays.asList("All", "Drama"), 1);
    }

    @Test
    public void expiredSellerAccountLeavesHideCardsInert() throws Exception {
        SettingsActivity settings = settings(home("lapsed", "lapsed1", "S200"));
        // The S200 seller login sets isExpired. Every hide card then opens no dialog at all, while
        // the language card still does.
        assertTrue(Constant.isExpired);
        for (int card : new int[]{R.id.cvHideLiveCategory, R.id.cvHideVodCategory, R.id.cvHideSeriesCategory}) {
            assertNull(open(settings, card));
        }
        assertTrue(open(settings, R.id.lyLanguage).isShowing());
        // Gives any background loading half a second and a looper pass. Then the category lists
        // must still be empty, and no request with the lapsed credentials and an action parameter
        // may appear in the log.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Constant.liveCategoryArrayList.isEmpty() && Constant.filmCategoryArrayList.isEmpty() && Constant.seriesCategoryArrayList.isEmpty());
        assertFalse(Stub.log().contains("username=lapsed&password=lapsed1&action="));

        // An active status expires too once its date has passed.
        SharedPrefs.save(context, Constant.STR_DynamicBaseUrl_SELLER_ID_STATUS, "Active");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Constant.isExpired);
        // The expiry is saved as Unix seconds one hour ahead; for example, a clock of
        // 1700000000000 ms saves "1700003600". With "Active" and a future expiry, MainActivity's
        // setup clears isExpired.
        SharedPrefs.save(context, Constant.STR_DynamicBaseUrl_SELLER_ID_EXPIRE, "" + (System.currentTimeMillis() / 1000 + 3600));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(Constant.isExpired);
    }

    @Test
    public void userAccountLogoutReturnsToSplash() throws Exception {
        // Saved credentials make the splash show the logged-in panel, whose btnOkay1 leads to the
        // home screen.
        SharedPrefs.save(context, Constant.STR_DynamicBaseUrl_USER_ID, "demo");
        SharedPrefs.save(context, Constant.STR_DynamicBaseUrl_PASSWORD, "demo123");
        SplashActivity splash = Stub.launch();
        Stub.idleUntilShown(splash, R.id.layLoggedInUi);
        splash.findViewById(R.id.btnOkay1).performClick();
        MainActivity main = start(MainActivity.class, next(splash));
        SettingsActivity settings = settings(main);
        settings.findViewById(R.id.lyUserAccount).performClick();
        Intent accountIntent = next(settings);
        UserAccount account = start(UserAccount.class, accountIntent);
        assertEquals("User ID: demo", ((TextView) account.findViewById(R.id.tvUserId)).getText().toString());
        assertEquals("Expiry date: 30-06-2030", ((TextView) account.findViewById(R.id.tvExpiry)).getText().toString());

        account.findViewById(R.id.btnLogout).performClick();
        idleUntil(account::isFinishing);
        // UserAccount must finish with RESULT_OK after clearing both the saved user id and the
        // saved panel response.
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
        assertEquals("", SharedPrefs.getString(context, Constant.STR_DynamicBaseUrl_USER_ID));
        assertEquals("", SharedPrefs.getString(context, Constant.STR_DynamicBaseUrl_RESPONSE));
        // Robolectric does not pass results back by itself, so each one is delivered by hand: from
        // the account screen to Settings, then from Settings to main.
        shadowOf(settings).receiveResult(accountIntent, Activity.RESULT_OK, null);
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // A new intent with the same component matches the one main started, which is how
        // receiveResult finds the pending request.
        shadowOf(main).receiveResult(new Intent(main, SettingsActivity.class), Activity.RESULT_OK, null);
        assertEquals(SplashActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void plainLoginAfterSellerLogoutIsNotTreatedAsSeller() throws Exception {
        // The lapsed seller's login leaves isExpired set. The steps below log out and then log in
        // plainly, and the flag must not carry over.
        MainActivity main = home("lapsed", "lapsed1", "S200");
        assertTrue(Constant.isExpired);
        SettingsActivity settings = settings(main);
        settings.findViewById(R.id.lyUserAccount).performClick();
        UserAccount account = start(UserAccount.class, next(settings));
        account.findViewById(R.id.btnLogout).performClick();
        idleUntil(account::isFinishing);
        shadowOf(main).receiveResult(new Intent(main, SettingsActivity.class), Activity.RESULT_OK, null);
        // Logs in with the demo credentials and no seller id on the SplashActivity that main
        // started after logout.
        SplashActivity splash = Stub.login(start(SplashActivity.class, next(main)), "demo", "demo123", "");
        idleUntil(splash::isFinishing);
        settings = settings(start(MainActivity.class, next(splash)));
        assertFalse(Constant.isExpired);
        idleUntil(() -> Constant.liveCategoryArrayList.size() == 2);
        // Live categories load again, so the hide-live dialog works for the plain account.
        assertEquals(Arrays.asList("News", "Sports"), names(rows(settings, R.id.cvHideLiveCategory)));
    }

    private static void assertHighlighted(Dialog dialog, int language) {
        for (int row : LANGUAGES) {
            // Each row's background is checked, so a leftover highlight on another row also fails.
            assertEquals(row == language, dialog.findViewById(row).getBackground() instanceof GradientDrawable);
        }
    }

    @Test
    public void languageDialogHighlightsOneRowAndSwitchesLocale() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Dialog dialog = open(settings, R.id.lyLanguage);
        assertHighlighted(dialog, R.id.txtEnglish);
        // Tries all 400 ordered pairs of rows. After each pair, only the second row may be
        // highlighted, so every click must clear the previous highlight.
        for (int first : LANGUAGES) {
            for (int second : LANGUAGES) {
                dialog.findViewById(first).performClick();
                dialog.findViewById(second).performClick();
                assertHighlighted(dialog, second);
            }
        }

        LocaleHelper.setLocale(context, "en");
        dialog = open(settings, R.id.lyLanguage);
        // Drains the intents queued by the 400 clicks, so the next() call below sees only what the
        // French click starts.
        while (next(settings) != null) {
            continue;
        }
        dialog.findViewById(R.id.txtFrench).performClick();
        // Picking French saves "fr". The MainActivity it starts must already have French as its
        // first resource locale.
        assertEquals("fr", LocaleHelper.getLanguage(context));
        MainActivity main = start(MainActivity.class, next(settings));
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // A new Settings screen highlights the saved language. Clicking the language already
        // chosen only closes the dialog.
        dialog = open(Robolectric.buildActivity(SettingsActivity.class).setup().get(), R.id.lyLanguage);
        assertHighlighted(dialog, R.id.txtFrench);
        dialog.findViewById(R.id.txtFrench).performClick();
        assertFalse(dialog.isShowing());
        assertNull(next(settings));

        // An unknown language code falls back to highlighting English.
        LocaleHelper.setLocale(context, "xx");
        assertHighlighted(open(settings, R.id.lyLanguage), R.id.txtEnglish);
    }

    @Test
    public void backClosesSettingsWithoutResult() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.imgBack).performClick();
        assertTrue(settings.isFinishing());
        // Back finishes Settings with RESULT_CANCELED, unlike the logout path, which returns
        // RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
    }
}
