/*
 * Tests the splash screen in Robolectric. The cases are: the first start that registers the device
 * and sets up a default playlist; saved logins that the panel rejects, answers with an HTTP error,
 * or never answers; the no-network dialog; the login form with and without a seller id; logout;
 * and the exit dialog. Each test launches through Stub, then polls with idleUntil until the
 * expected panel, toast or dialog appears. Stored results are read back from SharedPrefs.
 */
package com.cz.duplexplus;

import static com.cz.duplexplus.Stub.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cz.duplexplus.API.APIClient;
import com.cz.duplexplus.Activity.MainActivity;
import com.cz.duplexplus.Activity.SplashActivity;
import com.cz.duplexplus.Utlis.Constant;
import com.cz.duplexplus.Utlis.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private String stub;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The base URL from Stub.url(), against which the saved playlist URLs are compared.
        stub = Stub.url();
        context = RuntimeEnvironment.getApplication();
    }

    private static String text(SplashActivity splash, int id) {
        return ((TextView) splash.findViewById(id)).getText().toString();
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Only the newest toast counts; an earlier toast with the same text does not satisfy the
        // wait.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void waitForDialog(String message) throws InterruptedException {
        // The newest dialog must be showing and its android.R.id.message view must hold exactly
        // this text.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
    }

    private static void assertOpensMain(SplashActivity splash) throws InterruptedException {
        idleUntil(splash::isFinishing);
        // Reads the next started intent once the splash finishes; it must target MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartRegistersDeviceAndSetsUpAdminPlaylist() throws Exception {
        SplashActivity splash = Stub.launch();
        Stub.idleUntilShown(splash, R.id.layNoDataUi);
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // tvMacAddress is expected to show the device's ANDROID_ID.
        assertEquals(androidId, text(splash, R.id.tvMacAddress));
        assertEquals("www.duplexplus.example", text(splash, R.id.tvWebsite2));
        assertEquals("Customer Care Whatsapp No. +1 555 0100", text(splash, R.id.textView2));
        assertTrue(text(splash, R.id.tvExpireText).contains("ended in 31-12-2030 ,"));
        assertFalse(text(splash, R.id.tvDeviceKey).isEmpty());
        // The device key on screen must match the one saved under "device_key".
        assertEquals(text(splash, R.id.tvDeviceKey), SharedPrefs.getString(context, "device_key"));
        assertEquals("xc", SharedPrefs.getString(context, "playerListType"));
        // The playlist's port stays in every later request.
        assertEquals(stub + "/player_api.php?username=free&password=free1", SharedPrefs.getString(context, "url"));
        assertEquals(stub, SharedPrefs.getString(context, "base"));
        assertEquals("free", SharedPrefs.getString(context, "username"));
        assertEquals("free1", SharedPrefs.getString(context, "password"));
        // A playlist URL without a scheme leaves the playlist set up before.
        splash.getQueryMap("line1.example/get.php?username=a&password=b");
        assertEquals(stub, SharedPrefs.getString(context, "base"));
        // On a first start without a login, the logged-in panel stays hidden.
        assertEquals(View.GONE, splash.findViewById(R.id.layLoggedInUi).getVisibility());
    }

    // A saved login that the panel answers with status:false
    @Test
    public void statusFalseAnswerToastsItsMessage() throws Exception {
        SharedPrefs.save(context, Constant.STR_DynamicBaseUrl_USER_ID, "old");
        SharedPrefs.save(context, Constant.STR_DynamicBaseUrl_PASSWORD, "old123");
        Stub.launch();
        // The toast text is the panel's own message.
        waitForToast("Your account has expired");
    }

    // An HTTP error, then no answer at all
    @Test
    public void httpErrorOrNoAnswerOpensWelcomeDialog() throws Exception {
        SharedPrefs.save(context, Constant.STR_DynamicBaseUrl_USER_ID, "demo");
        // The saved password is one the panel rejects with an HTTP error, which leads to "Please
        // continue".
        SharedPrefs.save(context, Constant.STR_DynamicBaseUrl_PASSWORD, "changed");
        Stub.launch();
        waitForDialog("Please continue");

        int closedPort;
        // Binding port 0 gets a free port, and closing the socket leaves it refusing connections.
        // With BASE_URL pointing there, no answer comes, and the message gains a "!".
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        APIClient.BASE_URL = "http://127.0.0.1:" + closedPort + "/";
        Stub.launch();
        waitForDialog("Please continue!");
    }

    @Test
    public void noNetworkDialogRetriesOrClosesApp() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saves the current network so it can be restored before pressing retry.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Stub.launch();
        // The toast appears during launch itself, before any polling.
        assertEquals("No Internet Available Please Check Internet Connection ", ShadowToast.getTextOfLatestToast());
        waitForDialog("No Internet Connectivity Found!");
        // Restoring the network first lets the positive button's retry reach the no-data screen.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Stub.idleUntilShown(splash, R.id.layNoDataUi);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        splash = Stub.launch();
        waitForDialog("No Internet Connectivity Found!");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button closes the app, so the splash finishes.
        idleUntil(splash::isFinishing);
    }

    @Test
    public void loginFormChecksFieldsAndGoesBack() throws Exception {
        SplashActivity splash = Stub.login("", "", "");
        // With an empty user id, the form stays open and a toast asks for it. With only a user id,
        // the next toast asks for the password.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.layLogin).getVisibility());
        assertEquals("Please Enter User ID First !", ShadowToast.getTextOfLatestToast());
        ((TextView) splash.findViewById(R.id.editTextUserId)).setText("demo");
        splash.findViewById(R.id.login).performClick();
        assertEquals("Please Enter Password First !", ShadowToast.getTextOfLatestToast());
        splash.findViewById(R.id.back).performClick();
        // Back swaps the login form for the no-data panel again.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.layNoDataUi).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.layLogin).getVisibility());
    }

    @Test
    public void goodLoginSetsUpOwnPlaylistAndOpensMain() throws Exception {
        SplashActivity splash = Stub.login("demo", "demo123", "");
        assertOpensMain(splash);
        assertEquals("demo", SharedPrefs.getString(context, Constant.STR_DynamicBaseUrl_USER_ID));
        assertEquals("demo123", SharedPrefs.getString(context, Constant.STR_DynamicBaseUrl_PASSWORD));
        // A plain login stores the account's own player_api URL, built from the stub base.
        assertEquals(stub + "/player_api.php?username=line1&password=pass1", SharedPrefs.getString(context, "url"));
    }

    @Test
    public void wrongLoginToasts() throws Exception {
        SplashActivity splash = Stub.login("demo", "wrong", "");
        waitForToast("Wrong UserId or Password entered, please try again !");
        assertFalse(splash.isFinishing());
    }

    @Test
    public void sellerLoginSavesSellerAccount() throws Exception {
        SplashActivity splash = Stub.login("seller1", "sell123", "S100");
        assertOpensMain(splash);
        // A seller login saves the bare base as "url", plus the seller id, a seller-login flag,
        // the credentials, and the expiry as a Unix-seconds string with its status.
        assertEquals(stub, SharedPrefs.getString(context, "url"));
        assertEquals("S100", SharedPrefs.getString(context, Constant.STR_DynamicBaseUrl_SELLER_ID));
        assertTrue(SharedPrefs.getBoolean(context, Constant.STR_DynamicBaseUrl_SELLER_ID_LOGIN, false));
        assertEquals("seller1", SharedPrefs.getString(context, Constant.STR_DynamicBaseUrl_USER_ID));
        assertEquals("sell123", SharedPrefs.getString(context, Constant.STR_DynamicBaseUrl_PASSWORD));
        assertEquals("1924905600", SharedPrefs.getString(context, Constant.STR_DynamicBaseUrl_SELLER_ID_EXPIRE));
        assertEquals("Active", SharedPrefs.getString(context, Constant.STR_DynamicBaseUrl_SELLER_ID_STATUS));
    }

    // The IPTV server refuses the seller's line
    @Test
    public void sellerLoginWithoutLineToastsNoResponse() throws Exception {
        SplashActivity splash = Stub.login("seller2", "sell456", "S300");
        waitForToast("No response from server");
        // The splash stays open after the failure.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void logoutClearsLoginAndRestartsSplash() throws Exception {
        SharedPrefs.save(context, Constant.STR_DynamicBaseUrl_USER_ID, "demo");
        SharedPrefs.save(context, Constant.STR_DynamicBaseUrl_PASSWORD, "demo123");
        SplashActivity splash = Stub.launch();
        // Saved credentials lead to the logged-in panel, which shows the user id.
        Stub.idleUntilShown(splash, R.id.layLoggedInUi);
        assertEquals("demo", text(splash, R.id.tvUserId));
        assertEquals("Customer Care Whatsapp No. +1 555 0100", text(splash, R.id.textView3));
        splash.findViewById(R.id.btnLogout).performClick();
        idleUntil(splash::isFinishing);
        assertEquals("Logout successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharedPrefs.getString(context, Constant.STR_DynamicBaseUrl_USER_ID));
        assertEquals("", SharedPrefs.getString(context, Constant.STR_DynamicBaseUrl_RESPONSE));
        // Logout clears the saved user id and response, toasts, and restarts SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void okOpensMainAndBackAsksBeforeLeaving() throws Exception {
        SplashActivity splash = Stub.launch();
        Stub.idleUntilShown(splash, R.id.layNoDataUi);
        // Back asks first. Cancel closes the dialog and keeps the splash; Ok finishes it.
        splash.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btnCancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(splash.isFinishing());
        splash.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(splash.isFinishing());

        splash = Stub.launch();
        Stub.idleUntilShown(splash, R.id.layNoDataUi);
        // On the no-data panel, btnOkay opens the home screen.
        splash.findViewById(R.id.btnOkay).performClick();
        assertOpensMain(splash);
    }
}
