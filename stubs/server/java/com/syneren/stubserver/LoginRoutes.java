// The login calls of the stand-in: tickets, password / SMS / third-party login, forgotten password,
// new-user activation, phone binding and the user-info chain, over the accounts in login-data.json.
package com.syneren.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

/**
 * Answers the login calls from login-data.json, keeping accounts, tickets and sessions only in
 * memory. A ticket from getLoginTicket holds the login way and account for the later password,
 * code, activation and binding calls; a successful login stores a session token under the server's
 * "sessions".
 */
public class LoginRoutes {
    /** The codes "sent" by SMS, by phone number: what a user would read on the phone. */
    public static final Map<String, String> SMS = new ConcurrentHashMap<>();
    /** Test hook: how far this server's clock runs ahead, e.g. past a code's validity. */
    public static volatile long clockAheadMillis;

    private final JsonObject data = CampusServer.load("/login-data.json");
    /** The key set handed to the app: it encrypts requests to requestKey and decrypts user info with userInfoKey. */
    static final PrivateKey REQUEST_KEY = privateKey(CampusServer.load("/login-data.json").get("requestKey").getAsString());
    static final PublicKey USER_INFO_KEY = publicKeyOf(privateKey(CampusServer.load("/login-data.json").get("userInfoKey").getAsString()));
    /** ticket -> {way, account, code, codeExpires, phone, verified, bind (third-party identity)} */
    private final Map<String, JsonObject> tickets = new ConcurrentHashMap<>();
    /** session token or application ticket (WebRoutes) -> account (kept in the server's data for the other routes) */
    private final JsonObject sessions = new JsonObject();
    private final SecureRandom random = new SecureRandom();
    /** The server's data: the identities MineRoutes keeps ("mine" userTypes). */
    private JsonObject shared;

    public static void register(CampusServer server) {
        LoginRoutes r = new LoginRoutes();
        r.shared = server.data;
        // The app's own keys are not in its source: it is handed this server's keys as a setting.
        System.setProperty("campus.rsa.publicKey", Base64.getEncoder().encodeToString(publicKeyOf(REQUEST_KEY).getEncoded()));
        System.setProperty("campus.rsa.privateKey", r.data.get("requestKey").getAsString());
        System.setProperty("campus.rsa.privateKeyAlt", r.data.get("userInfoKey").getAsString());
        server.data.add("sessions", r.sessions);
        server.data.add("navigation", r.data.get("navigation"));
        server.signed("/ump/common/login/getLoginTicket", r::ticket);
        server.signed("/ump/mobile/login/account/checkAccount/{}", p -> r.password(p, "ACCOUNT"));
        server.signed("/ump/mobile/login/simplePassword/reset/{}", p -> r.setPassword(p, "ACCOUNT", true));
        server.signed("/ump/common/login/mobile/sendAuthCode/{}", p -> r.sendCode(p.get("{}"), null));
        server.signed("/ump/mobile/login/mobile/checkAuthCode/{}", p -> r.codeLogin(p));
        server.signed("/ump/common/login/forgetPassword/sendAuthCode", r::forgetSend);
        server.signed("/ump/common/login/forgetPassword/checkAuthCode/{}", p -> r.checkCode(p));
        server.signed("/ump/common/login/forgetPassword/setNewPassword/{}", p -> r.setPassword(p, "FORGET", false));
        server.signed("/ump/enums/IdentityNumberTypeEnum", p -> CampusServer.ok(r.data.get("identityTypes")));
        server.signed("/ump/common/login/newUser/checkUserInfo/{}", r::checkUserInfo);
        server.signed("/ump/common/login/newUser/sendAuthCode/{}", p -> r.sendCode(p.get("{}"), r.decrypt(p).get("mobilePhone").getAsString()));
        server.signed("/ump/common/login/newUser/checkAuthCode/{}", p -> r.checkCode(p));
        server.signed("/ump/mobile/login/newUser/setPassword/{}", p -> r.setPassword(p, "NEW_USER", true));
        server.signed("/ump/mobile/login/thirdLogin/checkBind/{}", r::checkBind);
        server.signed("/ump/user/front/info", p -> r.withSession(p, a -> CampusServer.ok(r.secretInfo(a))));
        server.signed("/generalservice/auth/userInfo/{}", p -> r.micToken(p.get("{}")));
        server.signed("/ump/user/front/listNavigation", p -> r.withSession(p, a -> CampusServer.ok(r.data.get("navigation"))));
        server.signed("/ump/theme/getThemeAPPEnd", p -> r.withSession(p, a -> CampusServer.ok(r.data.get("theme"))));
    }

