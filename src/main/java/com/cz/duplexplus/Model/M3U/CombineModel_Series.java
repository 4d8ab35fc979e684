/*
 * Wraps the category that setupPlaylistGroups builds for a series group, reusing MDFilmCategory;
 * the field is final.
 */
package com.cz.duplexplus.Model.M3U;

import com.cz.duplexplus.Model.MDFilmCategory;

// One group-title of a general (M3U) playlist.
public class CombineModel_Series {
    private final MDFilmCategory mdFilmCategory;

    public CombineModel_Series(MDFilmCategory mdFilmCategory) {
        this.mdFilmCategory = mdFilmCategory;
    }

    public MDFilmCategory getMdFilmCategory() {
        return mdFilmCategory;
    }
}
