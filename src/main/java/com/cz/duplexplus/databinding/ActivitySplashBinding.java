// Written as the view binding generator would write it for layout/activity_splash.xml:
// this build has no Gradle to generate it.
package com.cz.duplexplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cz.duplexplus.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds one typed reference for each view id that is looked up in the activity_splash layout.
 * Callers reach the views through these fields instead of calling findViewById again. Every field
 * is assigned once, in the constructor, and never changes.
 */
public final class ActivitySplashBinding {
    private final FrameLayout rootView;
    public final MaterialButton back;
    public final MaterialButton btnLogin;
    public final MaterialButton btnLogout;
    public final MaterialButton btnOkay;
    public final MaterialButton btnOkay1;
    public final MaterialButton login;
    public final EditText editTextPassword;
    public final EditText editTextSellerId;
    public final EditText editTextUserId;
    public final ImageView imgBg;
    public final ImageView imgSplashIcon;
    public final LinearLayout layLoggedInUi;
    public final LinearLayout layLogin;
    public final LinearLayout layNoDataUi;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView tvDeviceKey;
    public final TextView tvExpireText;
    public final TextView tvMacAddress;
    public final TextView tvPassword;
    public final TextView tvUserId;
    public final TextView tvWebsite2;
    public final TextView tvWebsite3;

    /**
     * Private, so the only way to get an instance is inflate. The cast requires the layout's root
     * element to be a FrameLayout; any other root throws ClassCastException here.
     */
    private ActivitySplashBinding(View root) {
        rootView = (FrameLayout) root;
        // findViewById searches the whole tree under root. An id the layout lacks leaves its field
        // null instead of failing. A view of a different class than the field fails with
        // ClassCastException at the assignment.
        back = root.findViewById(R.id.back);
        btnLogin = root.findViewById(R.id.btnLogin);
        btnLogout = root.findViewById(R.id.btnLogout);
        btnOkay = root.findViewById(R.id.btnOkay);
        btnOkay1 = root.findViewById(R.id.btnOkay1);
        login = root.findViewById(R.id.login);
        editTextPassword = root.findViewById(R.id.editTextPassword);
        editTextSellerId = root.findViewById(R.id.editTextSellerId);
        editTextUserId = root.findViewById(R.id.editTextUserId);
        imgBg = root.findViewById(R.id.imgBg);
        imgSplashIcon = root.findViewById(R.id.imgSplashIcon);
        layLoggedInUi = root.findViewById(R.id.layLoggedInUi);
        layLogin = root.findViewById(R.id.layLogin);
        layNoDataUi = root.findViewById(R.id.layNoDataUi);
        textView2 = root.findViewById(R.id.textView2);
        textView3 = root.findViewById(R.id.textView3);
        tvDeviceKey = root.findViewById(R.id.tvDeviceKey);
        tvExpireText = root.findViewById(R.id.tvExpireText);
        tvMacAddress = root.findViewById(R.id.tvMacAddress);
        tvPassword = root.findViewById(R.id.tvPassword);
        tvUserId = root.findViewById(R.id.tvUserId);
        tvWebsite2 = root.findViewById(R.id.tvWebsite2);
        tvWebsite3 = root.findViewById(R.id.tvWebsite3);
    }

    /**
     * Returns the inflated root that the caller must attach, because inflate attaches nothing.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent with attachToRoot false gives a detached tree, so no parent's layout params
     * are applied while inflating.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }
}
