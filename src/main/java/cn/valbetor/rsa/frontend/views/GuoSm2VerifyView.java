/*
 * A Swing panel that checks an SM2 signature: it reads a user ID, a response message, a public key
 * and a signature from four text areas, and on a button release it verifies the signature over a
 * digest of the message. The verdict text is written into a result field. The nested SettingsPanel
 * builds every component with absolute bounds and hands itself to this view. The outer class wires
 * the button and the placeholder focus handling onto those components, so the panel must exist
 * before any handler is registered.
 */
package cn.valbetor.rsa.frontend.views;

import cn.valbetor.rsa.utils.ComponentUtil;
import cn.valbetor.rsa.utils.SM2Utils;
import cn.valbetor.rsa.utils.Util;

import java.awt.Color;
import java.nio.charset.StandardCharsets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.bouncycastle.util.encoders.Base64;

public class GuoSm2VerifyView extends JPanel {
    /**
     * Owns every input and output component; handleSm2Verify reads and writes only through it.
     */
    private final SettingsPanel settings;
    /**
     * The three placeholders are public so SettingsPanel can use them as initial text, and
     * handleSm2Verify compares against them so an untouched field counts as empty.
     */
    public String appPlaceholder = "请输入用户ID";
    public String paramsPlaceholder = "请输入响应报文";
    public String keyPlaceholder = "请输入开放平台公钥";
    
    private static final String userId = "YOUR_USER_ID";

    public GuoSm2VerifyView() {
        setLayout(null);
        // Built before handleEvents runs, because the listeners are attached to this panel's
        // fields; reversing the two steps would reach a null settings.
        this.settings = new SettingsPanel(this);

        handleEvents();
    }

    private void handleEvents() {
        ComponentUtil.onMouseReleased(() -> this.handleSm2Verify(), settings.generateButton);
        
        // The placeholder passed here must match the one in the emptiness check, or an untouched
        // field would be verified as real input.
        ComponentUtil.addFocusListener(appPlaceholder, settings.appText);
        ComponentUtil.addFocusListener(paramsPlaceholder, settings.paramsText);
        ComponentUtil.addFocusListener(keyPlaceholder, settings.keyText);
    }

    /**
     * Validates the four inputs, then hashes the content, converts the hex key and signature to
     * bytes and calls SM2Utils.verifySign with the user ID bytes in UTF-8.
     */
    private void handleSm2Verify() {
    	String appId = settings.appText.getText();
    	String publicKey = settings.keyText.getText();
        String content = settings.paramsText.getText();
        String sign = settings.signText.getText();
        
        // Checks run in order: user ID, content, key, signature. The first failure shows a dialog
        // and returns before resultField is touched, so any earlier verdict stays visible.
        if (appId == null || appId.isEmpty() || appPlaceholder.equals(appId)) {
            JOptionPane.showMessageDialog(this, "请输入用户ID");
            return;
        }
        
        if (content == null || content.isEmpty() || paramsPlaceholder.equals(content)) {
            JOptionPane.showMessageDialog(this, "请输入响应报文");
            return;
        }
        if (publicKey == null || publicKey.isEmpty() || keyPlaceholder.equals(publicKey)) {
            JOptionPane.showMessageDialog(this, "请输入商户应用公钥");
            return;
        }
        
        // Only an emptiness check here, since signText starts blank and has no placeholder.
        if (sign == null || sign.isEmpty()) {
            JOptionPane.showMessageDialog(this, "请输入sign");
            return;
        }
        // Any exception from the digest, the conversions or the verification is printed and leaves
        // flag false, so the user sees the failure text rather than an error dialog.
        boolean flag = false;
        try {
        	
        	// 摘要
        	String digestHex = SM2Utils.summary(content);
        	// The key field is read as hex, turned into raw bytes and Base64-encoded here, and
        	// the verifySign call decodes it back, so it gets the same bytes hexToByte produced.
        	String publicKeyBase64 = new String(Base64.encode(Util.hexToByte(publicKey)));
        	// 验签
      		flag = SM2Utils.verifySign(appId.getBytes(StandardCharsets.UTF_8), Base64.decode(publicKeyBase64.getBytes()), Util.hexToByte(digestHex), Util.hexToByte(sign));
  		} catch (Exception e1) {
  			e1.printStackTrace();
  		} 
        
        // Written only after all four inputs passed validation, whether verification succeeded or
        // threw.
        String signStr = flag ? "验签成功" : "验签失败";
        settings.resultField.setText(signStr);
    }

