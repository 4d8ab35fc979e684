/*
 * Device details nested under "request" in CustomBaseUrlRequest; Gson writes them by field name,
 * each set once.
 */
package com.cz.duplexplus.Model.request;

public class RequestData {
    private final String device_id;
    private final String mac_address;
    private final String device_type;

    public RequestData(String device_id, String mac_address, String device_type) {
        this.device_id = device_id;
        this.mac_address = mac_address;
        this.device_type = device_type;
    }
}
