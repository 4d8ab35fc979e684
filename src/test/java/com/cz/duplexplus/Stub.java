/*
 * Test helper for Robolectric tests. The first url() call spawns the Python server, reads its
 * address from stdout and caches it in a system property, and every call points APIClient.BASE_URL
 * at it. Tests then launch SplashActivity, drive its login form and poll the main looper with
 * idleUntil until a condition holds. log() reads back the server's stderr.
 */
package com.cz.duplexplus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.cz.duplexplus.API.APIClient;
import com.cz.duplexplus.Activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Starts the server stand-in (stubs/server.py) once per run, points the app at it and waits for its answers. */
public final class Stub {
    public static final File LOG = new File("target/stub.log");

    public static String url() throws IOException {
        String url = System.getProperty("stub.url");
        if (url == null) {
            // stderr goes to LOG so log() can read it, while stdout stays piped for the address
            // line.
            Process process = new ProcessBuilder("python3", "stubs/server.py", "0").redirectError(LOG).start();
            // Blocks until the server prints its first line; if it exits first, readLine returns
            // null and the next line throws.
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            url = line.substring(line.indexOf("http"));
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            // Cached here so later calls in the same JVM reuse this one process.
            System.setProperty("stub.url", url);
        }
        // Runs on every call, cached or not, with a trailing slash appended.
        APIClient.BASE_URL = url + "/";
        return url;
    }

    public static String log() {
        try {
            return new String(Files.readAllBytes(LOG.toPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Checks before each round, so a condition already true returns at once; 200 rounds of 50
        // ms sleep give the ten seconds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Fails the test if the condition still does not hold.
        assertTrue(done.getAsBoolean());
    }

    public static void idleUntilShown(Activity activity, int id) throws InterruptedException {
        idleUntil(() -> activity.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /** Launches the app as its launcher does, on a device with a new ANDROID_ID. */
    public static SplashActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // nanoTime gives each launch a distinct ID, so the server sees a new device.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + System.nanoTime());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() drives the activity through create, start and resume.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Fills in the splash's login form on a new device and sends it. */
    public static SplashActivity login(String userId, String password, String sellerId) throws InterruptedException {
        return login(launch(), userId, password, sellerId);
    }

    public static SplashActivity login(SplashActivity splash, String userId, String password, String sellerId) throws InterruptedException {
        // The login button is only pressed once the no-data layout is visible.
        idleUntilShown(splash, R.id.layNoDataUi);
        splash.findViewById(R.id.btnLogin).performClick();
        ((TextView) splash.findViewById(R.id.editTextUserId)).setText(userId);
        ((TextView) splash.findViewById(R.id.editTextPassword)).setText(password);
        ((TextView) splash.findViewById(R.id.editTextSellerId)).setText(sellerId);
        // Returns right after submitting, so callers wait for the response themselves.
        splash.findViewById(R.id.login).performClick();
        return splash;
    }
}
