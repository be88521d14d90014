// The mine tab's calls: widgets, profile (RSA-split as the platform sends it), avatar, identities,
// third-party accounts, password and phone changes, the collection's saved order, feedback and
// logout, over stored data: the signed-in account of login-data (password, phone, head icon,
// third-party identities) and that account's profile and identities here.
package com.syneren.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;

import javax.crypto.Cipher;

public final class MineRoutes {
    private MineRoutes() {
    }

    /** A signed route answered for the session's account (LoginRoutes' sessions). */
    private static void user(CampusServer server, String path, BiFunction<JsonObject, Map<String, String>, Object> answer) {
        server.signedIn(path, p -> answer.apply(LoginRoutes.account(server.data.getAsJsonObject("sessions"), p), p));
    }

    public static void register(CampusServer server) {
        JsonObject data = CampusServer.load("/mine-data.json");
        server.signedIn("/ump/user/front/listMyWidget", p -> CampusServer.ok(list("list", data.get("widgets"))));
        user(server, "/ump/user/front/data/info", (a, p) -> {
            JsonArray chunks = new JsonArray();
            String plain = data.getAsJsonObject("profiles").get(a.get("account").getAsString()).toString();
            for (int i = 0; i < plain.length(); i += 30) {
                chunks.add(encrypt(plain.substring(i, Math.min(plain.length(), i + 30))));
            }
            return CampusServer.ok(list("secretUserInfo", chunks));
        });
        // Each file of the multipart form is kept and served at the address answered for it.
        Map<String, byte[]> images = new java.util.concurrent.ConcurrentHashMap<>();
        server.route("/imageserver/imageUpload", p -> {
            String body = p.get(CampusServer.BODY);
            JsonArray result = new JsonArray();
            for (String part : body.isEmpty() ? new String[0] : body.split(java.util.regex.Pattern.quote(body.substring(0, body.indexOf("\r\n"))))) {
                int start = part.indexOf("\r\n\r\n");
                if (start >= 0) {
                    String name = UUID.randomUUID() + ".png";
                    images.put(name, part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                    JsonObject url = new JsonObject();
                    url.addProperty("url", server.url() + "/images/" + name);
                    result.add(url);
                }
            }
            return CampusServer.ok(list("result", result));
        });
        server.route("/images/{}", p -> images.containsKey(p.get("{}")) ? images.get(p.get("{}")) : CampusServer.fail("20007", "图片不存在"));
        user(server, "/ump/user/front/changeHead", (a, p) -> {
            a.getAsJsonObject("info").addProperty("headIcon", p.get("headerIcon"));
            return CampusServer.ok(null);
        });
        Function<JsonObject, JsonArray> userTypes = a -> data.getAsJsonObject("userTypes").getAsJsonArray(a.get("account").getAsString());
        user(server, "/ump/user/front/listUserType", (a, p) -> CampusServer.ok(list("listUserTypeVO", userTypes.apply(a))));
        user(server, "/ump/user/front/changeUserType", (a, p) -> {
            JsonObject chosen = find(userTypes.apply(a), "staffCode", p.get("staffCode"));
            if (chosen == null) {
                return CampusServer.fail("20001", "身份不存在");
            }
            userTypes.apply(a).forEach(t -> t.getAsJsonObject().addProperty("isDefault", t == chosen ? "YES" : "NO"));
            return CampusServer.ok(null);
        });
        user(server, "/ump/user/front/listThirdBind", (a, p) -> {
            JsonObject mobile = new JsonObject();
            mobile.addProperty("accountType", "MOBILE");
            mobile.addProperty("accountName", "手机号");
            mobile.addProperty("accountNumber", a.get("phone").getAsString());
            mobile.addProperty("isBind", "YES");
            JsonArray accounts = new JsonArray();
            accounts.add(mobile);
            // the third-party identities bound to the account, which also sign it in (LoginRoutes.checkBind)
            for (JsonElement kind : data.getAsJsonArray("thirdAccounts")) {
                JsonObject row = kind.getAsJsonObject().deepCopy();
                JsonObject identity = find(a.getAsJsonArray("identities"), "accountType", row.get("accountType").getAsString());
                row.addProperty("isBind", identity == null ? "NO" : "YES");
                row.addProperty("accountNumber", identity == null ? "" : identity.get("accountNumber").getAsString());
                row.addProperty("nickName", identity == null || !identity.has("nickName") ? "" : identity.get("nickName").getAsString());
                accounts.add(row);
            }
            return CampusServer.ok(list("list", accounts));
        });
        user(server, "/ump/user/front/bindThirdAccount", (a, p) -> bind(a, p, true));
        user(server, "/ump/user/front/unbindThirdAccount", (a, p) -> bind(a, p, false));
        user(server, "/ump/user/front/changePassword", (a, p) -> {
            JsonObject form = LoginRoutes.decrypt(p);
            if (!a.get("password").getAsString().equals(form.get("oldPassword").getAsString())) {
                return CampusServer.fail("20002", "原密码错误");
            }
            a.addProperty("password", form.get("newPassword").getAsString());
            return CampusServer.ok(null);
        });
        user(server, "/ump/user/front/changeMobile/checkPassword", (a, p) -> {
            if (!a.get("password").getAsString().equals(LoginRoutes.decrypt(p).get("password").getAsString())) {
                return CampusServer.fail("20002", "密码错误");
            }
            String ticket = UUID.randomUUID().toString().replace("-", "");
            data.getAsJsonObject("tickets").add(ticket, new JsonObject());
            JsonObject content = new JsonObject();
            content.addProperty("ticket", ticket);
            return CampusServer.ok(content);
        });
        // A checked password's ticket: a code is sent by SMS (LoginRoutes.SMS) to the phone it names,
        // the right code changes the phone.
        JsonObject tickets = data.getAsJsonObject("tickets");
        SecureRandom random = new SecureRandom();
        server.signedIn("/ump/user/front/changeMobile/sendAuthCode/{}", p -> {
            if (!tickets.has(p.get("{}"))) {
                return CampusServer.fail("20003", "请先验证密码");
            }
            JsonObject ticket = tickets.getAsJsonObject(p.get("{}"));
            ticket.addProperty("phone", LoginRoutes.decrypt(p).get("mobilePhone").getAsString());
            ticket.addProperty("code", String.format("%06d", random.nextInt(1000000)));
            LoginRoutes.SMS.put(ticket.get("phone").getAsString(), ticket.get("code").getAsString());
            return CampusServer.ok(null);
        });
        user(server, "/ump/user/front/changeMobile/checkAuthCode/{}", (a, p) -> {
            JsonObject ticket = tickets.has(p.get("{}")) ? tickets.getAsJsonObject(p.get("{}")) : new JsonObject();
            if (!ticket.has("code") || !ticket.get("code").getAsString().equals(p.get("authCode"))) {
                return CampusServer.fail("20003", "验证码错误");
            }
            tickets.remove(p.get("{}"));
            a.addProperty("phone", ticket.get("phone").getAsString());
            return CampusServer.ok(null);
        });
        // The collection (ExploreRoutes' "collected", which the home routes serve), kept in the saved order.
        server.signedIn("/ump/applicationCollect/collectAppsAppEnd", p -> {
            JsonArray collected = server.data.getAsJsonArray("collected");
            JsonArray kept = new JsonArray();
            for (String code : p.getOrDefault("appCodes", "").split(",")) {
                if (collected.contains(new JsonPrimitive(code)) && !kept.contains(new JsonPrimitive(code))) {
                    kept.add(code);
                }
            }
            // an application left out is uncollected: its count drops, as explore's cancel does
            server.data.getAsJsonArray("applications").forEach(a -> {
                JsonElement code = a.getAsJsonObject().get("applicationCode");
                if (collected.contains(code) && !kept.contains(code)) {
                    a.getAsJsonObject().addProperty("collectAmount", a.getAsJsonObject().get("collectAmount").getAsInt() - 1);
                }
            });
            collected.asList().clear();
            collected.addAll(kept);
            return CampusServer.ok(null);
        });
        server.signedIn("/ump/feedback/mine", p -> CampusServer.ok(list("list", data.get("feedback"))));
        server.signedIn("/ump/feedback/view", p -> {
            JsonObject feedback = find(data.getAsJsonArray("feedback"), "feedbackCode", p.get("feedbackCode"));
            return feedback == null ? CampusServer.fail("20004", "反馈不存在") : CampusServer.ok(feedback);
        });
        server.signedIn("/ump/feedback/add", p -> {
            if (p.get("title") == null || p.get("title").isEmpty() || p.get("description") == null || p.get("description").isEmpty()) {
                return CampusServer.fail("20005", "标题和描述不能为空");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("feedbackCode", "F" + (data.getAsJsonArray("feedback").size() + 1));
            for (String key : new String[]{"title", "description", "contact"}) {
                feedback.addProperty(key, p.get(key));
            }
            // The app sends the uploaded URLs comma-joined ("a,b,"); the detail answers them as a list.
            JsonArray pictures = new JsonArray();
            for (String url : p.getOrDefault("pictureUrls", "").split(",")) {
                if (!url.isEmpty()) {
                    pictures.add(url);
                }
            }
            feedback.add("pictureUrls", pictures);
            feedback.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            feedback.addProperty("dealStatus", "WAIT_TO_DEAL");
            data.getAsJsonArray("feedback").add(feedback);
            return CampusServer.ok(null);
        });
        server.signedIn("/ump/user/front/logout", p -> {
            data.addProperty("loggedOut", true);
            return CampusServer.ok(null);
        });
        server.data.add("mine", data);
    }

    private static Object bind(JsonObject account, Map<String, String> p, boolean bind) {
        JsonObject identity = find(account.getAsJsonArray("identities"), "accountType", p.get("thirdAccountType"));
        if (bind == (identity != null)) {
            return CampusServer.fail("20006", bind ? "该账号已绑定" : "该账号未绑定");
        }
        if (!bind) {
            account.getAsJsonArray("identities").remove(identity);
            return CampusServer.ok(null);
        }
        identity = new JsonObject();
        for (String key : new String[]{"accountNumber", "nickName"}) {
            identity.addProperty(key, p.get(key));
        }
        identity.addProperty("accountType", p.get("thirdAccountType"));
        account.getAsJsonArray("identities").add(identity);
        return CampusServer.ok(null);
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject list(String name, JsonElement items) {
        JsonObject content = new JsonObject();
        content.add(name, items);
        return content;
    }

    /** A piece of the profile, encrypted to the user-info key handed to the app. */
    private static String encrypt(String text) {
        return LoginRoutes.rsa(Cipher.ENCRYPT_MODE, LoginRoutes.USER_INFO_KEY, text.getBytes(StandardCharsets.UTF_8));
    }
}
