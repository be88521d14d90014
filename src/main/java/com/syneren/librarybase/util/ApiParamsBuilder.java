/*
 * A single instance hands out empty HashMaps for callers to fill, then either signs them or wraps
 * them. encryptParams serialises the map to JSON, encrypts it with RsaBlockUtil and puts the
 * joined blocks under encryptData, then passes that one-entry map to signParams. signParams copies
 * the map into a TreeMap so its keys are in natural order, and leaves the signature fields to
 * RequestSigner.
 */
package com.syneren.librarybase.util;

import com.google.gson.Gson;
import com.syneren.librarybase.rsa.RsaBlockUtil;
import com.syneren.librarybase.rsa.RsaKeys;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.andy.mvvmhabit.util.LogUtils;

/**
 * Builds the query parameters of server calls: a mutable map for the caller's own values, then
 * signed for a path (appKey, timestamp, nonce and an MD5 sign over the sorted parameters and the
 * app secret), or first RSA-encrypted for calls that carry credentials.
 */
public class ApiParamsBuilder {
    public static final String APP_KEY = "mobileplatform";
    // the app secret that LoginThirdBindPhoneViewModel signs with (it was an invented one here)
    public static final String APP_SECRET = "mobileplatform-010010001";
    /** Name of the parameter that carries the encrypted blocks, joined by ','. */
    public static final String ENCRYPTED_DATA = "encryptData";

    private static final ApiParamsBuilder instance = new ApiParamsBuilder();

    public static ApiParamsBuilder getInstance() {
        return instance;
    }

    private ApiParamsBuilder() {
    }

    public Map<String, Object> buildBaseParams() {
        return new HashMap<>();
    }

    /**
     * Raw-typed alias of buildBaseParams; every call returns a new empty map.
     */
    @SuppressWarnings("rawtypes")
    public Map getCommonParams() {
        return buildBaseParams();
    }

    /**
     * Returns a sorted copy of the parameters with appKey, timestamp, nonce and sign added.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> signParams(Map<?, ?> params, String path) {
        // The TreeMap is a copy, so the caller's map is left unchanged. Keys must be Strings,
        // because other key types fail when the TreeMap compares them.
        TreeMap<String, Object> signed = new TreeMap<>((Map<String, ?>) params);
        RequestSigner.signParams(signed, path, APP_KEY, APP_SECRET);
        return signed;
    }

    /**
     * The parameters as JSON, RSA-encrypted with the server's public key in blocks, then signed.
     */
    public Map<String, Object> encryptParams(Map<String, ?> params, String path) {
        Map<String, Object> encrypted = buildBaseParams();
        try {
            List<String> blocks = RsaBlockUtil.encryptInBlocks(new Gson().toJson(params), RsaKeys.publicKey, RsaKeys.pkcs1Cipher);
            encrypted.put(ENCRYPTED_DATA, String.join(",", blocks));
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
        // The sign covers only the encryptData value, not the plain parameters.
        return signParams(encrypted, path);
    }
}
