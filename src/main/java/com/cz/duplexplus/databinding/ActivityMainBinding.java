// Written as the view binding generator would write it for layout/activity_main.xml:
// this build has no Gradle to generate it.
package com.cz.duplexplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cz.duplexplus.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final MaterialButton btnSettings;

    private ActivityMainBinding(View root) {
        rootView = (LinearLayout) root;
        btnSettings = root.findViewById(R.id.btnSettings);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
