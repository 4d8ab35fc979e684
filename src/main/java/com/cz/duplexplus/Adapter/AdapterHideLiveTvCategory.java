/*
 * Labels live categories by category_name; the nested OnClickListener fixes the type to
 * MDLiveCategory so callers skip the generic form.
 */
package com.cz.duplexplus.Adapter;

import android.content.Context;

import com.cz.duplexplus.Model.MDLiveCategory;

import java.util.ArrayList;

public class AdapterHideLiveTvCategory extends AdapterHideCategory<MDLiveCategory> {
    public AdapterHideLiveTvCategory(Context context, ArrayList<MDLiveCategory> categories, ArrayList<String> hideList) {
        super(context, categories, hideList);
    }

    @Override
    String nameOf(MDLiveCategory model) {
        return model.category_name;
    }

    public interface OnClickListener extends AdapterHideCategory.OnClickListener<MDLiveCategory> {
    }
}
