/*
 * Stand-in for the Sobot customer-service SDK's request signing: the signature of a request's
 * fields is the lower-case hex MD5 of them joined in order.
 */
package com.sobot.chat.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SobotUtil {
    private SobotUtil() {}

    public static String getKey(String appId, String from, String createTime, String partnerId, String version) {
        String joined = appId + from + createTime + partnerId + version;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(joined.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
