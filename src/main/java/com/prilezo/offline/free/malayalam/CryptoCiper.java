/*
 * Decrypts a hex-encoded string with AES in CBC mode, using a fixed key and IV, and returns the
 * raw plaintext bytes.
 */
package com.prilezo.offline.free.malayalam;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoCiper {

    private static final String KEY = "pr1l3z0G1t4K3y16";
    private static final String IV = "pr1l3z0G1t4Iv016";

    public byte[] decrypt(String code) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(IV.getBytes("UTF-8")));
        // Two hex digits make one byte, so 64 characters give 32 bytes; with NoPadding the byte
        // count must be a multiple of 16 or doFinal throws, and an odd trailing digit is dropped.
        byte[] bytes = new byte[code.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(code.substring(2 * i, 2 * i + 2), 16);
        }
        return cipher.doFinal(bytes);
    }
}
