/*
 * A category name, used for both film and series groups.
 */
package com.cz.duplexplus.Model;

public class MDFilmCategory {
    public String category_name;

    public MDFilmCategory(String category_name) {
        this.category_name = category_name;
    }
}
