/*
 * Generates SM2 key pairs, computes SM3 digests, signs and verifies, and encrypts and decrypts,
 * all on one sm2p256v1 domain that is built once. Callers pass raw key bytes, and privateKey and
 * publicKey rebuild the Bouncy Castle parameters from them on each call, so no key state is kept
 * between calls. Each operation creates its own signer or engine.
 */
package cn.valbetor.rsa.utils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.util.BigIntegers;

/**
 * SM2 on the sm2p256v1 curve and SM3 digests. Keys are the raw bytes of their hex form: d for the
 * private key, the uncompressed point for the public key.
 */
public class SM2Utils {

    private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");
    /**
     * DOMAIN repackages the curve's generator, order and cofactor for the key generator, signer
     * and engine; CURVE itself is kept to decode public points.
     */
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());

    /**
     * A new pair as hex: "Sm2PrivateKey" and "Sm2PublicKey".
     */
    public static Map<String, String> createKey() {
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(DOMAIN, new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        Map<String, String> keyMap = new HashMap<>();
        // d is padded with leading zeros to exactly 32 bytes, so the private key hex is 64
        // characters even when d is small.
        keyMap.put("Sm2PrivateKey", Util.getHexString(BigIntegers.asUnsignedByteArray(32, ((ECPrivateKeyParameters) pair.getPrivate()).getD())));
        // getEncoded(false) gives the uncompressed point: 0x04, then X and Y of 32 bytes each,
        // which is 65 bytes or 130 hex characters.
        keyMap.put("Sm2PublicKey", Util.getHexString(((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false)));
        return keyMap;
    }

    /**
     * Hex SM3 digest of the text's UTF-8 bytes.
     */
    public static String summary(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        SM3Digest digest = new SM3Digest();
        digest.update(data, 0, data.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return Util.getHexString(out);
    }

    /**
     * SM2Signer derives the Z value from userId and the key, then hashes it with the given bytes
     * under SM3 itself, so verifySign needs the same userId and bytes. A fresh SecureRandom
     * supplies the nonce, so two signatures of the same input differ.
     */
    public static byte[] sign(byte[] userId, byte[] privateKey, byte[] digest) throws Exception {
        SM2Signer signer = new SM2Signer();
        signer.init(true, new ParametersWithID(new ParametersWithRandom(privateKey(privateKey), new SecureRandom()), userId));
        signer.update(digest, 0, digest.length);
        return signer.generateSignature();
    }

    /**
     * Returns false when the signature does not match; a public key that is not a valid point
     * makes decodePoint throw instead.
     */
    public static boolean verifySign(byte[] userId, byte[] publicKey, byte[] digest, byte[] sign) {
        SM2Signer signer = new SM2Signer();
        signer.init(false, new ParametersWithID(publicKey(publicKey), userId));
        signer.update(digest, 0, digest.length);
        return signer.verifySignature(sign);
    }

    public static byte[] encrypt(byte[] publicKey, byte[] data) throws InvalidCipherTextException {
        // C1C3C2 puts the 65-byte point C1 and the 32-byte SM3 hash C3 before the ciphertext C2,
        // so 10 plain bytes give 107. Decrypt uses the same order.
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(true, new ParametersWithRandom(publicKey(publicKey), new SecureRandom()));
        return engine.processBlock(data, 0, data.length);
    }

    public static byte[] decrypt(byte[] privateKey, byte[] data) throws InvalidCipherTextException {
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        // A ciphertext in the other order, or one altered after encryption, fails the C3 check and
        // throws InvalidCipherTextException.
        engine.init(false, privateKey(privateKey));
        return engine.processBlock(data, 0, data.length);
    }

    private static ECPrivateKeyParameters privateKey(byte[] d) {
        return new ECPrivateKeyParameters(BigIntegers.fromUnsignedByteArray(d), DOMAIN);
    }

    /**
     * decodePoint accepts compressed or uncompressed encodings and throws IllegalArgumentException
     * for bytes that are not a point on the curve.
     */
    private static ECPublicKeyParameters publicKey(byte[] point) {
        return new ECPublicKeyParameters(CURVE.getCurve().decodePoint(point), DOMAIN);
    }
}
