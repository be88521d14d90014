/*
 * Adds appKey, timestamp, nonce and an MD5 sign to a request parameter map, changing the map in
 * place. The sign hashes baseUrl, then "?", then every entry as key=value& in the TreeMap's
 * ascending key order, then appSecret=<secret>.
 */
package com.syneren.librarybase.util;

import android.os.Build;

import java.util.Map;
import java.util.TreeMap;

public final class RequestSigner {

    public static void signParams(final TreeMap<String, Object> params, String baseUrl, String appKey, String appSecretValue) {
        // 添加appKey、时间戳、随机数
        params.put("appKey", appKey);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("nonce", RandomNumberGenerator.getInstance().generateRandomNumber(13));
        StringBuilder url = new StringBuilder();
        url.append(baseUrl).append("?");

        // Both branches build the same string, since TreeMap's forEach and entrySet both run in
        // key order. Any entry already in params, including an earlier sign, is hashed too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            params.forEach((key, value) -> {
                url.append(key);
                url.append("=");
                url.append(value);
                url.append("&");

            });
        } else {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                url.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
        }
        // appSecret goes last and is only hashed, never put into params. Example:
        // "base?appKey=k&nonce=n&timestamp=t&appSecret=s".
        url.append("appSecret").append("=").append(appSecretValue);
        params.put("sign", Md5Util.md5(url.toString()));
    }
}
