// The message centre's calls: stored messages to read (category WAIT_TO_READ) and affairs to deal
// (WAIT_TO_DEAL); reading, dealing and hiding change the stored message, and lists and counts
// are computed from what is stored.
package com.syneren.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Answers the message centre's calls from message-data.json, held in memory. Reading, dealing and
 * hiding change the stored messages in place, and every list, badge and count is worked out again
 * from them on each call.
 */
public class MessageRoutes {
    static final String READ = "WAIT_TO_READ", DEAL = "WAIT_TO_DEAL", DEALT = "DEALT";
    private final JsonObject data = CampusServer.load("/message-data.json");
    private CampusServer server;

    public static void register(CampusServer server) {
        MessageRoutes m = new MessageRoutes();
        m.server = server;
        // the data names the icons by path: the app gets them as this server's addresses
        m.data.getAsJsonArray("applications").forEach(a -> a.getAsJsonObject().addProperty("icon", server.url() + s(a.getAsJsonObject(), "icon")));
        String p = "/ump/message/";
        server.signedIn(p + "messageHome", m::messageHome);
        server.signedIn(p + "listMessageHome", m::listMessageHome);
        server.signedIn(p + "countMessage", m::countMessage);
        server.signedIn(p + "listMessageToRead", q -> m.page(q, m.filter(q, READ).and(x -> m.state(q, "hasRead", x))));
        server.signedIn(p + "listMessageToDeal", q -> m.page(q, m.filter(q, DEAL).and(x -> m.state(q, "dealStatus", x))));
        server.signedIn(p + "listMessageToAffairs", q -> m.page(q, m.filter(q, DEAL).and(x -> "INITIATED".equals(q.get("dealStatus"))
                ? x.has("initiated") : m.state(q, "dealStatus", x))));
        server.signedIn(p + "clickMessageToRead", m::click);
        server.signedIn(p + "clickMessageToDeal", m::click);
        server.signedIn(p + "clickMessageToAffairs", m::click);
        server.signedIn(p + "readAll", q -> m.update(q, q.getOrDefault("messageCategory", READ), "hasRead", "YES"));
        server.signedIn(p + "dealAll", q -> m.update(q, DEAL, "dealStatus", DEALT));
        server.signedIn(p + "hidden", m::hide);
        server.signedIn(p + "applicationGroup", m::applicationGroup);
        server.signedIn(p + "switch", m::switchReceive);
        // the page a message's appUrl opens
        server.route("/message/{}", q -> m.messages(x -> s(x, "messageCode").equals(q.get("{}"))).stream().findFirst()
                .map(x -> "<html><head><title>" + s(x, "title") + "</title></head><body><p>" + s(x, "content") + "</p></body></html>")
                .orElse("<html><head><title>消息不存在</title></head></html>"));
    }

