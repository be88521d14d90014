package com.syneren.stubserver;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

/**
 * Face verification: the page that asks for it (its request encrypted to the request key handed to
 * the app, LoginRoutes.REQUEST_KEY), the users' saved photos, and the verification service under /face/api:
 * the liveness actions, and the comparison of the uploaded face with the source photo. The source
 * photo must be one of the saved ones; its user's face matches unless a test marks the user in
 * MISMATCH.
 */
public final class FaceRoutes {
    public static final JsonObject DATA = CampusServer.load("/face-data.json");
    /** Users whose face does not match their photo. */
    public static final Set<String> MISMATCH = ConcurrentHashMap.newKeySet();

    private FaceRoutes() {
    }

    public static void register(CampusServer server) {
        JsonObject photos = DATA.getAsJsonObject("photos");
        server.route("/web/face.html", p -> {
            String request = "{\"code\":\"11660\",\"userid\":\"" + p.get("userid") + "\",\"time\":\"" + System.currentTimeMillis()
                    + "\",\"imageSaveUrl\":\"" + server.url() + "/face/photo/" + p.get("userid") + "\"}";
            return "<html><head><title>人脸验证</title></head><body><script>jsAndroid.faceVerifyService('"
                    + encrypt(URLEncoder.encode(request, StandardCharsets.UTF_8)) + "')</script></body></html>";
        });
        server.route("/face/photo/{}", p -> photos.has(p.get("{}"))
                ? Base64.getDecoder().decode(photos.get(p.get("{}")).getAsString()) : new byte[0]);
        server.route("/face/api/middle/getactivetype", p -> {
            JsonObject result = new JsonObject();
            result.addProperty("activeType", DATA.get("activeType").getAsString());
            return answer("0", "成功", result);
        });
        server.route("/face/api/middle/facecompare", p -> {
            JsonObject result = new JsonObject();
            String user = null;
            for (Map.Entry<String, com.google.gson.JsonElement> photo : photos.entrySet()) {
                if (photo.getValue().getAsString().equals(p.get("srcPhotoString"))) {
                    user = photo.getKey();
                }
            }
            if (p.getOrDefault("picture", "").isEmpty()) {
                result.addProperty("retry", "1");
                return answer("66660004", "未收到人脸照片;请重新验证", result);
            }
            if (user == null) {
                result.addProperty("retry", "0");
                return answer("66660010", "源照片不在库中", result);
            }
            result.addProperty("liveRate", "99");
            if (MISMATCH.contains(user)) {
                result.addProperty("similarity", "21.35");
                result.addProperty("retry", "1");
                return answer("66660015", "比对失败;人脸与照片不是同一人;请本人重新验证", result);
            }
            result.addProperty("similarity", "92.80");
            result.addProperty("sign", UUID.randomUUID().toString().replace("-", ""));
            result.addProperty("retry", "0");
            return answer("0", "验证通过", result);
        });
    }

    private static JsonObject answer(String code, String msg, JsonObject result) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.add("result", result);
        return json;
    }

    /** The request as the page carries it: a JSON array of RSA blocks of at most 100 characters. */
    private static String encrypt(String text) {
        StringBuilder blocks = new StringBuilder("[");
        for (int i = 0; i < text.length(); i += 100) {
            String block = LoginRoutes.rsa(Cipher.ENCRYPT_MODE, LoginRoutes.publicKeyOf(LoginRoutes.REQUEST_KEY),
                    text.substring(i, Math.min(text.length(), i + 100)).getBytes(StandardCharsets.UTF_8));
            blocks.append(i == 0 ? "" : ",").append('"').append(block).append('"');
        }
        return blocks.append("]").toString();
    }
}
