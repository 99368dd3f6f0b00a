/*
 * Converts hex text to bytes and back, the key and digest form used by SM2Utils and SM2Util.
 */
package cn.valbetor.rsa.utils;

import org.bouncycastle.util.encoders.Hex;

public class Util {

    public static byte[] hexToByte(String hex) {
        return Hex.decode(hex.trim());
    }

    /**
     * Upper-case hex of the bytes.
     */
    public static String getHexString(byte[] bytes) {
        return Hex.toHexString(bytes).toUpperCase();
    }
}
