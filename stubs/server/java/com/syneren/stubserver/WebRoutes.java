package com.syneren.stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The web pages the app opens and the application address call: getApplicationUrl issues the
 * session's account a one-time ticket that the application's page and the micro token call each
 * accept once. Also the placeholder image the data's icons name and the files it ships.
 */
public class WebRoutes {
    public static final JsonObject DATA = CampusServer.load("/web-data.json");
    private static final Set<String> TICKETS = ConcurrentHashMap.newKeySet();

    public static void register(CampusServer server) {
        // a page names this server's addresses as {server}
        for (Map.Entry<String, com.google.gson.JsonElement> page : DATA.getAsJsonObject("pages").entrySet()) {
            server.route(page.getKey(), p -> page.getValue().getAsString().replace("{server}", server.url()));
        }
        // icons and pictures the data names under /img/ are the one plain placeholder image;
        // files under /files/ are those shipped beside the data
        byte[] image = read("/placeholder.png");
        server.route("/img/{}", p -> image);
        server.route("/files/{}", p -> {
            byte[] file = read("/files/" + p.get("{}"));
            return file == null ? CampusServer.fail("20001", "文件不存在") : file;
        });
        server.route("/web/app.html", p -> TICKETS.remove(String.valueOf(p.get("ticket")))
                ? "<html><head><title>教务系统</title></head></html>"
                : "<html><head><title>登录已失效</title></head></html>");
        server.signedIn("/ump/officeHall/getApplicationUrl", p -> {
            JsonObject account = LoginRoutes.account(server.data.getAsJsonObject("sessions"), p);
            JsonObject app = DATA.getAsJsonObject("applications").getAsJsonObject(String.valueOf(p.get("applicationCode")));
            if (app == null) {
                return CampusServer.fail("30001", "应用不存在");
            }
            String ticket = UUID.randomUUID().toString().replace("-", "");
            // the application's page and the micro token call (LoginRoutes' micToken) each accept it once
            TICKETS.add(ticket);
            server.data.getAsJsonObject("sessions").add(ticket, account);
            JsonObject content = new JsonObject();
            content.addProperty("redirectUrl", server.url() + app.get("redirectUrl").getAsString());
            content.addProperty("ticket", ticket);
            content.addProperty("visitWay", app.get("visitWay").getAsString());
            return CampusServer.ok(content);
        });
    }

    private static byte[] read(String resource) {
        try (java.io.InputStream in = WebRoutes.class.getResourceAsStream(resource)) {
            return in == null ? null : in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
