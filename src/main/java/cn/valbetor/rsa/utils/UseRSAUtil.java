/*
 * Generates RSA key pairs, signs and verifies with SHA-256, and encrypts or decrypts data longer
 * than one RSA block by cutting it into chunks. Keys are Base64 strings, parsed again on each call
 * through privateKey and publicKey. Both encrypt and decrypt go through doFinal, with a chunk size
 * taken from the key's modulus.
 */
package cn.valbetor.rsa.utils;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA with Base64 keys: PKCS#8 private keys, X.509 public keys, SHA256withRSA signatures and
 * PKCS#1 encryption block by block.
 */
public class UseRSAUtil {

    /**
     * Both directions use this transformation, so decrypt strips the same padding that encrypt
     * adds.
     */
    private static final String CIPHER = "RSA/ECB/PKCS1Padding";

    /**
     * A new 2048-bit pair as "RSAPrivateKey" and "RSAPublicKey".
     */
    public static Map<String, String> getStringKeyMap() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("RSAPrivateKey", Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
        keyMap.put("RSAPublicKey", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        return keyMap;
    }

    public static String sign(String privateKey, byte[] data) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(privateKey(privateKey));
        signature.update(data);
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    public static boolean verify(String publicKey, byte[] data, String sign) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(publicKey(publicKey));
        signature.update(data);
        // The signature is trimmed before decoding, so whitespace or a newline around it is
        // accepted.
        return signature.verify(Base64.getDecoder().decode(sign.trim()));
    }

    public static byte[] encrypt(String publicKey, byte[] data) throws Exception {
        PublicKey key = publicKey(publicKey);
        // PKCS#1 padding takes 11 bytes of each block.
        return doFinal(Cipher.ENCRYPT_MODE, key, data, blockSize(key) - 11);
    }

    /**
     * @param encryptData Base64 ciphertext, as encrypt's bytes are shown
     */
    public static byte[] decrypt(String privateKey, String encryptData) throws Exception {
        PrivateKey key = privateKey(privateKey);
        // MIME decoding skips line breaks in the Base64 text. Each ciphertext chunk is a full
        // modulus long, which is 256 bytes for a 2048-bit key.
        return doFinal(Cipher.DECRYPT_MODE, key, Base64.getMimeDecoder().decode(encryptData), blockSize(key));
    }

    private static byte[] doFinal(int mode, Key key, byte[] data, int block) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With a 2048-bit key, 600 plain bytes are encrypted as chunks of 245, 245 and 110 bytes,
        // giving three 256-byte blocks or 768 bytes; decrypt walks those 768 bytes 256 at a time.
        // Empty data skips the loop and returns an empty array.
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }

    private static int blockSize(Key key) {
        // Rounds the modulus length up to whole bytes: 2048 bits give 256, and 2047 bits also give
        // 256.
        return (((RSAKey) key).getModulus().bitLength() + 7) / 8;
    }

    private static PrivateKey privateKey(String key) throws Exception {
        // Expects PKCS#8 DER in Base64, the form getStringKeyMap writes.
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(key)));
    }

    private static PublicKey publicKey(String key) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(key)));
    }
}
