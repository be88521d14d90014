// The mine tab's calls: widgets, profile (RSA-split as the platform sends it), avatar, identities,
// third-party accounts, password and phone changes, the collection's saved order, feedback and
// logout, over stored data.
package com.syneren.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

public final class MineRoutes {
    /** The platform's key pair: the app encrypts with the public key and decrypts with the private one. */
    public static final KeyPair KEYS = keys();
    public static final String PUBLIC_KEY = Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
    public static final String PRIVATE_KEY = Base64.getEncoder().encodeToString(KEYS.getPrivate().getEncoded());

    private MineRoutes() {
    }

    public static void register(CampusServer server) {
        JsonObject data = CampusServer.load("/mine-data.json");
        server.signed("/ump/user/front/listMyWidget", p -> CampusServer.ok(list("list", data.get("widgets"))));
        server.signed("/ump/user/front/data/info", p -> {
            JsonArray chunks = new JsonArray();
            String plain = data.get("profile").toString();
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
        server.signed("/ump/user/front/changeHead", p -> {
            data.addProperty("headIcon", p.get("headerIcon"));
            return CampusServer.ok(null);
        });
        server.signed("/ump/user/front/listUserType", p -> CampusServer.ok(list("listUserTypeVO", data.get("userTypes"))));
        server.signed("/ump/user/front/changeUserType", p -> {
            JsonObject chosen = find(data.getAsJsonArray("userTypes"), "staffCode", p.get("staffCode"));
            if (chosen == null) {
                return CampusServer.fail("20001", "身份不存在");
            }
            data.getAsJsonArray("userTypes").forEach(t -> t.getAsJsonObject().addProperty("isDefault", t == chosen ? "YES" : "NO"));
            return CampusServer.ok(null);
        });
        server.signed("/ump/user/front/listThirdBind", p -> {
            JsonObject mobile = new JsonObject();
            mobile.addProperty("accountType", "MOBILE");
            mobile.addProperty("accountName", "手机号");
            mobile.addProperty("accountNumber", data.get("mobilePhone").getAsString());
            mobile.addProperty("isBind", "YES");
            JsonArray accounts = new JsonArray();
            accounts.add(mobile);
            accounts.addAll(data.getAsJsonArray("thirdAccounts"));
            return CampusServer.ok(list("list", accounts));
        });
        server.signed("/ump/user/front/bindThirdAccount", p -> bind(data, p, true));
        server.signed("/ump/user/front/unbindThirdAccount", p -> bind(data, p, false));
        server.signed("/ump/user/front/changePassword", p -> {
            JsonObject form = decrypt(p);
            if (!data.get("password").getAsString().equals(form.get("oldPassword").getAsString())) {
                return CampusServer.fail("20002", "原密码错误");
            }
            data.addProperty("password", form.get("newPassword").getAsString());
            return CampusServer.ok(null);
        });
        server.signed("/ump/user/front/changeMobile/checkPassword", p -> {
            if (!data.get("password").getAsString().equals(decrypt(p).get("password").getAsString())) {
                return CampusServer.fail("20002", "密码错误");
            }
            String ticket = UUID.randomUUID().toString().replace("-", "");
            data.getAsJsonObject("tickets").addProperty(ticket, "");
            JsonObject content = new JsonObject();
            content.addProperty("ticket", ticket);
            return CampusServer.ok(content);
        });
        // A checked password's ticket: the code goes to the phone it names, the right code changes the phone.
        JsonObject tickets = data.getAsJsonObject("tickets");
        server.signed("/ump/user/front/changeMobile/sendAuthCode/{}", p -> {
            if (!tickets.has(p.get("{}"))) {
                return CampusServer.fail("20003", "请先验证密码");
            }
            tickets.addProperty(p.get("{}"), decrypt(p).get("mobilePhone").getAsString());
            return CampusServer.ok(null);
        });
        server.signed("/ump/user/front/changeMobile/checkAuthCode/{}", p -> {
            String phone = tickets.has(p.get("{}")) ? tickets.get(p.get("{}")).getAsString() : "";
            if (phone.isEmpty() || !data.get("authCode").getAsString().equals(p.get("authCode"))) {
                return CampusServer.fail("20003", "验证码错误");
            }
            tickets.remove(p.get("{}"));
            data.addProperty("mobilePhone", phone);
            return CampusServer.ok(null);
        });
        // The collection (ExploreRoutes' "collected", which the home routes serve), kept in the saved order.
        server.signed("/ump/applicationCollect/collectAppsAppEnd", p -> {
            JsonArray collected = server.data.getAsJsonArray("collected");
            JsonArray kept = new JsonArray();
            for (String code : p.getOrDefault("appCodes", "").split(",")) {
                if (collected.contains(new JsonPrimitive(code)) && !kept.contains(new JsonPrimitive(code))) {
                    kept.add(code);
                }
            }
            collected.asList().clear();
            collected.addAll(kept);
            return CampusServer.ok(null);
        });
        server.signed("/ump/feedback/mine", p -> CampusServer.ok(list("list", data.get("feedback"))));
        server.signed("/ump/feedback/view", p -> {
            JsonObject feedback = find(data.getAsJsonArray("feedback"), "feedbackCode", p.get("feedbackCode"));
            return feedback == null ? CampusServer.fail("20004", "反馈不存在") : CampusServer.ok(feedback);
        });
        server.signed("/ump/feedback/add", p -> {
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
            feedback.addProperty("createTime", "2024-06-01 12:00:00");
            feedback.addProperty("dealStatus", "WAIT_TO_DEAL");
            data.getAsJsonArray("feedback").add(feedback);
            return CampusServer.ok(null);
        });
        server.signed("/ump/user/front/logout", p -> {
            data.addProperty("loggedOut", true);
            return CampusServer.ok(null);
        });
        server.data.add("mine", data);
    }

    private static Object bind(JsonObject data, Map<String, String> p, boolean bind) {
        JsonObject account = find(data.getAsJsonArray("thirdAccounts"), "accountType", p.get("thirdAccountType"));
        if (account == null || bind == "YES".equals(account.get("isBind").getAsString())) {
            return CampusServer.fail("20006", bind ? "该账号已绑定" : "该账号未绑定");
        }
        account.addProperty("isBind", bind ? "YES" : "NO");
        account.addProperty("nickName", bind ? p.get("nickName") : "");
        account.addProperty("accountNumber", bind ? p.get("accountNumber") : "");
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

    private static KeyPair keys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KEYS.getPublic());
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The form the app sent as comma-joined RSA blocks under encryptData. */
    private static JsonObject decrypt(Map<String, String> p) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(KEYS.getPrivate().getEncoded())));
            StringBuilder json = new StringBuilder();
            for (String block : p.get("encryptData").split(",")) {
                json.append(new String(cipher.doFinal(Base64.getMimeDecoder().decode(block)), StandardCharsets.UTF_8));
            }
            return new Gson().fromJson(json.toString(), JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
