/*
 * Strings that Gson reads from each entry of settingsIcons in userdetails, matched by exact field
 * name, including the spelling chnageLanguage. Any key the panel leaves out stays null, and all
 * values are kept as plain strings.
 */
package com.cz.duplexplus.Model.response;

public class SettingsIcon {
    private String hideLive;
    private String hideVod;
    private String hideSeries;
    private String userAccount;
    private String chnageLanguage;
    // "black", "white" or a colour that Color.parseColor reads, such as "#FF8800".
    private String textColor;

    public String getHideLive() {
        return hideLive;
    }

    public String getHideVod() {
        return hideVod;
    }

    public String getHideSeries() {
        return hideSeries;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getChnageLanguage() {
        return chnageLanguage;
    }

    public String getTextColor() {
        return textColor;
    }
}
