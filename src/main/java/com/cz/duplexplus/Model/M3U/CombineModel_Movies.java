/*
 * Wraps the film category that setupPlaylistGroups builds for a movie group; the final field fixes
 * it at construction.
 */
package com.cz.duplexplus.Model.M3U;

import com.cz.duplexplus.Model.MDFilmCategory;

// One group-title of a general (M3U) playlist.
public class CombineModel_Movies {
    private final MDFilmCategory mdFilmCategory;

    public CombineModel_Movies(MDFilmCategory mdFilmCategory) {
        this.mdFilmCategory = mdFilmCategory;
    }

    public MDFilmCategory getMdFilmCategory() {
        return mdFilmCategory;
    }
}
