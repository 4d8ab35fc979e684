/*
 * Formats the panel's expiry date for display.
 */
package com.cz.duplexplus.Utlis;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utils {
    // The panel's yyyy-MM-dd expiry date as dd-MM-yyyy; "" when it can't be read.
    public static String parseDateToddMMyyyy(String time) {
        // New formatters on each call mean no SimpleDateFormat state is shared. Parsing is lenient
        // by default, so an out-of-range day rolls into the next month instead of failing.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            return outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            Log.e("Utils", "parseDateToddMMyyyy: " + e.getMessage());
            return "";
        }
    }
}
