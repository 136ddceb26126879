/*
 * The field cipher the app and its server share. Text is encrypted with AES (ECB mode, PKCS5
 * padding) under a 16-character key and handed on as Base64 text (Base64Codec); decrypt reverses
 * it. Logged in, callers pass characters 56 to 71 of the login token as the key; with no token
 * cached they use the variants without a key, which take DEFAULT_KEY.
 */
package com.cyrotec.ftthemepark.utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    private static final String DEFAULT_KEY = "ftthemepark-key!";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encrypt(String data) throws Exception {
        return encrypt(data, DEFAULT_KEY);
    }

    public static String encryptWithoutKey(String data) throws Exception {
        return encrypt(data, DEFAULT_KEY);
    }

    public static String encryptDefault(String data) throws Exception {
        return encrypt(data, DEFAULT_KEY);
    }

    public static String encryptWithKey(String data, String key) throws Exception {
        return encrypt(data, key);
    }

    public static String encrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(UTF_8), "AES"));
        return Base64Codec.encode(cipher.doFinal(data.getBytes(UTF_8)));
    }

    public static String decrypt(String data) throws Exception {
        return decrypt(data, DEFAULT_KEY);
    }

    public static String decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(UTF_8), "AES"));
        return new String(cipher.doFinal(Base64Codec.decode(data)), UTF_8);
    }
}
