// The virtual card's payment service and the push content: the gateway issues session tokens with
// an expiry, payment codes of a session and their status; only a terminal's charge (/v8s/pos/pay,
// called by a test) marks a code paid. Push content is looked up by the notification's ticket.
package com.syneren.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each route answers through answer, which marks success only when a result object is given and
 * puts that result in resultData as a JSON string. getAppToken stores a session under a random hex
 * token and reports its expiry as yyyyMMddHHmmss. The other services need that token as sessionId
 * and reject it once past its expiry. status reports a waiting code as expired once its time has
 * passed, without storing that, so pay refuses it. pay subtracts the amount from the cardholder's
 * balance in the loaded data.
 */
public class CardRoutes {
    static final String WAITING = "0", PAID = "1", EXPIRED = "2";
    private final JsonObject data = CampusServer.load("/card-data.json");
    /** session token -> {staffCode, expires} */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** payment code -> {staffCode, status, expires, txamt} */
    private final Map<String, JsonObject> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();

    public static void register(CampusServer server) {
        CardRoutes c = new CardRoutes();
        server.data.add("cardholders", c.data.get("cardholders"));
        server.route("/v8s/gateway", c::gateway);
        server.route("/v8s/pos/pay", c::pay);
        server.route("/mqmanager/ticket/{}", p -> CampusServer.signatureValid("/ticket/" + p.get("{}"), p)
                ? c.pushContent(p.get("{}")) : CampusServer.fail(CampusServer.SIGN_ERROR, "签名错误"));
    }

    private Object gateway(Map<String, String> p) {
        if (!"TSM01012".equals(p.get("command"))) {
            return answer(null, "不支持的命令");
        }
        if ("getAppToken".equals(p.get("service"))) {
            JsonObject holder = data.getAsJsonObject("cardholders").getAsJsonObject(p.getOrDefault("customerCode", ""));
            if (holder == null) {
                return answer(null, "未开通虚拟校园卡");
            }
            LocalDateTime expires = LocalDateTime.now().plusMinutes(data.get("tokenMinutes").getAsLong());
            JsonObject session = new JsonObject();
            session.addProperty("staffCode", p.get("customerCode"));
            session.addProperty("expires", expires.toString());
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            sessions.put(token, session);
            JsonObject result = new JsonObject();
            result.addProperty("token", token);
            result.addProperty("effectTime", expires.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            return answer(result, "成功");
        }
        JsonObject session = sessions.get(p.getOrDefault("sessionId", ""));
        if (session == null || LocalDateTime.parse(session.get("expires").getAsString()).isBefore(LocalDateTime.now())) {
            return answer(null, "会话已失效，请重新打开校园卡");
        }
        JsonObject holder = data.getAsJsonObject("cardholders").getAsJsonObject(session.get("staffCode").getAsString());
        if ("getOnlineCode".equals(p.get("service"))) {
            String paycode = "28" + String.format("%016d", Math.abs(random.nextLong() % 10_000_000_000_000_000L));
            JsonObject code = new JsonObject();
            code.addProperty("staffCode", session.get("staffCode").getAsString());
            code.addProperty("status", WAITING);
            code.addProperty("expires", LocalDateTime.now().plusSeconds(data.get("codeSeconds").getAsLong()).toString());
            codes.put(paycode, code);
            JsonObject result = new JsonObject();
            result.addProperty("paycode", paycode);
            result.addProperty("balance", holder.get("balance").getAsString());
            return answer(result, "成功");
        }
        if ("queryPayStatus".equals(p.get("service"))) {
            JsonObject request = new Gson().fromJson(p.getOrDefault("data", "{}"), JsonObject.class);
            JsonObject code = request.has("paycode") ? codes.get(request.get("paycode").getAsString()) : null;
            if (code == null || !code.get("staffCode").equals(session.get("staffCode"))) {
                return answer(null, "付款码不存在");
            }
            JsonObject result = code.deepCopy();
            result.addProperty("status", status(code));
            result.remove("staffCode");
            result.remove("expires");
            return answer(result, "成功");
        }
        return answer(null, "不支持的服务");
    }

    /** A terminal charging a scanned code: the only way a code becomes paid. */
    private Object pay(Map<String, String> p) {
        JsonObject code = codes.get(p.getOrDefault("paycode", ""));
        if (code == null || !WAITING.equals(status(code))) {
            return answer(null, "付款码无效");
        }
        JsonObject holder = data.getAsJsonObject("cardholders").getAsJsonObject(code.get("staffCode").getAsString());
        BigDecimal amount = new BigDecimal(p.getOrDefault("txamt", "0"));
        BigDecimal balance = new BigDecimal(holder.get("balance").getAsString());
        if (amount.signum() <= 0 || balance.compareTo(amount) < 0) {
            return answer(null, "余额不足");
        }
        holder.addProperty("balance", balance.subtract(amount).toPlainString());
        code.addProperty("status", PAID);
        code.addProperty("txamt", amount.toPlainString());
        return answer(code, "支付成功");
    }

    private static String status(JsonObject code) {
        boolean late = LocalDateTime.parse(code.get("expires").getAsString()).isBefore(LocalDateTime.now());
        return WAITING.equals(code.get("status").getAsString()) && late ? EXPIRED : code.get("status").getAsString();
    }

    /** V8SResData: success, message and the result entity as a JSON string. */
    private static JsonObject answer(JsonObject result, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("success", result != null);
        json.addProperty("message", message);
        json.addProperty("resultData", result == null ? null : result.toString());
        return json;
    }

    private Object pushContent(String ticket) {
        JsonObject extra = data.getAsJsonObject("pushTickets").getAsJsonObject(ticket);
        if (extra == null) {
            return CampusServer.fail("20001", "推送消息不存在");
        }
        JsonObject content = new JsonObject();
        content.add("extra", extra);
        return CampusServer.ok(content);
    }
}
