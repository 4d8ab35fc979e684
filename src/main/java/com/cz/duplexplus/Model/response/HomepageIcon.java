/*
 * Image path strings for the home screen, read by Gson from the userdetails lists.
 */
package com.cz.duplexplus.Model.response;

public class HomepageIcon {
    private String bgImg;
    private String logo;

    public String getBgImg() {
        return bgImg;
    }

    public String getLogo() {
        return logo;
    }
}
