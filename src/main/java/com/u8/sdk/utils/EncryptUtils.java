/*
 * Hashing and query helpers. md5 and sha hand text to encrypt, which digests its UTF-8 bytes with
 * the named MessageDigest algorithm and hex-encodes the result through hex. getTime gives epoch
 * seconds, and parseQueryParams splits a query string into a map.
 */
package com.u8.sdk.utils;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class EncryptUtils {

    /**
     * 加密成字符串, 并做了Trim处理
     *
     * @param content  待加密的内容
     * @param encoding 加密方式[sha|md5]
     * @return 加密后的字符串
     */
    private static String encrypt(String content, String encoding) {
        // Null or blank content returns null. Other content is hashed as given, surrounding spaces
        // included, and a failed algorithm lookup or encoding also returns null.
        if (content == null || content.trim().length() == 0)
            return null;
        if (null == encoding || encoding.trim().length() == 0)
            encoding = "";
        String cipherText;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance(encoding);
            messageDigest.reset();
            messageDigest.update(content.getBytes("UTF-8"));
            byte[] cipherByte = messageDigest.digest();

            cipherText = hex(cipherByte);
        } catch (Exception e) {
            cipherText = null;
            e.printStackTrace();
        }

        return cipherText;
    }

    public static String getTime() {
        return String.valueOf((System.currentTimeMillis() / 1000));
    }

    /**
     * 加密的下层方法,处理byte
     *
     * @param byteArray byte数组
     * @return 16进制字符串
     */
    private static String hex(byte[] byteArray) {
        StringBuilder hexValue = new StringBuilder();
        for (int i = 0; i < byteArray.length; i++) {
            int val = byteArray[i] & 0xff;
            // OR-ing with 0x100 forces three hex digits, so the last two keep any leading zero,
            // e.g. 0x0A gives "10a" and then "0a".
            String str = Integer.toHexString(0x100 | val);
            hexValue.append(str.substring(1, 3));
        }
        return hexValue.toString();
    }

    /**
     * MD5加密处理
     *
     * @param strToEncrypt 需要加密的字符串
     * @return 加密后的字符串
     */
    public static String md5(String strToEncrypt) {
        return encrypt(strToEncrypt, "md5");
    }

    /**
     * string 转换成map
     *
     * @param query
     * @return
     */
    public static Map<String, String> parseQueryParams(String query) {
        Map<String, String> parmMap = new HashMap<String, String>();
        // Pairs split on "&" and at the first "=", so "a=1&b&c=d=e" gives a→"1", b→"" and c→"d=e".
        // Empty segments are skipped, a repeated key keeps its last value, and query must not be
        // null.
        String keyValues[] = query.split("[&]");
        for (String each : keyValues) {
            String keyValue[] = each.split("[=]", 2);
            if (keyValue.length > 1) {
                parmMap.put(keyValue[0], keyValue[1]);
            } else {
                if (!keyValue[0].isEmpty()) {
                    parmMap.put(keyValue[0], "");
                }
            }
        }
        return parmMap;
    }

    /**
     * SHA1加密处理
     *
     * @param strToEncrypt 需要加密的字符串
     * @return 加密后的字符串
     */
    public static String sha(String strToEncrypt) {
        return encrypt(strToEncrypt, "sha");
    }

}
