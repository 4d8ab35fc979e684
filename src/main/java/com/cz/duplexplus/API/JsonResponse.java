/*
 * Answer to addID; the device key sits under data.device_key.
 */
package com.cz.duplexplus.API;

public class JsonResponse {
    public Data data;

    public static class Data {
        public String device_key;
    }
}
