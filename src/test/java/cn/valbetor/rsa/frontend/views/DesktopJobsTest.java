/*
 * Runs the RSA and SM2 key, sign, verify, encrypt and decrypt views end to end. Each test
 * constructs its views on the Swing event thread and fills their text components by reflection,
 * through each view's private settings object. A mouse release on a button then runs that view's
 * action. Output from one view, such as a generated key or a signature, is read back and fed into
 * the next, so key generation has to run before signing or encrypting. Key generation is also
 * checked against the files it writes under the working directory and against the system
 * clipboard.
 */
package cn.valbetor.rsa.frontend.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.valbetor.rsa.utils.SM2Utils;
import cn.valbetor.rsa.utils.Util;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;

/**
 * Jobs D1-D10: each view is built as RSAView and GuoMiView build it, its fields are filled, and
 * its button gets the mouse release of a click. Needs a display (Xvfb).
 */
public class DesktopJobsTest {

    /**
     * The five-character prefix plus 300 repeated characters come to 915 UTF-8 bytes, three per
     * character, so the round trips carry a long non-ASCII input.
     */
    private static final String CHINESE = "中文数据：" + new String(new char[300]).replace('\0', '长');

    @Test
    public void rsaKeyGenerationWritesBothFilesAndCopiesTheKey() throws Exception {
        // Generating keys fills the two key text components and writes both key files, which the
        // asserts below compare with the text as UTF-8.
        JPanel view = onEdt(RsaView::new);
        click(view, "generateButton");
        String privateKey = text(view, "privateKeyText"), publicKey = text(view, "publicKeyText");
        // Key files are looked for in an RSAKey folder under the JVM working directory, so the
        // suite has to run from the directory the view writes to.
        File folder = new File(System.getProperty("user.dir"), "RSAKey");
        assertEquals(privateKey, new String(Files.readAllBytes(new File(folder, "私钥.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals(publicKey, new String(Files.readAllBytes(new File(folder, "公钥.txt").toPath()), StandardCharsets.UTF_8));
        // Each copy button must put exactly the displayed key text on the system clipboard, read
        // after the click has been handled on the event thread.
        click(view, "copyPrivateKeyButton");
        assertEquals(privateKey, clipboard());
        click(view, "copyPublicKeyButton");
        assertEquals(publicKey, clipboard());
    }

    @Test
    public void rsaSignatureVerifiesAndFailsForAChangedMessage() throws Exception {
        // Keys come from a real key view, so the sign and verify views work on a matching pair.
        JPanel keys = onEdt(RsaView::new);
        click(keys, "generateButton");
        JPanel sign = onEdt(SignView::new);
        fill(sign, "paramsText", "timestamp=2024-01-01&body={\"金额\":1}");
        fill(sign, "keyText", text(keys, "privateKeyText"));
        click(sign, "generateButton");

        // The same params, the public key and the produced signature must verify successfully.
        JPanel verify = onEdt(VerifyView::new);
        fill(verify, "paramsText", "timestamp=2024-01-01&body={\"金额\":1}");
        fill(verify, "keyText", text(keys, "publicKeyText"));
        fill(verify, "signText", text(sign, "resultText"));
        click(verify, "generateButton");
        assertEquals("验签成功", text(verify, "resultField"));
        // Only the amount in the params changes, and verification must now fail, so the signature
        // covers the message.
        fill(verify, "paramsText", "timestamp=2024-01-01&body={\"金额\":2}");
        click(verify, "generateButton");
        assertEquals("验签失败", text(verify, "resultField"));
    }

    @Test
    public void signingWithoutParamsShowsItsPrompt() throws Exception {
        JPanel sign = onEdt(SignView::new);
        // The release is queued with invokeLater rather than sent through click, because
        // invokeAndWait would not return while a modal prompt stays open, so this thread polls for
        // the dialog instead.
        SwingUtilities.invokeLater(() -> release(sign, "generateButton"));
        JDialog dialog = null;
        // Polls up to 100 times, 50 ms apart, giving the dialog about five seconds to appear; if
        // several dialogs are showing, the last one found is used.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    dialog = (JDialog) window;
                }
            }
        }
        // The option pane is expected to be the dialog's first content component, and its message
        // is the prompt asking for request parameters.
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertEquals("请输入请求参数", pane.getMessage());
        // The dialog is disposed on the event thread, and the result text must stay empty because
        // signing did not go ahead.
        SwingUtilities.invokeAndWait(dialog::dispose);
        assertEquals("", text(sign, "resultText"));
    }

    @Test
    public void rsaEncryptionOfLongChineseTextDecryptsBack() throws Exception {
        JPanel keys = onEdt(RsaView::new);
        click(keys, "generateButton");
        // The ciphertext text goes unchanged into the decrypt view together with the matching
        // private key, and it must decode to the identical string.
        JPanel encrypt = onEdt(encryptView::new);
        fill(encrypt, "paramsText", CHINESE);
        fill(encrypt, "keyText", text(keys, "publicKeyText"));
        click(encrypt, "generateButton");

        JPanel decrypt = onEdt(decryptView::new);
        fill(decrypt, "paramsText", text(encrypt, "resultText"));
        fill(decrypt, "keyText", text(keys, "privateKeyText"));
        click(decrypt, "generateButton");
        assertEquals(CHINESE, text(decrypt, "resultText"));
    }

    @Test
    public void sm2KeyGenerationWritesBothFilesAndCopiesTheKey() throws Exception {
        JPanel view = onEdt(GuoSm2View::new);
        click(view, "generateButton");
        String publicKey = text(view, "publicKeyText");
        // Expects an uncompressed SM2 public point in upper-case hex: the 04 prefix, then 128 hex
        // digits for the 32-byte x and y coordinates.
        assertTrue(publicKey.matches("04[0-9A-F]{128}"));
        // SM2 keys go to their own folder under the working directory, with the same two file
        // names as the RSA keys.
        File folder = new File(System.getProperty("user.dir"), "国秘Sm2");
        assertEquals(text(view, "privateKeyText"), new String(Files.readAllBytes(new File(folder, "私钥.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals(publicKey, new String(Files.readAllBytes(new File(folder, "公钥.txt").toPath()), StandardCharsets.UTF_8));
        click(view, "copyPublicKeyButton");
        assertEquals(publicKey, clipboard());
    }

    @Test
    public void sm2SignatureVerifiesOnlyForTheSameUserId() throws Exception {
        JPanel keys = onEdt(GuoSm2View::new);
        click(keys, "generateButton");
        JPanel sign = onEdt(GuoSm2SignView::new);
        fill(sign, "appText", "user-1");
        fill(sign, "paramsText", "orderNo=1001&备注=中文");
        fill(sign, "keyText", text(keys, "privateKeyText"));
        click(sign, "generateButton");
        // Signed over the text's UTF-8 bytes, whatever the machine's charset.
        assertTrue(SM2Utils.verifySign("user-1".getBytes(StandardCharsets.UTF_8), Util.hexToByte(text(keys, "publicKeyText")),
                Util.hexToByte(SM2Utils.summary("orderNo=1001&备注=中文")), Util.hexToByte(text(sign, "resultText"))));

        // With the same user id verification must succeed; with only the user id changed, the same
        // message, key and signature must fail.
        JPanel verify = onEdt(GuoSm2VerifyView::new);
        fill(verify, "appText", "user-1");
        fill(verify, "paramsText", "orderNo=1001&备注=中文");
        fill(verify, "keyText", text(keys, "publicKeyText"));
        fill(verify, "signText", text(sign, "resultText"));
        click(verify, "generateButton");
        assertEquals("验签成功", text(verify, "resultField"));
        fill(verify, "appText", "user-2");
        click(verify, "generateButton");
        assertEquals("验签失败", text(verify, "resultField"));
    }

    @Test
    public void sm2EncryptionDecryptsBack() throws Exception {
        JPanel keys = onEdt(GuoSm2View::new);
        click(keys, "generateButton");
        JPanel encrypt = onEdt(GuoSm2EncryptView::new);
        fill(encrypt, "paramsText", CHINESE);
        fill(encrypt, "keyText", text(keys, "publicKeyText"));
        click(encrypt, "generateButton");
        String cipherText = text(encrypt, "resultText");
        // The ciphertext must not contain the repeated plaintext character, which rules out the
        // text being passed through unchanged.
        assertFalse(cipherText.contains("长"));

        JPanel decrypt = onEdt(GuoSm2DecryptView::new);
        fill(decrypt, "paramsText", cipherText);
        fill(decrypt, "keyText", text(keys, "privateKeyText"));
        click(decrypt, "generateButton");
        assertEquals(CHINESE, text(decrypt, "resultText"));
    }

    /**
     * Runs work on the event thread and waits for it to finish. An exception is stored and
     * rethrown on the calling thread so the test fails with it, and the value comes back through
     * an AtomicReference because a lambda cannot assign a local variable.
     */
    private static <T> T onEdt(Callable<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(work.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /**
     * Components are read from the view's private settings object rather than from the view
     * itself.
     */
    private static Object settingsField(JPanel view, String name) throws Exception {
        Object settings = field(view, "settings");
        return field(settings, name);
    }

    /**
     * getDeclaredField searches only the runtime class, not its superclasses, so a field declared
     * in a parent raises NoSuchFieldException. setAccessible opens private fields.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static String text(JPanel view, String name) throws Exception {
        return onEdt(() -> ((JTextComponent) settingsField(view, name)).getText());
    }

    private static void fill(JPanel view, String name, String value) throws Exception {
        onEdt(() -> {
            ((JTextComponent) settingsField(view, name)).setText(value);
            return null;
        });
    }

    /**
     * The release is dispatched on the event thread, and the call returns only after the button's
     * listener has run synchronously.
     */
    private static void click(JPanel view, String button) throws Exception {
        onEdt(() -> {
            release(view, button);
            return null;
        });
    }

    /**
     * Only a MOUSE_RELEASED event is sent, at (2, 2) with one click, so the buttons are expected
     * to act on release. Reflection errors are wrapped unchecked because this also runs inside an
     * invokeLater Runnable.
     */
    private static void release(JPanel view, String button) {
        try {
            Component component = (Component) settingsField(view, button);
            component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 2, 2, 1, false));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reading the system clipboard needs a real or virtual display.
     */
    private static String clipboard() throws Exception {
        return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    }
}
