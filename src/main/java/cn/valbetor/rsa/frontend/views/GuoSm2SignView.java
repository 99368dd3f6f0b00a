/*
 * Panel for SM2 signing: the user gives a user ID, the request text and a hex private key, and
 * gets a hex signature. The constructor builds the nested SettingsPanel, which attaches itself,
 * then wires the button and the placeholder focus handling onto the three input areas.
 * handleSm2Sign checks the three inputs in order and digests the request text with
 * SM2Utils.summary. It signs that digest together with the user ID bytes, then writes the hex
 * result or shows an error dialog.
 */
package cn.valbetor.rsa.frontend.views;

import cn.valbetor.rsa.utils.ComponentUtil;
import cn.valbetor.rsa.utils.SM2Utils;
import cn.valbetor.rsa.utils.Util;

import java.awt.Color;
import java.awt.Component;
import java.nio.charset.StandardCharsets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import org.bouncycastle.util.encoders.Base64;

public class GuoSm2SignView extends JPanel {
    private final SettingsPanel settings;
    public Component clearButton;
    /**
     * Each placeholder also marks an empty field: input equal to it is rejected as missing.
     */
    public String appPlaceholder = "请输入用户ID";
    /**
     * Shows the expected key=value&key=value request form, though the handler signs whatever text
     * is entered, unchanged.
     */
    public String paramsPlaceholder = "数据格式示例：timestamp=2018-10-11 08:08:08&apiId=API01&app_id=321123123123&version=1.0&body={\"key\":\"value\"}";
    public String keyPlaceholder = "请输入商户应用私钥，此私钥是商户调用接口进行交易的唯一凭证，请谨慎保管！";
    /**
     * Create the panel.
     */
    public GuoSm2SignView() {
        // With a null layout Swing places nothing, so the settings panel's position depends only
        // on its handleBounds values.
        setLayout(null);

        settings = new SettingsPanel(this);
        handleEvents();
    }

    private void handleEvents() {
        ComponentUtil.onMouseReleased(
            this::handleSm2Sign,
            settings.generateButton
        );
        // Focus handling goes on the three input areas only, because the result area has no
        // placeholder.
        ComponentUtil.addFocusListener(appPlaceholder,settings.appText);
        ComponentUtil.addFocusListener(paramsPlaceholder,settings.paramsText);
        ComponentUtil.addFocusListener(keyPlaceholder,settings.keyText);
    }

    private void handleSm2Sign() {
        // 校验是否未输入值
        String appId = settings.appText.getText();
        String content = settings.paramsText.getText();
        String privateKey = settings.keyText.getText();
        // Checks run ID, then request text, then key, and the first missing one shows its prompt
        // so that nothing is signed.
        if (appId == null || appId.isEmpty() || appPlaceholder.equals(appId)) {
            JOptionPane.showMessageDialog(this, "请输入用户ID");
            return;
        }
        if (content == null || content.isEmpty() || paramsPlaceholder.equals(content)) {
            JOptionPane.showMessageDialog(this, "请输入请求参数");
            return;
        }
        if (privateKey == null || privateKey.isEmpty() || keyPlaceholder.equals(privateKey)) {
            JOptionPane.showMessageDialog(this, "请输入商户应用私钥");
            return;
        }

        // Stays null unless signing succeeds, and it is only read inside the try.
        byte[] sign =null;
        try {
            // Inside the try, so a key that is not hex gets the dialog below.
            String privateKeyBase64 = new String(Base64.encode(Util.hexToByte(privateKey)));
            // summary digests the content's UTF-8 bytes and returns hex, which is decoded back to
            // bytes for signing.
            String digestHex = SM2Utils.summary(content);
            // The user ID is taken as UTF-8 bytes, and the signature depends on it.
            sign = SM2Utils.sign(appId.getBytes(StandardCharsets.UTF_8), Base64.decode(privateKeyBase64.getBytes()), Util.hexToByte(digestHex));
            // Signature bytes are shown as hex, the same form used for the key input.
            String  signStr = Util.getHexString(sign);
            settings.resultText.setText(signStr);
        } catch (Exception e) {
            // Catches an exception from any step in the try, and the result area keeps its
            // previous text.
            JOptionPane.showMessageDialog(this, "签名失败，请检查应用私钥是否正确");
            e.printStackTrace();
        }
    }

    /**
     * Rows stack on a null layout from y = 10, and each step adds the row height plus a gap of 15.
     * The user ID row starts at 10 with height 30, then request text at 55, key at 190, button at
     * 305 and result at 350, ending at 470 within the panel height of 560.
     */
    private static class SettingsPanel extends JPanel {
        private final JLabel appLabel,paramsLabel, keyLabel,resultLabel;
        private final JTextArea appText,paramsText,keyText, resultText;
        private final JScrollPane appScroller,paramsScroller,keyScroller,resultScroller;
        private final JButton generateButton;

        public SettingsPanel(GuoSm2SignView parent) {

            ComponentUtil.handleBounds(10, 10, 564, 560, this);
            this.setLayout(null);
            int y = 10;
            int gapY = 15;
            appLabel = new JLabel("用户ID：");
            appLabel.setVerticalAlignment(SwingConstants.TOP);
            ComponentUtil.handleBounds(10, y, 80, 30, appLabel);
            // 用户ID的Text
            appText = new JTextArea(parent.appPlaceholder);
            appText.setForeground(Color.GRAY);
            appText.setLineWrap(true);
            // The ID area is a single row 30 high, unlike the 120-high request area.
            ComponentUtil.handleBounds(100, y, 450, 30, appText);
            appScroller = new JScrollPane(appText, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            ComponentUtil.handleBounds(100, y, 470, 30, appScroller);
            // 范围增加
            y += 30 + gapY;

            // 参数与秘钥
            paramsLabel = new JLabel("请求参数：");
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

            keyLabel = new JLabel("<html>商户<br/> 应用私钥：</html>");
            keyLabel.setVerticalAlignment(SwingConstants.TOP);
            ComponentUtil.handleBounds(10, y, 80, 120, keyLabel);
            keyText = new JTextArea(parent.keyPlaceholder);
            keyText.setForeground(Color.GRAY);
            keyText.setLineWrap(true);
            ComponentUtil.handleBounds(100, y, 470, 100, keyText);
            keyScroller = new JScrollPane(keyText, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            ComponentUtil.handleBounds(100, y, 470, 100, keyScroller);
            // 范围增加
            y += 100 + gapY;

            generateButton = new JButton("开始签名");
            ComponentUtil.handleBounds(100, y, 120, 30, generateButton);
            y += 30 + gapY;

            resultLabel = new JLabel("签名(sign)：");
            ComponentUtil.handleBounds(10, y, 80, 40, resultLabel);
            // 签名
            resultText = new JTextArea();
            resultText.setLineWrap(true);
            ComponentUtil.handleBounds(100, y, 470, 120, resultText);
            resultScroller = new JScrollPane(resultText, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            ComponentUtil.handleBounds(100, y, 470, 120, resultScroller);
            resultScroller.setAutoscrolls(true);

            // 增加元素
            ComponentUtil.add(this, appLabel,paramsLabel, keyLabel,resultLabel,appScroller,paramsScroller,appScroller,keyScroller,resultScroller,generateButton);
            // Attaching itself to the parent is what puts the form inside the sign tab.
            ComponentUtil.add(parent, this);
        }

    }
}
