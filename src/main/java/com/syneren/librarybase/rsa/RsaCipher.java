/*
 * Wraps javax.crypto RSA for strings. Keys arrive Base64-encoded, PKCS#8 for private and X.509 for
 * public, and are parsed again on every call. doCipher then runs one Cipher pass with the
 * transformation given to the constructor. Encryption turns text into bytes with the configured
 * charset and returns Base64 ciphertext; decryption reverses both steps. Key and cipher failures
 * are rethrown as BusinessException built from RSAErrorEnum constants, so callers handle one
 * unchecked type.
 */
package com.syneren.librarybase.rsa;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

/**
 * RSA密钥操作方法
 */
public final class RsaCipher {
    /**
     * Turns text into bytes before encryption and bytes back into text after decryption, so both
     * sides must use the same charset.
     */
    private Charset charset;
    /**
     * Passed to Cipher.getInstance. RSA/ECB/PKCS1Padding fixes the mode and padding, while plain
     * RSA leaves them to the provider's defaults.
     */
    private String transformation;

    public RsaCipher(Charset charset, String transformation) {
        this.charset = charset;
        this.transformation = transformation;
    }

    /**
     * 获取加密或解密
     *
     * @param key  Key
     * @param opmd 模式
     * @param data data
     * @return data
     * @throws Exception RSA异常
     */
    private byte[] doCipher(Key key, int opmd, byte[] data) throws Exception {

        // Checked before the try, so a null key gives SECURIRY_KEY_IS_NULL rather than the generic
        // catch.
        if (key == null) {
            throw new BusinessException(RSAErrorEnum.SECURIRY_KEY_IS_NULL);
        }
        // A new Cipher is made on every call, so no Cipher state carries over between calls.
        try {
            //获取固定算法
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(opmd, key);
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            throw new BusinessException(RSAErrorEnum.ARITHMETIC_NOT_EXISTS);
        } catch (InvalidKeyException e) {
            throw new BusinessException(RSAErrorEnum.SECURITY_KEY_IS_INVALID);
        } catch (IllegalBlockSizeException e) {
            throw new BusinessException(RSAErrorEnum.CONTENT_LENGTH_IS_INVALID);
        } catch (BadPaddingException e) {
            throw new BusinessException(RSAErrorEnum.CONTENT_IS_BROKEN);
        } catch (Exception e) {
            // Anything else, including a NoSuchPaddingException from an unknown padding in
            // transformation, becomes OTHER_SECURITY_EXCEPTION and drops the original cause.
            throw new BusinessException(RSAErrorEnum.OTHER_SECURITY_EXCEPTION);
        }

    }

    /**
     * 获取私钥
     *
     * @param privateKey 私钥
     * @return 私钥
     * @throws Exception RSA异常
     */
    private RSAPrivateKey parsePrivateKey(String privateKey) throws Exception {
        try {
            byte[] bytes = Base64Codec.decode(privateKey, 0);
            PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(bytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // The cast holds because an RSA KeyFactory produces RSA keys.
            return (RSAPrivateKey) keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        } catch (NoSuchAlgorithmException e) {
            // 没有该算法
            throw new BusinessException(RSAErrorEnum.ARITHMETIC_NOT_EXISTS);
        } catch (InvalidKeySpecException e) {
            // 密钥非法
            throw new BusinessException(RSAErrorEnum.SECURITY_KEY_IS_INVALID);
        } catch (NullPointerException e) {
            // 密钥为空
            throw new BusinessException(RSAErrorEnum.SECURIRY_KEY_IS_NULL);
        } catch (Exception e) {
            throw new BusinessException(RSAErrorEnum.OTHER_SECURITY_EXCEPTION);
        }
    }

    /**
     * 获取公钥
     *
     * @param publicKey 公钥
     * @return 公钥
     * @throws Exception RSA异常
     */
    private RSAPublicKey parsePublicKey(String publicKey) throws Exception {
        try {
            // Same decoding and error mapping as parsePrivateKey, but the bytes are read as an
            // X.509 public key spec.
            byte[] bytes = Base64Codec.decode(publicKey, 0);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(bytes));
        } catch (NoSuchAlgorithmException e) {
            // 没有该算法
            throw new BusinessException(RSAErrorEnum.ARITHMETIC_NOT_EXISTS);
        } catch (InvalidKeySpecException e) {
            // 密钥非法
            throw new BusinessException(RSAErrorEnum.SECURITY_KEY_IS_INVALID);
        } catch (NullPointerException e) {
            // 密钥为空
            throw new BusinessException(RSAErrorEnum.SECURIRY_KEY_IS_NULL);
        } catch (Exception e) {
            throw new BusinessException(RSAErrorEnum.OTHER_SECURITY_EXCEPTION);
        }
    }


    /**
     * 私钥解密
     *
     * @param privateKey private key
     * @param cipherText 密文
     * @return 明文
     * @throws Exception RSA异常
     */
    public String decryptWithPrivateKey(String privateKey, String cipherText) throws Exception {
        //获取私钥
        RSAPrivateKey rsaPrivateKey = parsePrivateKey(privateKey);
        //先解密base64加密的字符
        byte[] cipherData = Base64Codec.decode(cipherText, 0);
        //解密字符串
        byte[] plainData = doCipher(rsaPrivateKey, Cipher.DECRYPT_MODE, cipherData);
        // The cipherText decode above sits outside any try, so its failures reach the caller
        // unwrapped, unlike key and cipher errors.
        return new String(plainData, charset);
    }

    /**
     * 公钥加密
     *
     * @param publicKey 公钥
     * @param plainText 原文
     * @return 密文
     * @throws Exception RSA异常
     */
    public String encryptWithPublicKey(String publicKey, String plainText) throws Exception {
        //获取公钥
        RSAPublicKey rsaPublicKey = parsePublicKey(publicKey);
        //对内容加密
        byte[] cipherData = doCipher(rsaPublicKey, Cipher.ENCRYPT_MODE, plainText.getBytes(charset));

        // Base64 text is ASCII, so building the String with the platform default charset gives the
        // same text the decoder expects.
        return new String(Base64Codec.encode(cipherData, 0));
    }

}
