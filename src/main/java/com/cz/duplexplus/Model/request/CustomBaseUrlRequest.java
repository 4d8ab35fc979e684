/*
 * Body of getDynamicBaseURL, which Gson writes field by field under these names, with RequestData
 * as a nested object under "request". Every field is final and set once, so each call builds a new
 * request.
 */
package com.cz.duplexplus.Model.request;

public class CustomBaseUrlRequest {
    private final String app_name;
    private final String app_type;
    private final String app_code;
    private final RequestData request;
    private final String user_id;
    private final String password;
    private final String seller_id;

    public CustomBaseUrlRequest(String app_name, String app_type, String app_code, RequestData request, String user_id, String password, String seller_id) {
        this.app_name = app_name;
        this.app_type = app_type;
        this.app_code = app_code;
        this.request = request;
        this.user_id = user_id;
        this.password = password;
        this.seller_id = seller_id;
    }
}