    private JsonObject error(String name) {
        JsonArray e = data.getAsJsonObject("errors").getAsJsonArray(name);
        return CampusServer.fail(e.get(0).getAsString(), e.get(1).getAsString());
    }

    private JsonObject account(String field, String value) {
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            if (value != null && !value.isEmpty() && value.equals(a.getAsJsonObject().get(field).getAsString())) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** getLoginTicket: the account named for the way of login (a phone number for MOBILE). */
    private Object ticket(Map<String, String> p) {
        JsonObject params = decrypt(p);
        String way = params.get("loginWay").getAsString(), number = params.get("accountNumber").getAsString();
        JsonObject account = "MOBILE".equals(way) ? account("phone", number) : account("account", number);
        if (account == null && !"THIRD_LOGIN".equals(way)) {
            return error("MOBILE".equals(way) ? "noPhone" : "noAccount");
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("way", way);
        ticket.addProperty("number", number);
        if (account != null) {
            ticket.addProperty("account", account.get("account").getAsString());
        }
        // a login that follows an unbound third-party sign-in goes on on its ticket and binds that
        // identity to the account
        JsonObject earlier = params.has("ticket") ? tickets.get(params.get("ticket").getAsString()) : null;
        if (earlier != null && earlier.has("bind")) {
            ticket.add("bind", earlier.get("bind"));
        }
        String id = earlier != null && earlier.has("bind") ? params.get("ticket").getAsString() : UUID.randomUUID().toString().replace("-", "");
        tickets.put(id, ticket);
        JsonObject content = new JsonObject();
        content.addProperty("ticket", id);
        return CampusServer.ok(content);
    }

    private JsonObject ticketAccount(JsonObject ticket) {
        return ticket == null || !ticket.has("account") ? null : account("account", ticket.get("account").getAsString());
    }

    /** checkAccount: the password of the ticket's account. */
    private Object password(Map<String, String> p, String way) {
        JsonObject ticket = tickets.get(p.get("{}"));
        JsonObject account = ticketAccount(ticket);
        if (account == null || !way.equals(ticket.get("way").getAsString())) {
            return error("badTicket");
        }
        if ("NOT_ACTIVATED".equals(account.get("state").getAsString())) {
            return error("notActivated");
        }
        if (!account.get("password").getAsString().equals(decrypt(p).get("password").getAsString())) {
            return error("wrongPassword");
        }
        return login(ticket, account);
    }

    /** A new session for the account; a third-party identity waiting on the ticket is bound now. */
    private JsonObject login(JsonObject ticket, JsonObject account) {
        if (ticket.has("bind")) {
            account.getAsJsonArray("identities").add(ticket.remove("bind"));
        }
        // the session is the account's default identity (身份管理's 设为默认): its number and type
        for (JsonElement type : shared.getAsJsonObject("mine").getAsJsonObject("userTypes").getAsJsonArray(account.get("account").getAsString())) {
            if ("YES".equals(type.getAsJsonObject().get("isDefault").getAsString())) {
                account.getAsJsonObject("info").add("staffCode", type.getAsJsonObject().get("staffCode"));
                account.getAsJsonObject("info").add("userType", type.getAsJsonObject().get("userType"));
            }
        }
        String token = UUID.randomUUID().toString();
        sessions.add(token, account);
        JsonObject content = new JsonObject();
        content.addProperty("openId", "u-" + account.get("account").getAsString());
        content.addProperty("token", token);
        content.addProperty("refreshToken", UUID.randomUUID().toString());
        content.addProperty("userState", account.get("state").getAsString());
        content.addProperty("nickName", account.getAsJsonObject("info").get("userName").getAsString());
        return CampusServer.ok(content);
    }

    /** A six-digit code for the ticket, sent to the ticket's phone (or the given one), valid for a while. */
    private Object sendCode(String id, String phone) {
        JsonObject ticket = tickets.get(id);
        JsonObject account = ticketAccount(ticket);
        if (account == null) {
            return error("badTicket");
        }
        String to = phone != null ? phone : "MOBILE".equals(ticket.get("way").getAsString())
                ? ticket.get("number").getAsString() : account.get("phone").getAsString();
        String code = String.format("%06d", random.nextInt(1000000));
        ticket.addProperty("code", code);
        ticket.addProperty("codeExpires", System.currentTimeMillis() + data.get("codeValidSeconds").getAsLong() * 1000);
        ticket.addProperty("phone", to);
        ticket.addProperty("verified", false);
        // No text message goes out: the code is only put in SMS under the phone number, for a test
        // to read, whereas a real SMS service would deliver it to that phone.
        SMS.put(to, code);
        return CampusServer.ok(null);
    }

    private JsonObject codeError(JsonObject ticket, String code) {
        if (ticket == null || !ticket.has("code")) {
            return error("badTicket");
        }
        if (System.currentTimeMillis() + clockAheadMillis > ticket.get("codeExpires").getAsLong()) {
            return error("expiredCode");
        }
        return ticket.get("code").getAsString().equals(code) ? null : error("wrongCode");
    }

    private Object codeLogin(Map<String, String> p) {
        JsonObject ticket = tickets.get(p.get("{}"));
        JsonObject error = codeError(ticket, p.get("authCode"));
        return error != null ? error : login(ticket, ticketAccount(ticket));
    }

    /** A correct code marks the ticket verified; a new user's phone is bound to the account then. */
    private Object checkCode(Map<String, String> p) {
        JsonObject ticket = tickets.get(p.get("{}"));
        JsonObject error = codeError(ticket, p.get("authCode"));
        if (error != null) {
            return error;
        }
        ticket.addProperty("verified", true);
        if ("NEW_USER".equals(ticket.get("way").getAsString())) {
            ticketAccount(ticket).addProperty("phone", ticket.get("phone").getAsString());
        }
        return CampusServer.ok(null);
    }

    private Object forgetSend(Map<String, String> p) {
        JsonObject account = account("phone", decrypt(p).get("mobilePhone").getAsString());
        if (account == null) {
            return error("noPhone");
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("way", "FORGET");
        ticket.addProperty("account", account.get("account").getAsString());
        String id = UUID.randomUUID().toString().replace("-", "");
        tickets.put(id, ticket);
        sendCode(id, account.get("phone").getAsString());
        JsonObject content = new JsonObject();
        content.addProperty("ticket", id);
        return CampusServer.ok(content);
    }

    /**
     * A new password: after a verified code (forgotten password), or the first password of an
     * account not activated yet (after identity and phone checks for a new user); activation logs in.
     */
    private Object setPassword(Map<String, String> p, String way, boolean logsIn) {
        JsonObject ticket = tickets.get(p.get("{}"));
        JsonObject account = ticketAccount(ticket);
        if (account == null || !way.equals(ticket.get("way").getAsString())) {
            return error("badTicket");
        }
        boolean verified = ticket.has("verified") && ticket.get("verified").getAsBoolean();
        if (logsIn && !"NOT_ACTIVATED".equals(account.get("state").getAsString())) {
            return error("activated");
        }
        if ("FORGET".equals(way) && !verified || "NEW_USER".equals(way) && !(verified && ticket.has("identityChecked"))) {
            return error("badTicket");
        }
        String password = decrypt(p).get("password").getAsString();
        if (password.isEmpty()) {
            return error("emptyPassword");
        }
        account.addProperty("password", password);
        tickets.remove(p.get("{}"));
        if (!logsIn) {
            return CampusServer.ok(null);
        }
        account.addProperty("state", "ACTIVATED");
        return login(ticket, account);
    }

    private Object checkUserInfo(Map<String, String> p) {
        JsonObject ticket = tickets.get(p.get("{}"));
        JsonObject account = ticketAccount(ticket);
        JsonObject params = decrypt(p);
        if (account == null || !account.get("account").getAsString().equals(params.get("accountNumber").getAsString())) {
            return error("badTicket");
        }
        if (!"NOT_ACTIVATED".equals(account.get("state").getAsString())) {
            return error("activated");
        }
        if (!account.get("identityType").getAsString().equals(params.get("identityNumberType").getAsString())
                || !account.get("identityNumber").getAsString().equalsIgnoreCase(params.get("identityNumber").getAsString())) {
            return error("identityMismatch");
        }
        ticket.addProperty("identityChecked", true);
        return CampusServer.ok(null);
    }

    /** A bound third-party identity logs in; an unbound one is kept on the ticket for binding. */
    private Object checkBind(Map<String, String> p) {
        JsonObject ticket = tickets.get(p.get("{}"));
        if (ticket == null || !"THIRD_LOGIN".equals(ticket.get("way").getAsString())) {
            return error("badTicket");
        }
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            for (JsonElement id : a.getAsJsonObject().getAsJsonArray("identities")) {
                if (id.getAsJsonObject().get("accountType").getAsString().equals(p.get("accountType"))
                        && id.getAsJsonObject().get("accountNumber").getAsString().equals(p.get("accountNumber"))) {
                    return login(ticket, a.getAsJsonObject());
                }
            }
        }
        JsonObject identity = new JsonObject();
        identity.addProperty("accountType", p.get("accountType"));
        identity.addProperty("accountNumber", p.get("accountNumber"));
        ticket.add("bind", identity);
        JsonObject content = new JsonObject();
        content.addProperty("userState", "NOT_ACTIVATED");
        content.addProperty("nickName", p.get("nickName"));
        return CampusServer.ok(content);
    }

    private Object withSession(Map<String, String> p, java.util.function.Function<JsonObject, Object> answer) {
        JsonObject account = account(sessions, p);
        return account == null ? error("noSession") : answer.apply(account);
    }

    /** The account of the call's session token (sessions: the server's data "sessions"), or null. */
    static JsonObject account(JsonObject sessions, Map<String, String> p) {
        return sessions.getAsJsonObject(p.getOrDefault(CampusServer.HEADER_TOKEN, ""));
    }

    /** The user info as JSON, RSA-encrypted in pieces that each fit one block. */
    private JsonObject secretInfo(JsonObject account) {
        JsonObject info = account.getAsJsonObject("info").deepCopy();
        info.addProperty("mobilePhone", account.get("phone").getAsString());
        info.addProperty("openId", "u-" + account.get("account").getAsString());
        String json = new Gson().toJson(info);
        JsonArray pieces = new JsonArray();
        for (int i = 0; i < json.length(); i += 30) {
            pieces.add(rsa(Cipher.ENCRYPT_MODE, USER_INFO_KEY, json.substring(i, Math.min(json.length(), i + 30)).getBytes(StandardCharsets.UTF_8)));
        }
        JsonObject content = new JsonObject();
        content.add("secretUserInfo", pieces);
        return content;
    }

    private Object micToken(String ticket) {
        JsonObject account = (JsonObject) sessions.remove(ticket == null ? "" : ticket);
        if (account == null) {
            return error("badTicket");
        }
        JsonObject content = account.getAsJsonObject("info").deepCopy();
        content.addProperty("token", UUID.randomUUID().toString());
        content.addProperty("date", String.valueOf(System.currentTimeMillis()));
        return CampusServer.ok(content);
    }

    /** The parameters the app sent RSA-encrypted under encryptData, blocks joined by ','. */
    static JsonObject decrypt(Map<String, String> p) {
        StringBuilder json = new StringBuilder();
        for (String block : p.getOrDefault("encryptData", "").split(",")) {
            json.append(new String(rsaDecrypt(block), StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(json.toString(), JsonObject.class);
    }

    private static byte[] rsaDecrypt(String block) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, REQUEST_KEY);
            return cipher.doFinal(Base64.getMimeDecoder().decode(block));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    static String rsa(int mode, java.security.Key key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static PrivateKey privateKey(String pkcs8) {
        try {
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pkcs8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public half of a PKCS#8 private key: its modulus and public exponent. */
    static PublicKey publicKeyOf(PrivateKey key) {
        try {
            RSAPrivateCrtKey crt = (RSAPrivateCrtKey) key;
            return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(crt.getModulus(), crt.getPublicExponent()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
