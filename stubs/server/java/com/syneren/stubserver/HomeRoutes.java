// The home screen's calls: card layout, banners, courses, applications, news, e-card records and
// the QR-code login tickets (its message and affair cards are MessageRoutes' lists).
package com.syneren.stubserver;

import static com.syneren.stubserver.CampusServer.fail;
import static com.syneren.stubserver.CampusServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Answers the home screen's calls from home-data.json, which is read once when the routes are
 * registered; any change is held only in memory, so it lasts until the server restarts.
 */
public final class HomeRoutes {
    private HomeRoutes() {
    }

    public static void register(CampusServer server) {
        JsonObject data = CampusServer.load("/home-data.json");
        server.data.add("tickets", data.get("tickets"));
        // Shared with MineSettingsRoutes, whose home management turns cards off (isOpen OFF).
        server.data.add("cards", data.get("cards"));
        server.signedIn("/ump/appHomeCardLayout/home", p -> {
            JsonArray open = new JsonArray();
            data.getAsJsonArray("cards").forEach(c -> {
                if (!c.getAsJsonObject().has("isOpen") || "ON".equals(c.getAsJsonObject().get("isOpen").getAsString())) {
                    open.add(c);
                }
            });
            return ok(list(open));
        });
        server.signedIn("/ump/user/front/listBanner", p -> {
            // the banner images' and their pages' paths, as addresses on this server
            JsonArray banners = data.getAsJsonArray("banners").deepCopy();
            banners.forEach(b -> {
                b.getAsJsonObject().addProperty("iconPath", server.url() + b.getAsJsonObject().get("iconPath").getAsString());
                b.getAsJsonObject().addProperty("redirectAction", server.url() + b.getAsJsonObject().get("redirectAction").getAsString());
            });
            return ok(list(banners));
        });
        server.signedIn("/normalservice/course/selectTodayCourse", p -> ok(list(data.get("courses"))));
        // the calendar's daily actions are served by MicroRoutes, over the calendar it keeps
        // the applications' icons, as addresses on this server
        data.getAsJsonArray("applications").forEach(g -> g.getAsJsonObject().getAsJsonArray("list").forEach(a ->
                a.getAsJsonObject().addProperty("iconPath", server.url() + a.getAsJsonObject().get("iconPath").getAsString())));
        server.signedIn("/ump/officeHallPageHome/mobileApplicationItemize", p -> ok(list(data.get("applications"))));
        // the user's collection that explore's collect calls and mine's saved order change (ExploreRoutes' "collected")
        server.signedIn("/ump/officeHallPageHome/mobileApplicationCollects", p -> {
            JsonArray apps = new JsonArray();
            server.data.getAsJsonArray("collected").forEach(code -> server.data.getAsJsonArray("applications").forEach(a -> {
                if (a.getAsJsonObject().get("applicationCode").equals(code)) {
                    apps.add(a);
                }
            }));
            JsonObject group = list(apps);
            group.addProperty("itemizeName", "我的收藏");
            JsonArray groups = new JsonArray();
            groups.add(group);
            return ok(list(groups));
        });
        server.signedIn("/ump/news/contentList", p -> {
            JsonElement contents = data.getAsJsonObject("contents").get(p.getOrDefault("cardContent", "NEWS"));
            JsonObject json = ok(null);
            json.add("content", contents == null ? new JsonArray() : contents);
            return contents == null ? fail("20001", "资讯类别不存在") : json;
        });
        // the news pages' paths, as addresses on this server
        data.getAsJsonObject("news").entrySet().forEach(e -> e.getValue().getAsJsonArray().forEach(n ->
                n.getAsJsonObject().addProperty("url", server.url() + n.getAsJsonObject().get("url").getAsString())));
        data.getAsJsonObject("viewMore").entrySet().forEach(e -> {
            JsonArray urls = new JsonArray();
            e.getValue().getAsJsonArray().forEach(u -> urls.add(server.url() + u.getAsString()));
            e.setValue(urls);
        });
        server.signedIn("/ump/news/list", p -> {
            JsonArray all = data.getAsJsonObject("news").getAsJsonArray(p.get("contentCode"));
            return all == null ? fail("20001", "栏目不存在") : page(all, p);
        });
        server.signedIn("/ump/news/viewMore", p -> data.getAsJsonObject("viewMore").has(p.get("cardContent"))
                ? ok(data.getAsJsonObject("viewMore").get(p.get("cardContent"))) : fail("20001", "资讯类别不存在"));
        server.signedIn("/ump/news/getNewsDetailUrl", p -> {
            JsonObject detail = new JsonObject();
            detail.addProperty("newsDetailUrl", server.url() + "/web/news/" + p.get("id") + ".html");
            return p.get("id") == null ? fail("20001", "资讯不存在") : ok(detail);
        });
        server.signedIn("/normalservice/normalSql/listdata", p -> {
            String staff = new com.google.gson.Gson().fromJson(p.get("params"), JsonObject.class).get("XGH").getAsString();
            JsonArray records = data.getAsJsonObject("ecard").getAsJsonArray(staff);
            return page(records == null ? new JsonArray() : records, p);
        });
        // A scanned code's ticket is in the path; a confirm or a cancel uses it up, and an unknown
        // or used-up ticket is refused.
        JsonObject tickets = data.getAsJsonObject("tickets");
        server.signedIn("/ump/user/front/appInfo/{}", p -> {
            JsonElement app = tickets.get(p.get("{}"));
            if (app == null || !app.getAsString().equals(p.get("appCode"))) {
                return fail("30001", "二维码已失效，请重新扫码");
            }
            JsonObject info = new JsonObject();
            info.addProperty("appName", data.getAsJsonObject("scanApps").get(app.getAsString()).getAsString());
            return ok(info);
        });
        server.signedIn("/ump/user/front/mobile/scan/code/{}", p -> tickets.remove(p.get("{}")) == null
                ? fail("30001", "二维码已失效，请重新扫码") : ok(null));
        server.signedIn("/ump/user/front/mobile/scan/code/cancel/{}", p -> tickets.remove(p.get("{}")) == null
                ? fail("30001", "二维码已失效，请重新扫码") : ok(null));
    }

    private static JsonObject list(JsonElement items) {
        JsonObject content = new JsonObject();
        content.add("list", items);
        return content;
    }

    private static JsonObject page(JsonArray rows, Map<String, String> p) {
        int num = Integer.parseInt(p.getOrDefault("pageNum", "1"));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) {
            list.add(rows.get(i));
        }
        JsonObject content = list(list);
        content.addProperty("pageNum", num);
        content.addProperty("pageSize", size);
        content.addProperty("total", rows.size());
        return ok(content);
    }
}
