/*
 * Wraps the live category that setupPlaylistGroups builds for a group; the final field fixes it at
 * construction.
 */
package com.cz.duplexplus.Model.M3U;

import com.cz.duplexplus.Model.MDLiveCategory;

// One group-title of a general (M3U) playlist.
public class CombineModel_Live {
    private final MDLiveCategory mdLiveCategory;

    public CombineModel_Live(MDLiveCategory mdLiveCategory) {
        this.mdLiveCategory = mdLiveCategory;
    }

    public MDLiveCategory getMdLiveCategory() {
        return mdLiveCategory;
    }
}
