// The explore calls: applications and services (grouped by classification, department or first
// letter, filtered by label and user type), labels, search with its history and hot words, the
// user's collection, access log and the application guide. Collection, history and access counts
// are stored here (the collection and the applications also in server.data "collected" and
// "applications", which other routes read).
package com.syneren.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The constructor prefixes each application's iconPath, and any h5Url, with this server's address,
 * so later answers carry full addresses. select gives deep copies of the matching applications,
 * each marked isCollect by the collected list. grouped groups those copies by a key in TreeMap
 * order. Collecting, access and search change shared state: collectAmount, accessAmount, the
 * lately list (newest first, one entry per application) and the search logs (newest first, one per
 * keyword). Hot search ranks by accessAmount and keeps at most five.
 */
public class ExploreRoutes {
    private final JsonObject data = CampusServer.load("/explore-data.json");
    private final JsonArray collected;
    private final JsonArray logs = data.getAsJsonArray("searchLogs");
    private final JsonArray lately = new JsonArray();
    private int nextLog = 100;
    private final CampusServer server;

    private ExploreRoutes(CampusServer server) {
        this.server = server;
        collected = data.getAsJsonArray("collected");
        server.data.add("collected", collected);
        server.data.add("applications", data.get("applications"));
        // the web applications' paths and the icons, as addresses on this server
        data.getAsJsonArray("applications").forEach(a -> {
            a.getAsJsonObject().addProperty("iconPath", server.url() + a.getAsJsonObject().get("iconPath").getAsString());
            JsonObject ident = a.getAsJsonObject().getAsJsonObject("mobileVisitIdent");
            if (ident.has("h5Url")) {
                ident.addProperty("h5Url", server.url() + ident.get("h5Url").getAsString());
            }
        });
    }

    public static void register(CampusServer server) {
        ExploreRoutes r = new ExploreRoutes(server);
        String c = "/ump/serveCenter/", h = "/ump/officeHallPageHome/";
        server.signedIn(c + "mobileApplication", p -> CampusServer.ok(r.grouped("APPLICATION", null, null, "classifyName", "mobileAppDtoList")));
        server.signedIn(c + "mobileServiceH5", p -> CampusServer.ok(r.grouped("SERVICE", p.get("labelCodes"), p.get("userType"),
                "SORT_BY_FIRST_PINYIN_ALPHABET_OF_NAME".equals(p.get("serviceListSortModeEnum")) ? "firstPinyinAlphabetOfName" : "classifyName", "list")));
        server.signedIn(c + "mobileService", p -> CampusServer.ok(r.list(r.array(r.select("SERVICE", p.get("labelCodes"), null)))));
        server.signedIn(c + "mobileSelectLabelAndGroup", p -> CampusServer.ok(r.list(r.data.get("labelGroups"))));
        server.signedIn(c + "mobilePersonCollect", p -> r.collect(p.get("applicationCode"), true));
        server.signedIn(c + "mobileCancelPersonCollect", p -> r.collect(p.get("applicationCode"), false));
        server.signedIn(c + "appSearchByValue", r::search);
        server.signedIn(c + "mobileSelectSearchLog", p -> CampusServer.ok(r.list(r.logs)));
        server.signedIn(c + "mobileDeleteSearchLog", p -> r.removeLogs(e -> e.getAsJsonObject().get("code").getAsString().equals(p.get("code")), true));
        server.signedIn(c + "mobileDeleteAllSearchLog", p -> r.removeLogs(e -> true, false));
        server.signedIn(c + "mobileHotSearchApplication", p -> {
            List<JsonObject> all = r.select(null, null, null);
            all.sort(Comparator.comparingInt((JsonObject a) -> a.get("accessAmount").getAsInt()).reversed());
            return CampusServer.ok(r.list(r.array(all.subList(0, Math.min(5, all.size())))));
        });
        server.signedIn(c + "appSelectByLately", p -> CampusServer.ok(r.list(r.lately)));
        server.signedIn("/ump/application/mobileApplicationAccessLog", r::access);
        server.signedIn(h + "applicationGuidanceNotes", r::guide);
        server.signedIn(h + "applicationGradeCommentList", p -> r.page(p, "comments"));
        server.signedIn(h + "applicationVersionList", p -> r.page(p, "versions"));
    }

    private JsonObject list(JsonElement items) {
        JsonObject content = new JsonObject();
        content.add("list", items);
        return content;
    }

