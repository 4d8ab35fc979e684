package com.cz.duplexplus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cz.duplexplus.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user does, in Robolectric (its host here), against the server stand-in, and
 * prints what the splash shows: `mvn -B -q test -Dtest=StartApp` (see README). Not part of the suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Stub.url();
        SplashActivity splash = Stub.launch();
        View noData = splash.findViewById(R.id.layNoDataUi);
        View loggedIn = splash.findViewById(R.id.layLoggedInUi);
        Stub.idleUntil(() -> noData.getVisibility() == View.VISIBLE || loggedIn.getVisibility() == View.VISIBLE);
        print(splash.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
