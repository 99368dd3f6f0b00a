/*
 * Builds a Swing panel that encrypts entered text with a public key and shows the ciphertext as
 * Base64. The constructor creates SettingsPanel, which places the input, key and result areas and
 * a button at fixed coordinates and attaches itself to this view. handleEvents ties the button to
 * handleRSAEncrypt and passes each placeholder to its area's focus listener. handleRSAEncrypt
 * rejects empty or placeholder input, encrypts the UTF-8 bytes of the text through UseRSAUtil,
 * then Base64-encodes the bytes for display.
 */
package cn.valbetor.rsa.frontend.views;

import cn.valbetor.rsa.utils.ComponentUtil;
import cn.valbetor.rsa.utils.UseRSAUtil;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.bouncycastle.util.encoders.Base64;

/**
 * @ClassName : encryptView 加密
 */
public class encryptView extends JPanel {

	/**
	 * Both areas start with these strings in gray, and handleRSAEncrypt treats input equal to them
	 * as missing.
	 */
	public String paramsPlaceholder = "请输入要加密的数据";
	public String keyPlaceholder = "请输入开放平台公钥";

	/** 商户应用私钥 ：开放平台公钥 */
	private final SettingsPanel settings;
	/** 清除 */
	public Component clearButton;

	/**
	 * The placeholders exist before this body runs because they are field initializers; settings
	 * must be built before handleEvents reads its button and areas.
	 */
	public encryptView() {
		// 布局
		setLayout(null);

		// 私钥
		this.settings = new SettingsPanel(this);

		// 添加事件
		handleEvents();

	}

	private void handleEvents() {
		// 商户应用私钥事件监听
		// 给按钮添加事件
		ComponentUtil.onMouseReleased(() -> handleRSAEncrypt(), this.settings.generateButton);
		// 失去焦点时的事件监听
		ComponentUtil.addFocusListener(paramsPlaceholder, this.settings.paramsText);
		ComponentUtil.addFocusListener(keyPlaceholder, this.settings.keyText);
	}

	/**
	 * 加密
	 */
	private void handleRSAEncrypt() {
		String content = this.settings.paramsText.getText();
		String publicKey = this.settings.keyText.getText();
		// Content is checked before the key, and the first failing check stops with a dialog
		// without touching the result area.
		if (content == null || content.isEmpty() || paramsPlaceholder.equals(content)) {
			JOptionPane.showMessageDialog(this, "请输入请求参数");
		}
		else if (publicKey == null || publicKey.isEmpty() || keyPlaceholder.equals(publicKey)) {
			// 没有公钥，无法加密。。。
			JOptionPane.showMessageDialog(this, "请输入商户应用公钥");
		}
		else {
			byte[] cipherText = null;
			try {
				// 加密
				cipherText = UseRSAUtil.encrypt(publicKey, content.getBytes("UTF-8"));
				// 加密后是二进制数据，Base64转换成文本数据
				String encryptData = new String(Base64.encode(cipherText));
				this.settings.resultText.setText(encryptData);
			} catch (Exception e) {
				// Any exception from the charset, the key or the encryption shows this dialog and
				// leaves the previous result text in place.
				JOptionPane.showMessageDialog(this, "加密失败，请检查应用公钥是否正确");
				e.printStackTrace();
			}
		}
	}

	// 中3相关设置
	private static class SettingsPanel extends JPanel {

		private final JLabel paramsLabel;
		private final JLabel keyLabel;
		private final JLabel resultLabel;
		private final JTextArea paramsText;
		private final JTextArea keyText;
		private final JTextArea resultText;
		private final JScrollPane paramsScroller;
		private final JScrollPane keyScroller;
		private final JScrollPane resultScroller;
		private final JButton generateButton;

		public SettingsPanel(encryptView parent) {
			// 布局
			ComponentUtil.handleBounds(10, 10, 564, 560, this);
			setLayout(null);

			// Row tops: input at 10, key at 10+120+15=145, button at 145+100+15=260, result at
			// 260+30+15=305, ending at 425 within the 560-high panel.
			int y = 10;
			int gapY = 15;

			// -------------------------参数---------------------------------------------
			paramsLabel = new JLabel("参  数：");
			paramsLabel.setVerticalAlignment(SwingConstants.TOP);
			ComponentUtil.handleBounds(10, y, 80, 100, paramsLabel);

			paramsText = new JTextArea(parent.paramsPlaceholder);
			paramsText.setForeground(Color.GRAY);
			paramsText.setLineWrap(true);
			ComponentUtil.handleBounds(100, y, 450, 120, paramsText);
			// Y 轴有滚动条
			paramsScroller = new JScrollPane(paramsText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			ComponentUtil.handleBounds(100, y, 470, 120, paramsScroller);

			y = y + 120 + gapY;

			// -------------------------商户公钥---------------------------------------------
			keyLabel = new JLabel("<html>商户<br/> 应用公钥：</html>");
			keyLabel.setVerticalAlignment(SwingConstants.TOP);
			ComponentUtil.handleBounds(10, y, 80, 120, keyLabel);

			keyText = new JTextArea(parent.keyPlaceholder);
			keyText.setForeground(Color.GRAY);
			keyText.setLineWrap(true);
			ComponentUtil.handleBounds(100, y, 470, 100, keyText);
			// Y 轴有滚动条
			keyScroller = new JScrollPane(keyText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			ComponentUtil.handleBounds(100, y, 470, 100, keyScroller);

			y = y + 100 + gapY;

			// -------------------------按钮---------------------------------------------
			generateButton = new JButton("开始加密");
			ComponentUtil.handleBounds(100, y, 120, 30, generateButton);

			y = y + 30 + gapY;

			// -------------------------结果---------------------------------------------
			resultLabel = new JLabel("加密结果：");
			ComponentUtil.handleBounds(10, y, 80, 40, resultLabel);

			resultText = new JTextArea();
			resultText.setLineWrap(true);
			ComponentUtil.handleBounds(100, y, 470, 120, resultText);
			// Y 轴有滚动条
			resultScroller = new JScrollPane(resultText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			ComponentUtil.handleBounds(100, y, 470, 120, resultScroller);
			resultScroller.setAutoscrolls(true);

			// The scrollers are added in place of the text areas they wrap, and the panel then
			// attaches itself to parent during construction.
			ComponentUtil.add(this, paramsLabel, keyLabel, resultLabel, paramsScroller, keyScroller, resultScroller,
					generateButton);
			ComponentUtil.add(parent, this);
		}
	}
}
