/*
 * Body of logoutUser, written by Gson under these three names; UserAccount sends "android" as
 * device_type.
 */
package com.cz.duplexplus.Model.request;

public class LogoutRequest {
    private final String user_id;
    private final String password;
    private final String device_type;

    public LogoutRequest(String user_id, String password, String device_type) {
        this.user_id = user_id;
        this.password = password;
        this.device_type = device_type;
    }
}
