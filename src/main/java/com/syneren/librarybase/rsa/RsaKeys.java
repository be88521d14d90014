package com.syneren.librarybase.rsa;

import java.nio.charset.Charset;

/**
 * rsa密钥. The private keys were left out of the source; the system properties campus.rsa.privateKey,
 * campus.rsa.privateKeyAlt and campus.rsa.publicKey, when set, supply the keys of the server in use.
 */
public class RsaKeys {

    /**
     * 默认私钥，PKCS8格式
     */
    public static String privateKey =

            System.getProperty("campus.rsa.privateKey", "PRIVATE_KEY_PLACEHOLDER");


    public static String privateKeyAlt =

            System.getProperty("campus.rsa.privateKeyAlt", "PRIVATE_KEY_ALT_PLACEHOLDER");

    /**
     * 默认公钥
     */
    public static String publicKey =
            System.getProperty("campus.rsa.publicKey", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDACwPDxYycdCiNeblZa9LjvDzbiZU1vc9gKRcG/pGjZ/DJkI4HmoUE2r/o6SfB5az3s+H5JDzmOMVQ63hD7LZQGR4k3iYWnCg3UpQZkZEtFtXBXsQHjKVJqCiEtK+gtxz4WnriDjf+e/CxJ7OD03e7sy5NY/akVmYNtghKZzz6jwIDAQAB");


    public static RsaCipher pkcs1Cipher = new RsaCipher(Charset.forName("utf-8"), "RSA/ECB/PKCS1Padding");
    // PKCS#1 padding named in full: a bare "RSA" is raw RSA without padding on Android's providers
    public static RsaCipher defaultCipher = new RsaCipher(Charset.forName("utf-8"), "RSA/ECB/PKCS1Padding");
    public static RsaCipher pkcs1CipherAlt = new RsaCipher(Charset.forName("utf-8"), "RSA/ECB/PKCS1Padding");

}
