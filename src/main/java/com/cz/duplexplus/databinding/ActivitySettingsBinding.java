// Written as the view binding generator would write it for layout/activity_settings.xml:
// this build has no Gradle to generate it.
package com.cz.duplexplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cz.duplexplus.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the settings screen's views as final fields, each found once by id when the binding is
 * built, so activity code reaches a view without its own lookup. inflate builds the layout with no
 * parent. The root must be a FrameLayout, or the cast in the constructor throws
 * ClassCastException. An id missing from the layout leaves its field null, since findViewById
 * returns null then.
 */
public final class ActivitySettingsBinding {
    private final FrameLayout rootView;
    public final CardView cvHideLiveCategory;
    public final CardView cvHideSeriesCategory;
    public final CardView cvHideVodCategory;
    public final MaterialButton imgBack;
    public final ImageView imgBg;
    public final ImageView imgHideLive;
    public final ImageView imgHideVOD;
    public final ImageView imgLang;
    public final ImageView imgLogo;
    public final ImageView imgSeriesCat;
    public final ImageView imgUserAcc;
    public final LinearLayout lyLanguage;
    public final LinearLayout lyUserAccount;
    public final TextView tvHideLive;
    public final TextView tvHideVOD;
    public final TextView tvLang;
    public final TextView tvSeriesCat;
    public final TextView tvUserAcc;

    /**
     * Every lookup runs once, right after inflation, and the fields never change afterwards.
     */
    private ActivitySettingsBinding(View root) {
        rootView = (FrameLayout) root;
        cvHideLiveCategory = root.findViewById(R.id.cvHideLiveCategory);
        cvHideSeriesCategory = root.findViewById(R.id.cvHideSeriesCategory);
        cvHideVodCategory = root.findViewById(R.id.cvHideVodCategory);
        imgBack = root.findViewById(R.id.imgBack);
        imgBg = root.findViewById(R.id.imgBg);
        imgHideLive = root.findViewById(R.id.imgHideLive);
        imgHideVOD = root.findViewById(R.id.imgHideVOD);
        imgLang = root.findViewById(R.id.imgLang);
        imgLogo = root.findViewById(R.id.imgLogo);
        imgSeriesCat = root.findViewById(R.id.imgSeriesCat);
        imgUserAcc = root.findViewById(R.id.imgUserAcc);
        lyLanguage = root.findViewById(R.id.lyLanguage);
        lyUserAccount = root.findViewById(R.id.lyUserAccount);
        tvHideLive = root.findViewById(R.id.tvHideLive);
        tvHideVOD = root.findViewById(R.id.tvHideVOD);
        tvLang = root.findViewById(R.id.tvLang);
        tvSeriesCat = root.findViewById(R.id.tvSeriesCat);
        tvUserAcc = root.findViewById(R.id.tvUserAcc);
    }

    /**
     * The same root that the activity passes to setContentView.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attach set to false, the root's layout_ attributes are not applied,
     * and setContentView fills the window with the root instead.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return new ActivitySettingsBinding(inflater.inflate(R.layout.activity_settings, null, false));
    }
}
