// The main screen's call: the message tab's unread count, from the messages and affairs that
// HomeRoutes stores (its clicks lower the count).
package com.syneren.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class MainRoutes {
    private MainRoutes() {
    }

    public static void register(CampusServer server) {
        server.signed("/ump/message/countMessage", p -> {
            JsonObject deal = new JsonObject();
            deal.addProperty("messageCategory", "WAIT_TO_DEAL");
            deal.addProperty("notDeal", count(server.data, "affairs", "dealStatus", "WAIT_TO_DEAL"));
            JsonObject read = new JsonObject();
            read.addProperty("messageCategory", "WAIT_TO_READ");
            read.addProperty("notRead", count(server.data, "messages", "hasRead", "NO"));
            JsonArray counts = new JsonArray();
            counts.add(deal);
            counts.add(read);
            JsonObject content = new JsonObject();
            content.add("countList", counts);
            return CampusServer.ok(content);
        });
    }

    private static int count(JsonObject data, String name, String field, String value) {
        int n = 0;
        for (JsonElement row : data.has(name) ? data.getAsJsonArray(name) : new JsonArray()) {
            n += value.equals(row.getAsJsonObject().get(field).getAsString()) ? 1 : 0;
        }
        return n;
    }
}