    private JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private JsonObject app(String code) {
        for (JsonElement e : data.getAsJsonArray("applications")) {
            if (e.getAsJsonObject().get("applicationCode").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Applications of a type (null: all) carrying one of the labels and open to the user type, as the app reads them. */
    private List<JsonObject> select(String type, String labelCodes, String userType) {
        List<JsonObject> result = new ArrayList<>();
        List<String> labels = labelCodes == null || labelCodes.isEmpty() ? null : Arrays.asList(labelCodes.split(","));
        for (JsonElement e : data.getAsJsonArray("applications")) {
            JsonObject a = e.getAsJsonObject();
            boolean labelled = labels == null || a.getAsJsonArray("labelCodes").asList().stream().anyMatch(l -> labels.contains(l.getAsString()));
            boolean open = userType == null || a.getAsJsonArray("userTypes").asList().stream().anyMatch(u -> u.getAsString().equals(userType));
            if ((type == null || type.equals(a.get("applicationType").getAsString())) && labelled && open) {
                JsonObject item = a.deepCopy();
                item.addProperty("isCollect", collected.contains(a.get("applicationCode")) ? "YES" : "NO");
                result.add(item);
            }
        }
        return result;
    }

    private JsonObject grouped(String type, String labelCodes, String userType, String key, String itemsName) {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject a : select(type, labelCodes, userType)) {
            groups.computeIfAbsent(a.get(key).getAsString(), k -> new JsonArray()).add(a);
        }
        JsonArray list = new JsonArray();
        groups.forEach((name, items) -> {
            JsonObject group = new JsonObject();
            group.addProperty("classifyName", name);
            group.addProperty("classifyCode", name);
            group.addProperty("applicationAmount", items.size());
            group.add(itemsName, items);
            list.add(group);
        });
        return list(list);
    }

    private Object collect(String code, boolean add) {
        JsonObject a = app(code);
        if (a == null) {
            return CampusServer.fail("30001", "应用不存在");
        }
        JsonElement key = a.get("applicationCode");
        if (collected.contains(key) == add) {
            return CampusServer.fail("30002", add ? "已收藏" : "未收藏");
        }
        if (add) {
            collected.add(key);
        } else {
            collected.remove(key);
        }
        a.addProperty("collectAmount", a.get("collectAmount").getAsInt() + (add ? 1 : -1));
        return CampusServer.ok(null);
    }

    private Object search(Map<String, String> p) {
        String value = p.get("search");
        if (value == null || value.trim().isEmpty()) {
            return CampusServer.fail("30003", "请输入搜索内容");
        }
        removeLogs(e -> e.getAsJsonObject().get("keyWord").getAsString().equals(value), false);
        JsonObject log = new JsonObject();
        log.addProperty("code", "LOG" + nextLog++);
        log.addProperty("keyWord", value);
        logs.asList().add(0, log);
        // only what is open to the session's user type, as the lists
        JsonObject account = LoginRoutes.account(server.data.getAsJsonObject("sessions"), p);
        String userType = account == null ? null : account.getAsJsonObject("info").get("userType").getAsString();
        JsonArray list = new JsonArray();
        for (String type : new String[]{"APPLICATION", "SERVICE"}) {
            JsonArray items = new JsonArray();
            select(type, null, userType).stream().filter(a -> a.get("applicationName").getAsString().contains(value)).forEach(items::add);
            if (items.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("applicationType", type);
                group.addProperty("applicationTypeName", type.equals("SERVICE") ? "服务" : "应用");
                group.add("list", items);
                list.add(group);
            }
        }
        return CampusServer.ok(list(list));
    }

    private Object removeLogs(java.util.function.Predicate<JsonElement> which, boolean mustExist) {
        boolean removed = logs.asList().removeIf(which);
        return mustExist && !removed ? CampusServer.fail("30004", "记录不存在") : CampusServer.ok(null);
    }

    private Object access(Map<String, String> p) {
        JsonObject a = app(p.get("applicationCode"));
        if (a == null) {
            return CampusServer.fail("30001", "应用不存在");
        }
        a.addProperty("accessAmount", a.get("accessAmount").getAsInt() + 1);
        lately.asList().removeIf(e -> e.getAsJsonObject().get("applicationCode").equals(a.get("applicationCode")));
        lately.asList().add(0, a.deepCopy());
        JsonObject content = new JsonObject();
        JsonElement h5Url = a.getAsJsonObject("mobileVisitIdent").get("h5Url");
        content.addProperty("redirectUrl", h5Url == null ? "" : h5Url.getAsString());
        content.addProperty("visitWay", a.get("visitWay").getAsString());
        return CampusServer.ok(content);
    }

    private Object guide(Map<String, String> p) {
        JsonObject a = app(p.get("applicationCode"));
        if (a == null) {
            return CampusServer.fail("30001", "应用不存在");
        }
        JsonObject info = a.deepCopy();
        JsonObject guide = data.getAsJsonObject("guides").getAsJsonObject(p.get("applicationCode"));
        if (guide != null) {
            guide.entrySet().forEach(e -> info.add(e.getKey(), e.getValue().deepCopy()));
            // the appendices' files are on this server
            info.getAsJsonArray("applicationAppendixVOS").forEach(f -> f.getAsJsonObject().addProperty("appendixUrl",
                    server.url() + f.getAsJsonObject().get("appendixUrl").getAsString()));
        }
        // the guide's 使用对象: the user types the application is open to
        info.addProperty("userType", String.join("、", a.getAsJsonArray("userTypes").asList().stream()
                .map(u -> "STUDENT".equals(u.getAsString()) ? "学生" : "教职工").toArray(String[]::new)));
        info.addProperty("pcIcon", a.get("iconPath").getAsString());
        info.addProperty("whetherCollect", collected.contains(a.get("applicationCode")) ? "YES" : "NO");
        return CampusServer.ok(info);
    }

    /** One page (pageNum from 1, pageSize) of an application's comments or versions, with the total. */
    private Object page(Map<String, String> p, String what) {
        JsonObject guide = data.getAsJsonObject("guides").getAsJsonObject(String.valueOf(p.get("applicationCode")));
        JsonArray all = guide == null ? new JsonArray() : guide.getAsJsonArray(what);
        int num = Integer.parseInt(p.getOrDefault("pageNum", "1")), size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i >= 0 && i < Math.min(all.size(), num * size); i++) {
            items.add(all.get(i));
        }
        JsonObject content = list(items);
        content.addProperty("pageNum", num);
        content.addProperty("pageSize", size);
        content.addProperty("total", all.size());
        return CampusServer.ok(content);
    }
}
