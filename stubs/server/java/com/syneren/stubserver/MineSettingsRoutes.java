// The mine tab's settings calls: applications and services to evaluate with the user's grades,
// the comment switches, the home cards each turned on or off, and the latest app version.
package com.syneren.stubserver;

import static com.syneren.stubserver.CampusServer.fail;
import static com.syneren.stubserver.CampusServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class MineSettingsRoutes {
    private MineSettingsRoutes() {
    }

    public static void register(CampusServer server) {
        JsonObject data = CampusServer.load("/mine-settings-data.json");
        JsonObject grades = data.getAsJsonObject("grades");
        // the applications' and services' icons, as addresses on this server
        for (String[] lists : new String[][]{{"applications", "appList"}, {"services", "list"}}) {
            data.getAsJsonArray(lists[0]).forEach(g -> g.getAsJsonObject().getAsJsonArray(lists[1]).forEach(a ->
                    a.getAsJsonObject().addProperty("iconPath", server.url() + a.getAsJsonObject().get("iconPath").getAsString())));
        }
        String h = "/ump/serveCenter/";
        server.signedIn(h + "listMobileCommentApplications", p -> ok(list(graded(data.getAsJsonArray("applications"), "appList", grades, p))));
        server.signedIn(h + "listMobileCommentServicesH5", p -> ok(list(graded(data.getAsJsonArray("services"), "list", grades, p))));
        server.signedIn("/ump/officeHallPageHome/applicationGradeByUser", p -> ok(grades.has(p.get("applicationCode")) ? grades.get(p.get("applicationCode")) : new JsonObject()));
        server.signedIn("/ump/officeHallPageHome/addApplicationGradeByUser", p -> {
            int score = Integer.parseInt(p.getOrDefault("score", "0"));
            if (score < 1 || score > 5 || p.get("applicationCode") == null) {
                return fail("20001", "评分须为1到5星");
            }
            JsonObject grade = new JsonObject();
            grade.addProperty("score", score);
            grade.addProperty("comment", p.getOrDefault("comment", ""));
            grades.add(p.get("applicationCode"), grade);
            return ok(null);
        });
        server.signedIn("/ump/configSetting/all", p -> ok(data.get("config")));
        server.signedIn("/ump/configAppUpdate/getLatestVersion", p -> ok(list(data.get("versions"))));
        // The home screen's cards (HomeRoutes), as the user's own list with their on/off state.
        JsonArray cards = server.data.getAsJsonArray("cards");
        server.signedIn("/ump/appHomeCardLayout/listMine", p -> {
            JsonArray mine = new JsonArray();
            for (JsonElement card : cards) {
                JsonObject item = new JsonObject();
                item.add("cardId", card.getAsJsonObject().get("cardCategory"));
                item.add("name", card.getAsJsonObject().get("cardName"));
                item.addProperty("isOpen", card.getAsJsonObject().has("isOpen") ? card.getAsJsonObject().get("isOpen").getAsString() : "ON");
                mine.add(item);
            }
            return ok(list(mine));
        });
        server.signedIn("/ump/appHomeCardLayout/turn/{}", p -> {
            for (JsonElement card : cards) {
                if (card.getAsJsonObject().get("cardCategory").getAsString().equals(p.get("{}"))
                        && ("ON".equals(p.get("onOffState")) || "OFF".equals(p.get("onOffState")))) {
                    card.getAsJsonObject().addProperty("isOpen", p.get("onOffState"));
                    return ok(null);
                }
            }
            return fail("20001", "卡片不存在");
        });
        server.data.add("mineSettings", data);
    }

    /** The groups whose entries' names hold serviceName, each entry with the user's score. */
    private static JsonArray graded(JsonArray groups, String entries, JsonObject grades, Map<String, String> p) {
        JsonArray found = new JsonArray();
        for (JsonElement group : groups) {
            JsonObject copy = group.deepCopy().getAsJsonObject();
            JsonArray kept = new JsonArray();
            for (JsonElement e : copy.getAsJsonArray(entries)) {
                JsonObject entry = e.getAsJsonObject();
                JsonObject grade = grades.getAsJsonObject(entry.get("applicationCode").getAsString());
                entry.addProperty("isCommented", grade == null ? "NO" : "YES");
                entry.addProperty("score", grade == null ? 0 : grade.get("score").getAsInt());
                if (entry.get("applicationName").getAsString().contains(p.getOrDefault("serviceName", ""))) {
                    kept.add(entry);
                }
            }
            copy.add(entries, kept);
            if (kept.size() > 0) {
                found.add(copy);
            }
        }
        return found;
    }

    private static JsonObject list(JsonElement items) {
        JsonObject content = new JsonObject();
        content.add("list", items);
        return content;
    }
}
