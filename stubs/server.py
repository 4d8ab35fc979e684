#!/usr/bin/env python3
"""Stand-in for the two servers that the app talks to and that can't be had here: the panel
(getDynamicBaseURL, addID, userList, logoutUser) and the IPTV server it points at (player_api.php,
get.php playlists, images). Its data is stubs/data.json; device links and keys live in memory.

    python3 stubs/server.py [port]      (default 8099, on 127.0.0.1)
"""
import json
import os
import random
import struct
import sys
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")))
CATEGORY_ACTIONS = {"get_live_categories": "live", "get_vod_categories": "vod", "get_series_categories": "series"}
links = {}  # MAC -> user_id of the account that logged in on it
keys = {}   # MAC -> device key


def find(items, **fields):
    return next((i for i in items if all(i.get(k) == v for k, v in fields.items())), None)


def png(name):
    """A solid 32x32 PNG whose colour comes from the file name."""
    rgb = bytes(zlib.crc32(name.encode()).to_bytes(4, "big")[:3])
    raw = b"".join(b"\0" + rgb * 32 for _ in range(32))
    chunk = lambda tag, body: struct.pack(">I", len(body)) + tag + body + struct.pack(">I", zlib.crc32(tag + body))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 32, 32, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    def address(self):
        return "http://" + self.headers["Host"]

    def send(self, code, body, kind="application/json"):
        if not isinstance(body, bytes):
            body = (body if isinstance(body, str) else json.dumps(body)).encode()
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def params(self):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length).decode() if length else ""
        if body.startswith("{"):
            query.update(json.loads(body))
        else:
            query.update({k: v[0] for k, v in parse_qs(body).items()})
        return url.path, query

    def do_GET(self):
        self.route()

    def do_POST(self):
        self.route()

    def route(self):
        path, p = self.params()
        if path.startswith("/images/"):
            return self.send(200, png(path), "image/png")
        handler = {"/getDynamicBaseURL": self.dynamic_base_url, "/addID": self.add_id, "/userList": self.user_list,
                   "/logoutUser": self.logout, "/player_api.php": self.player_api, "/get.php": self.playlist}.get(path)
        if handler is None:
            return self.send(404, {"status": False, "msg": "Not found"})
        handler(p)

    def dynamic_base_url(self, p):
        mac = (p.get("request") or {}).get("mac_address")
        user_id, password, seller_id = p.get("user_id") or "", p.get("password") or "", p.get("seller_id") or ""
        panel = DATA["panel"]
        answer = {"status": True, "msg": "Success", "mobileUrl": self.address(), "sellerID": False,
                  "websiteUrl": panel["website"], "websiteInfo": panel["phone"], "userId": "", "userPassword": "",
                  "data": {"expiryDate": panel["device_expiry"], "deviceId": mac},
                  "userdetails": {"baseUrlForIconsAndImgs": self.address() + "/images",
                                  "homepageIcons": panel["homepage_icons"], "settingsIcons": panel["settings_icons"]}}
        if user_id or password:
            account = find(DATA["accounts"], user_id=user_id, password=password)
            if account is None:
                return self.send(401, {"status": False, "msg": "Wrong UserId or Password"})
            if account["expiry"] < "%04d-%02d-%02d" % time.gmtime()[:3]:
                return self.send(200, {"status": False, "msg": "Your account has expired"})
            if seller_id and seller_id != account.get("seller_id"):
                return self.send(200, {"status": False, "msg": "Wrong Seller ID"})
            if mac:
                links[mac] = user_id
            answer.update(userId=user_id, userPassword=password, sellerID=bool(seller_id))
            answer["data"]["expiryDate"] = account["expiry"]
        self.send(200, answer)

    def add_id(self, p):
        mac = p.get("mac_address")
        if not mac:
            return self.send(400, {"status": False, "msg": "mac_address is required"})
        key = keys.setdefault(mac, str(random.randint(100000, 999999)))
        self.send(200, {"status": True, "data": {"device_key": key}})

    def user_list(self, p):
        account = find(DATA["accounts"], user_id=links.get(p.get("mac_address")))
        playlists = account["playlists"] if account else DATA["admin_playlists"]
        items = [{"id": i["id"], "playlistName": i["playlistName"], "playlist_type": i["playlist_type"],
                  "playlistUrl": self.address() + i["path"]} for i in playlists]
        self.send(200, {"allowPlaylistDetails": items} if account else {"adminAllowUrl": items})

    def logout(self, p):
        account = find(DATA["accounts"], user_id=p.get("user_id"), password=p.get("password"))
        if account is None:
            return self.send(200, {"status": False, "msg": "Wrong UserId or Password"})
        for mac in [m for m, u in links.items() if u == account["user_id"]]:
            del links[mac]
        self.send(200, {"status": True, "msg": "Logout successfully"})

    def line(self, p):
        return find(DATA["lines"], username=p.get("username"), password=p.get("password"))

    def player_api(self, p):
        line = self.line(p)
        if line is None:
            return self.send(401, {"user_info": {"auth": 0}})
        action = p.get("action") or ""
        if not action:
            return self.send(200, {"user_info": dict(line, auth=1), "server_info": {"url": self.address()}})
        if action not in CATEGORY_ACTIONS:
            return self.send(400, {"msg": "Unknown action"})
        self.send(200, [dict(c, parent_id=0) for c in DATA["categories"][CATEGORY_ACTIONS[action]]])

    def playlist(self, p):
        line = self.line(p)
        if line is None:
            return self.send(401, "")
        groups = {c["category_id"]: c["category_name"] for kind in DATA["categories"].values() for c in kind}
        out = ["#EXTM3U"]
        for s in DATA["streams"]:
            out.append('#EXTINF:-1 tvg-name="%s" group-title="%s",%s' % (s["name"], groups[s["category_id"]], s["name"]))
            out.append("%s/%s/%s/%s/%d.%s" % (self.address(), s["type"], line["username"], line["password"], s["id"],
                                              "ts" if s["type"] == "live" else "mp4"))
        self.send(200, "\n".join(out) + "\n", "audio/x-mpegurl")

    def log_message(self, fmt, *args):
        sys.stderr.write("stub: " + fmt % args + "\n")


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8099), Handler)
    print("stub listening on http://127.0.0.1:%d" % server.server_address[1], flush=True)
    server.serve_forever()
