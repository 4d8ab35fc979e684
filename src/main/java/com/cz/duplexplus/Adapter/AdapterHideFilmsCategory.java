/*
 * Labels film categories by category_name; the nested OnClickListener fixes the type so callers
 * need not write the generic form.
 */
package com.cz.duplexplus.Adapter;

import android.content.Context;

import com.cz.duplexplus.Model.MDFilmCategory;

import java.util.ArrayList;

public class AdapterHideFilmsCategory extends AdapterHideCategory<MDFilmCategory> {
    public AdapterHideFilmsCategory(Context context, ArrayList<MDFilmCategory> categories, ArrayList<String> hideList) {
        super(context, categories, hideList);
    }

    @Override
    String nameOf(MDFilmCategory model) {
        return model.category_name;
    }

    public interface OnClickListener extends AdapterHideCategory.OnClickListener<MDFilmCategory> {
    }
}
