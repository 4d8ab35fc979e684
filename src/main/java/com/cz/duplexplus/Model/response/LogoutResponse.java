/*
 * Gson-filled logout answer; a missing status reads false, so UserAccount clears nothing.
 */
package com.cz.duplexplus.Model.response;

public class LogoutResponse {
    private boolean status;
    private String msg;

    public boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
