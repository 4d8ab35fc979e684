package com.cz.duplexplus.Adapter;

import android.content.Context;

import com.cz.duplexplus.Model.MDFilmCategory;

import java.util.ArrayList;

// Series categories come as MDFilmCategory, so this is the films adapter under its own name.
public class AdapterHideSeriesCategory extends AdapterHideFilmsCategory {
    public AdapterHideSeriesCategory(Context context, ArrayList<MDFilmCategory> categories, ArrayList<String> hideList) {
        super(context, categories, hideList);
    }
}
