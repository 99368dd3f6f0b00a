/*
 * Declares the secretKey and iv string fields, with a no-argument constructor.
 */
package cn.valbetor.rsa.utils;

public class SM4Utils {

    private String secretKey = "";
    private String iv = "";

    public SM4Utils() {
    }
}
