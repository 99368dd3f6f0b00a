/*
 * Turns hex SM2 keys into JCA key objects through Bouncy Castle's EC key factory, then unwraps
 * them back into the raw point or d bytes that SM2Utils takes for encryption and decryption. Text
 * goes in as UTF-8 and comes back as UTF-8.
 */
package com.lorredor.inndoo.apiadapter.util;

import cn.valbetor.rsa.utils.SM2Utils;
import cn.valbetor.rsa.utils.Util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;

import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.interfaces.ECPrivateKey;
import org.bouncycastle.jce.interfaces.ECPublicKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.jce.spec.ECPrivateKeySpec;
import org.bouncycastle.jce.spec.ECPublicKeySpec;
import org.bouncycastle.util.BigIntegers;

/**
 * SM2 with hex keys in the desktop tool's form (d, and the uncompressed point); the SM2 work is
 * SM2Utils'.
 */
public class SM2Util {

    /**
     * This is the same sm2p256v1 curve that SM2Utils uses, so keys built here match its domain.
     */
    private static final ECNamedCurveParameterSpec SPEC = ECNamedCurveTable.getParameterSpec("sm2p256v1");

    public PublicKey hexToPublicKey(String hex) {
        try {
            return keyFactory().generatePublic(new ECPublicKeySpec(SPEC.getCurve().decodePoint(hexToByte(hex)), SPEC));
        } catch (Exception e) {
            // Any parse failure, such as bad hex or a point off the curve, becomes an
            // IllegalArgumentException with the cause attached.
            throw new IllegalArgumentException("not an SM2 public key", e);
        }
    }

    public PrivateKey hexToPrivateKey(String hex) {
        try {
            return keyFactory().generatePrivate(new ECPrivateKeySpec(BigIntegers.fromUnsignedByteArray(hexToByte(hex)), SPEC));
        } catch (Exception e) {
            throw new IllegalArgumentException("not an SM2 private key", e);
        }
    }

    public byte[] encrypt(String text, PublicKey publicKey) {
        try {
            // Re-encodes the key as the 65-byte uncompressed point; the cast needs a Bouncy Castle
            // EC key like the one hexToPublicKey returns.
            return SM2Utils.encrypt(((ECPublicKey) publicKey).getQ().getEncoded(false), text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("SM2 encryption failed", e);
        }
    }

    public String decrypt(byte[] data, PrivateKey privateKey) throws Exception {
        // d is padded back to 32 bytes, the same length createKey writes.
        byte[] d = BigIntegers.asUnsignedByteArray(32, ((ECPrivateKey) privateKey).getD());
        return new String(SM2Utils.decrypt(d, data), StandardCharsets.UTF_8);
    }

    public static String byteToHex(byte[] bytes) {
        return Util.getHexString(bytes);
    }

    public static byte[] hexToByte(String hex) {
        return Util.hexToByte(hex);
    }

    private static KeyFactory keyFactory() throws Exception {
        // A new provider instance is passed on each call instead of being registered globally, so
        // no Security setup is needed first.
        return KeyFactory.getInstance("EC", new BouncyCastleProvider());
    }
}
