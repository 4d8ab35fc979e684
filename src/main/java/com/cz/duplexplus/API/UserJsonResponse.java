/*
 * Answer to userList, with five playlist lists that Gson fills from JSON keys matching the field
 * names, so resaller_added_playlist must keep that spelling. A list the server leaves out stays
 * null, not empty. Each Playlist carries an int id, a name, a URL and a playlist_type string, all
 * set by Gson and read through getters.
 */
package com.cz.duplexplus.API;

import java.util.List;

public class UserJsonResponse {
    private List<Playlist> adminAllowUrl;
    private List<Playlist> data;
    private List<Playlist> allowPlaylistDetails;
    private List<Playlist> userAddedPlaylist;
    private List<Playlist> resaller_added_playlist;

    public List<Playlist> getAdminAllowUrl() {
        return adminAllowUrl;
    }

    public List<Playlist> getData() {
        return data;
    }

    public List<Playlist> getAllowPlaylistDetails() {
        return allowPlaylistDetails;
    }

    public List<Playlist> getUserAddedPlaylist() {
        return userAddedPlaylist;
    }

    public List<Playlist> getResaller_added_playlist() {
        return resaller_added_playlist;
    }

    public static class Playlist {
        private int id;
        private String playlistName;
        private String playlistUrl;
        private String playlist_type;

        public int getId() {
            return id;
        }

        public String getPlaylistName() {
            return playlistName;
        }

        public String getPlaylistUrl() {
            return playlistUrl;
        }

        public String getPlaylist_type() {
            return playlist_type;
        }
    }
}
