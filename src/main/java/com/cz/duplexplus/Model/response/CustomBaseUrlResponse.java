/*
 * Gson fills each field from the JSON key with the same name, so renaming a field loses its value.
 * UserAccount reads this back from SharedPrefs as saved JSON and shows data.expiryDate through
 * Utils.parseDateToddMMyyyy.
 */
package com.cz.duplexplus.Model.response;

import java.util.List;

// The panel's answer to the dynamic base URL call.
public class CustomBaseUrlResponse {
    /**
     * A Boolean object: it stays null when the key is absent, and unboxing it then throws
     * NullPointerException.
     */
    private Boolean status;
    private String msg;
    private String mobileUrl;
    /**
     * Primitive, so an absent key reads as false.
     */
    private boolean sellerID;
    private String websiteUrl;
    // The customer-care phone number.
    private String websiteInfo;
    private String userId;
    private String userPassword;
    /**
     * Holds the expiry date and the device id; null when the panel leaves data out.
     */
    private Data data;
    /**
     * Icon data: lists of homepage and settings icons plus a base URL string for them.
     */
    private Userdetails userdetails;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public boolean getSellerID() {
        return sellerID;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getWebsiteInfo() {
        return websiteInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public Data getData() {
        return data;
    }

    public Userdetails getUserdetails() {
        return userdetails;
    }

    public static class Data {
        // yyyy-MM-dd
        private String expiryDate;
        private String deviceId;

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }

    public static class Userdetails {
        private String baseUrlForIconsAndImgs;
        private List<HomepageIcon> homepageIcons;
        private List<SettingsIcon> settingsIcons;

        public String getBaseUrlForIconsAndImgs() {
            return baseUrlForIconsAndImgs;
        }

        public List<HomepageIcon> getHomepageIcons() {
            return homepageIcons;
        }

        public List<SettingsIcon> getSettingsIcons() {
            return settingsIcons;
        }
    }
}
