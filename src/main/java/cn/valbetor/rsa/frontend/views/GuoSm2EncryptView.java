/*
 * Panel for SM2 encryption: the user enters plain text and a hex public key, presses the button,
 * and gets the ciphertext back as Base64. The constructor creates the nested SettingsPanel, which
 * adds itself to this panel, before wiring the events that read its fields. handleSm2Encrypt
 * checks both inputs for empty or placeholder values and encrypts the UTF-8 bytes of the text. It
 * then fills the result area or shows an error dialog.
 */
package cn.valbetor.rsa.frontend.views;

import cn.valbetor.rsa.utils.ComponentUtil;
import cn.valbetor.rsa.utils.SM2Utils;
import cn.valbetor.rsa.utils.Util;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import org.bouncycastle.util.encoders.Base64;

public class GuoSm2EncryptView extends JPanel {
    private final SettingsPanel settings;
    public Component clearButton;
    public String paramsPlaceholder = "请输入要加密的数据";
    /**
     * The handler treats input equal to this exact text as empty, so this string and that check
     * must stay the same.
     */
    public String keyPlaceholder = "请输入开放平台公钥";
    /**
     * Create the panel.
     */
    public GuoSm2EncryptView() {
        // With a null layout Swing does no positioning, so the settings panel's place comes only
        // from its handleBounds values.
        setLayout(null);

        settings = new SettingsPanel(this);
        handleEvents();
    }

    private void handleEvents() {
        ComponentUtil.onMouseReleased(
            this::handleSm2Encrypt,
            settings.generateButton
        );
        ComponentUtil.addFocusListener(paramsPlaceholder,settings.paramsText);
        ComponentUtil.addFocusListener(keyPlaceholder,settings.keyText);
    }

    private void handleSm2Encrypt() {
        String content = settings.paramsText.getText();
        String publicKey = settings.keyText.getText();
        // Checks run in field order, text before key, and the first gap found stops the handler
        // with a prompt.
        if (content == null || content.isEmpty() || paramsPlaceholder.equals(content)) {
            JOptionPane.showMessageDialog(this, "请输入请求参数");
            return;
        }
        if (publicKey == null || publicKey.isEmpty() || keyPlaceholder.equals(publicKey)) {
            JOptionPane.showMessageDialog(this, "请输入商户应用公钥");
            return;
        }

        byte[] cipherText =null;
        try {
            // The hex key becomes raw bytes, and the Base64 round trip around it returns those
            // same bytes. The text is encrypted as UTF-8, which is the charset the decrypt view
            // uses to read plaintext back.
            cipherText = SM2Utils.encrypt(Base64.decode(new String(Base64.encode(Util.hexToByte(publicKey))).getBytes()),
                    content.getBytes("UTF-8"));

            // Base64 output is the form the decrypt panel expects in its ciphertext field.
            String encryptData = new String(Base64.encode(cipherText));
            settings.resultText.setText(encryptData);
        } catch (Exception e1) {

            // Any exception from key conversion or encryption ends here, and the result area stays
            // as it was.
            JOptionPane.showMessageDialog(this, "加密失败，请检查应用公钥是否正确");

            e1.printStackTrace();
        }
    }

    /**
     * Form rows stack on a null layout: y begins at 10 and moves down by each row's height plus a
     * gap of 15. The text, key, button and result rows start at 10, 145, 260 and 305, and the
     * result box ends at 425, inside the 560 height given to this panel.
     */
    private static class SettingsPanel extends JPanel {
        private final JLabel paramsLabel;
        private final JLabel keyLabel;
        private final JLabel resultLabel;
        private final JTextArea paramsText,keyText, resultText;
        private final JScrollPane paramsScroller,keyScroller,resultScroller;
        private final JButton generateButton;

        public SettingsPanel(GuoSm2EncryptView parent) {

            ComponentUtil.handleBounds(10, 10, 564, 560, this);
            this.setLayout(null);
            int y = 10;
            int gapY = 15;
            paramsLabel = new JLabel("参  数：");
            paramsLabel.setVerticalAlignment(SwingConstants.TOP);
            ComponentUtil.handleBounds(10, y, 80, 100, paramsLabel);
            // 参数与秘钥
            paramsText = new JTextArea(parent.paramsPlaceholder);
            paramsText.setForeground(Color.GRAY);
            paramsText.setLineWrap(true);
            ComponentUtil.handleBounds(100, y, 450, 120, paramsText);
            paramsScroller = new JScrollPane(paramsText, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            ComponentUtil.handleBounds(100, y, 470, 120, paramsScroller);
            // 范围增加
            y += 120 + gapY;

            keyLabel = new JLabel("<html>商户<br/> 应用公钥：</html>");
            keyLabel.setVerticalAlignment(SwingConstants.TOP);
            ComponentUtil.handleBounds(10, y, 80, 120, keyLabel);
            // 参数与秘钥
            keyText = new JTextArea(parent.keyPlaceholder);
            keyText.setForeground(Color.GRAY);
            keyText.setLineWrap(true);
            ComponentUtil.handleBounds(100, y, 470, 100, keyText);
            keyScroller = new JScrollPane(keyText, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            ComponentUtil.handleBounds(100, y, 470, 100, keyScroller);

            // 范围增加
            y += 100 + gapY;

            generateButton = new JButton("开始加密");
            ComponentUtil.handleBounds(100, y, 120, 30, generateButton);
            y += 30 + gapY;

            resultLabel = new JLabel("加密结果：");
            ComponentUtil.handleBounds(10, y, 80, 40, resultLabel);
            // 加密
            resultText = new JTextArea();
            resultText.setLineWrap(true);
            ComponentUtil.handleBounds(100, y, 470, 120, resultText);
            resultScroller = new JScrollPane(resultText, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            ComponentUtil.handleBounds(100, y, 470, 120, resultScroller);
            resultScroller.setAutoscrolls(true);

            // 增加元素
            ComponentUtil.add(this, paramsLabel, keyLabel,resultLabel,paramsScroller,keyScroller,resultScroller,generateButton);
            // Because the panel attaches itself here, the parent constructor needs no add call of
            // its own.
            ComponentUtil.add(parent, this);
        }

    }
}
