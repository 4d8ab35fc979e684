/*
 * A live category name; hide adapters label and match rows by it.
 */
package com.cz.duplexplus.Model;

public class MDLiveCategory {
    public String category_name;

    public MDLiveCategory(String category_name) {
        this.category_name = category_name;
    }
}