    /**
     * Lays out the form with a null layout, stacking rows down a running y cursor; each row
     * advances y by its height plus gapY.
     */
    private static class SettingsPanel extends JPanel {
    	private final JLabel appLabel;
    	private final JLabel paramsLabel;
    	private final JLabel keyLabel;
    	private final JLabel signLabel;
        private final JLabel resultLabel;
        private final JTextArea appText;
        private final JTextArea paramsText;
        private final JTextArea keyText;
        private final JTextArea signText;
        private final JTextField resultField;
        
        private final JScrollPane appScroller;
        private final JScrollPane paramsScroller;
        private final JScrollPane keyScroller;
        private final JScrollPane signScroller;
        private final JButton generateButton;

        public SettingsPanel(GuoSm2VerifyView parent) {
            ComponentUtil.handleBounds(10, 10, 564, 560, this);
            setLayout(null);

            // Row tops come out as: user ID at 10, content at 55 (10+30+15), key at 170
            // (55+100+15), signature at 265, button at 360 and result at 405.
            int y = 10;
            int gapY = 15;

            appLabel = new JLabel("用户ID：");
            appLabel.setVerticalAlignment(SwingConstants.TOP);
            ComponentUtil.handleBounds(10, y, 80, 30, appLabel);
            // Starts with the placeholder in gray so it reads as a hint rather than input.
            appText = new JTextArea(parent.appPlaceholder);
            appText.setForeground(Color.GRAY);
            appText.setLineWrap(true);
            ComponentUtil.handleBounds(100, y, 470, 30, appText);
            
            // The scroller gets the same bounds as its text area and is what is added to the panel
            // at the end, so the scroller's bounds decide the visible position.
            appScroller = new JScrollPane(appText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            ComponentUtil.handleBounds(100, y, 470, 30, appScroller);
            appScroller.setAutoscrolls(true);
            
            y += 30 + gapY;

            paramsLabel = new JLabel("响应报文：");
            paramsLabel.setVerticalAlignment(SwingConstants.TOP);
            ComponentUtil.handleBounds(10, y, 80, 100, paramsLabel);
            paramsText = new JTextArea(parent.paramsPlaceholder);
            paramsText.setForeground(Color.GRAY);
            paramsText.setLineWrap(true);
            ComponentUtil.handleBounds(100, y, 470, 100, paramsText);
            
            paramsScroller = new JScrollPane(paramsText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            ComponentUtil.handleBounds(100, y, 470, 100, paramsScroller);
            paramsScroller.setAutoscrolls(true);
            
            y += 100 + gapY;

            // 4. 公钥
            keyLabel = new JLabel("<html>商户<br/> 应用公钥：</html>");
            keyLabel.setVerticalAlignment(SwingConstants.TOP);
            ComponentUtil.handleBounds(10, y, 80, 120, keyLabel);
            keyText = new JTextArea(parent.keyPlaceholder);
            keyText.setForeground(Color.GRAY);
            keyText.setLineWrap(true);
            ComponentUtil.handleBounds(100, y, 470, 80, keyText);
            keyScroller = new JScrollPane(keyText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            ComponentUtil.handleBounds(100, y, 470, 80, keyScroller);
            
            y += 80 + gapY;

            // 5. 签名
            signLabel = new JLabel("sign");
            ComponentUtil.handleBounds(10, y, 80, 40, signLabel);
            // Left empty with the default text color, matching the missing placeholder check in
            // handleSm2Verify.
            signText = new JTextArea();
            signText.setLineWrap(true);
            ComponentUtil.handleBounds(100, y, 470, 80, signText);

            signScroller = new JScrollPane(signText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            ComponentUtil.handleBounds(100, y, 470, 80, signScroller);
            
            y += 80 + gapY;

            // 按钮区域
            generateButton = new JButton("开始验签");
            ComponentUtil.handleBounds(100, y, 120, 30, generateButton);
            
            y += 30 + gapY;
            
            // The result field is the only output; handleSm2Verify overwrites its whole text on
            // each completed check.
            resultLabel = new JLabel("验签结果：");
            ComponentUtil.handleBounds(10, y, 80, 30, resultLabel);
            resultField = new JTextField();
            ComponentUtil.handleBounds(100, y, 463, 30, resultField);

            // Text areas are added only through their scrollers, and resultField through no
            // wrapper, so these eleven components are what appears on screen.
            ComponentUtil.add(this, appLabel, paramsLabel, keyLabel, signLabel, resultLabel, 
            		appScroller,paramsScroller,
            		keyScroller, signScroller,
                    resultField, generateButton);
            // The panel attaches itself to the view here, which is why the view's constructor only
            // stores the reference.
            ComponentUtil.add(parent, this);
        }

    }
}
