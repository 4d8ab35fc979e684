package com.cz.duplexplus.Model;

// The user_info part of an IPTV server's player_api.php answer.
public class MDPlaylistInfo {
    public UserInfo user_info;

    public static class UserInfo {
        public String username;
        public String password;
        public String status;
        // Unix seconds.
        public String exp_date;
    }
}
