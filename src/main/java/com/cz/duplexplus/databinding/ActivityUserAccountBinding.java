// Written as the view binding generator would write it for layout/activity_user_account.xml:
// this build has no Gradle to generate it.
package com.cz.duplexplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cz.duplexplus.R;
import com.google.android.material.button.MaterialButton;

/**
 * Follows the same pattern for activity_user_account: three typed view references, filled once
 * from the inflated tree.
 */
public final class ActivityUserAccountBinding {
    private final LinearLayout rootView;
    public final MaterialButton btnLogout;
    public final TextView tvExpiry;
    public final TextView tvUserId;

    private ActivityUserAccountBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws.
        rootView = (LinearLayout) root;
        btnLogout = root.findViewById(R.id.btnLogout);
        tvExpiry = root.findViewById(R.id.tvExpiry);
        tvUserId = root.findViewById(R.id.tvUserId);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The tree is inflated detached; the caller attaches getRoot().
     */
    public static ActivityUserAccountBinding inflate(LayoutInflater inflater) {
        return new ActivityUserAccountBinding(inflater.inflate(R.layout.activity_user_account, null, false));
    }
}