    private List<JsonObject> messages(Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("hidden") && which.test(m)) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing((JsonObject m) -> m.get("createTime").getAsString()).reversed());
        return list;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /** Messages of a category, narrowed by the application and the search text when given. */
    private Predicate<JsonObject> filter(Map<String, String> q, String category) {
        return m -> s(m, "category").equals(category)
                && (empty(q.get("applicationCode")) || s(m, "applicationCode").equals(q.get("applicationCode")))
                && (empty(q.get("searchContent")) || (s(m, "content") + s(m, "title")).contains(q.get("searchContent")));
    }

    private boolean state(Map<String, String> q, String key, JsonObject m) {
        return empty(q.get(key)) || s(m, key).equals(q.get(key));
    }

    private boolean unread(JsonObject m) {
        return DEAL.equals(s(m, "category")) ? DEAL.equals(s(m, "dealStatus")) : !"YES".equals(s(m, "hasRead"));
    }

    private JsonObject application(String code) {
        for (JsonElement e : data.getAsJsonArray("applications")) {
            if (s(e.getAsJsonObject(), "code").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** A message as the lists show it: its fields plus its application's name and icon. */
    private JsonObject view(JsonObject m) {
        JsonObject v = m.deepCopy();
        JsonObject app = application(s(m, "applicationCode"));
        v.addProperty("applicationName", s(app, "name"));
        v.addProperty("applicationIconPath", s(app, "icon"));
        v.addProperty("appUrl", server.url() + "/message/" + s(m, "messageCode"));
        v.addProperty("dealMessage", "");
        return v;
    }

    private Object page(Map<String, String> q, Predicate<JsonObject> which) {
        List<JsonObject> all = messages(which);
        int num = Integer.parseInt(q.getOrDefault("pageNum", "1"));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        JsonArray list = new JsonArray();
        all.stream().skip((long) (num - 1) * size).limit(size).forEach(m -> list.add(view(m)));
        JsonObject content = new JsonObject();
        content.add("list", list);
        content.addProperty("pageNum", num);
        content.addProperty("pageSize", size);
        content.addProperty("total", all.size());
        return CampusServer.ok(content);
    }

    private Object messageHome(Map<String, String> q) {
        JsonArray list = new JsonArray();
        for (String category : new String[]{DEAL, READ}) {
            List<JsonObject> all = messages(m -> s(m, "category").equals(category));
            JsonObject item = new JsonObject();
            item.addProperty("category", category);
            item.addProperty("badge", all.stream().filter(m -> !"YES".equals(s(m, "hasRead"))).count());
            if (!all.isEmpty()) {
                JsonObject latest = new JsonObject();
                latest.addProperty("time", s(all.get(0), "createTime"));
                latest.addProperty("content", s(all.get(0), "content"));
                item.add("latestMessage", latest);
            }
            list.add(item);
        }
        JsonObject content = new JsonObject();
        content.add("list", list);
        return CampusServer.ok(content);
    }

    /** The affair summary and, per application, its latest message and unread count. */
    private Object listMessageHome(Map<String, String> q) {
        JsonObject content = new JsonObject();
        List<JsonObject> affairs = messages(m -> s(m, "category").equals(DEAL) && unread(m));
        JsonObject affair = affairs.isEmpty() ? new JsonObject() : view(affairs.get(0));
        affair.addProperty("count", affairs.size());
        content.add("affair", affair);
        JsonArray readList = new JsonArray();
        messages(m -> s(m, "category").equals(READ)).stream()
                .collect(Collectors.groupingBy(m -> s(m, "applicationCode"), java.util.LinkedHashMap::new, Collectors.toList()))
                .forEach((code, list) -> {
                    JsonObject item = view(list.get(0));
                    item.addProperty("count", list.stream().filter(this::unread).count());
                    readList.add(item);
                });
        content.add("readList", readList);
        return CampusServer.ok(content);
    }

    private Object countMessage(Map<String, String> q) {
        JsonArray countList = new JsonArray();
        for (String category : new String[]{DEAL, READ}) {
            if (empty(q.get("messageCategory")) || category.equals(q.get("messageCategory"))) {
                List<JsonObject> all = messages(filter(q, category));
                JsonObject count = new JsonObject();
                count.addProperty("messageCategory", category);
                count.addProperty("total", all.size());
                count.addProperty("hasRead", all.stream().filter(m -> "YES".equals(s(m, "hasRead"))).count());
                count.addProperty("notRead", all.stream().filter(m -> !"YES".equals(s(m, "hasRead"))).count());
                count.addProperty("dealt", all.stream().filter(m -> DEALT.equals(s(m, "dealStatus"))).count());
                count.addProperty("notDeal", all.stream().filter(m -> DEAL.equals(s(m, "dealStatus"))).count());
                countList.add(count);
            }
        }
        JsonObject content = new JsonObject();
        content.add("countList", countList);
        return CampusServer.ok(content);
    }

    /** Opening a message marks it read and answers the address it points at. */
    private Object click(Map<String, String> q) {
        List<JsonObject> found = messages(m -> s(m, "messageCode").equals(q.get("messageCode")));
        if (found.isEmpty()) {
            return CampusServer.fail("20001", "消息不存在");
        }
        found.get(0).addProperty("hasRead", "YES");
        JsonObject content = new JsonObject();
        content.addProperty("appUrl", view(found.get(0)).get("appUrl").getAsString());
        content.addProperty("pcUrl", "");
        content.addProperty("ticket", "");
        return CampusServer.ok(content);
    }

    /** Sets a field on the listed messages (messageCodes) or else on the category's messages. */
    private Object update(Map<String, String> q, String category, String key, String value) {
        List<String> codes = codes(q);
        Predicate<JsonObject> which = codes.isEmpty() ? filter(q, category) : m -> codes.contains(s(m, "messageCode"));
        for (JsonObject m : messages(which)) {
            m.addProperty(key, value);
            m.addProperty("hasRead", "YES");
        }
        return CampusServer.ok(null);
    }

    private static List<String> codes(Map<String, String> q) {
        return Arrays.stream(q.getOrDefault("messageCodes", "").split(",")).filter(c -> !c.isEmpty() && !"null".equals(c))
                .collect(Collectors.toList());
    }

    private Object hide(Map<String, String> q) {
        List<String> codes = codes(q);
        if (codes.isEmpty()) {
            return CampusServer.fail("20001", "请选择消息");
        }
        messages(m -> codes.contains(s(m, "messageCode"))).forEach(m -> m.addProperty("hidden", true));
        return CampusServer.ok(null);
    }

    private Object applicationGroup(Map<String, String> q) {
        String category = q.getOrDefault("messageCategory", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("applications")) {
            String code = s(e.getAsJsonObject(), "code");
            if (!messages(m -> s(m, "applicationCode").equals(code) && (category.isEmpty() || s(m, "category").equals(category))).isEmpty()) {
                list.add(e);
            }
        }
        JsonObject content = new JsonObject();
        content.add("list", list);
        return CampusServer.ok(content);
    }

    /** Turns an application's messages on or off (toState ON/OFF, kept as receiveMessage). */
    private Object switchReceive(Map<String, String> q) {
        JsonObject app = application(q.get("applicationCode"));
        if (!app.has("code") || !Arrays.asList("ON", "OFF").contains(q.get("toState"))) {
            return CampusServer.fail("20001", "参数错误");
        }
        app.addProperty("receiveMessage", q.get("toState"));
        return CampusServer.ok(app);
    }
}
