/*
 * Builds a Swing panel that turns ciphertext back into text with a private key. The constructor
 * creates SettingsPanel, which places the ciphertext, key and result areas and a button at
 * absolute positions and attaches itself to this view. handleEvents ties the button to
 * handleRSADecrypt and passes each placeholder to its area's focus listener. handleRSADecrypt
 * checks both inputs and passes the ciphertext string as typed to UseRSAUtil.decrypt. It reads the
 * returned bytes as UTF-8 and shows them in the result area.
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

/**
 * @ClassName : decryptView 解密
 */
public class decryptView extends JPanel {

	/**
	 * The input area starts with this text; handleRSADecrypt treats input equal to it as empty.
	 */
	public String paramsPlaceholder = "加密数据的密文";
	/**
	 * keyText starts with this exact text, so an untouched key area is rejected before any
	 * decryption is tried.
	 */
	public String keyPlaceholder = "请输入商户应用私钥，此私钥是商户调用接口进行交易的唯一凭证，请谨慎保管！";

	/** 商户应用私钥 ：开放平台公钥 */
	private final SettingsPanel settings;
	/** 清除 */
	public Component clearButton;

	/**
	 * The placeholders come from field initializers, which run before this body, and settings must
	 * be assigned before handleEvents dereferences it.
	 */
	public decryptView() {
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
		ComponentUtil.onMouseReleased(() -> handleRSADecrypt(), this.settings.generateButton);
		// 失去焦点时的事件监听
		ComponentUtil.addFocusListener(paramsPlaceholder, this.settings.paramsText);
		ComponentUtil.addFocusListener(keyPlaceholder, this.settings.keyText);
	}

	/**
	 * 解密
	 */
	private void handleRSADecrypt() {
		String encryptData = this.settings.paramsText.getText();
		String privateKey = this.settings.keyText.getText();

		// res is assigned only on the success path; on validation failure or an exception it is
		// never shown.
		String res = null; // 解密后的结果

		// The checks stop at the first missing input, so a click shows at most one dialog and the
		// result area is not touched.
		if (encryptData == null || encryptData.isEmpty() || paramsPlaceholder.equals(encryptData)) {
			JOptionPane.showMessageDialog(this, "请输入请求参数");
		}
		else if (privateKey == null || privateKey.isEmpty() || keyPlaceholder.equals(privateKey)) {
			// 没有商户私钥，无法解密。。。
			JOptionPane.showMessageDialog(this, "请输入商户应用私钥");
		}
		else {
			try {
				// The ciphertext goes to decrypt as a String, and the plaintext bytes are decoded
				// as UTF-8, the same charset encryptView uses to encode its input.
				res = new String(UseRSAUtil.decrypt(privateKey, encryptData), "UTF-8");
				this.settings.resultText.setText(res);
			} catch (Exception e) {
				// Any failure, whether from the key, the ciphertext or the charset, gives this one
				// dialog and leaves the earlier result text in place.
				JOptionPane.showMessageDialog(this, "解密失败，请检查应用私钥是否正确");
				e.printStackTrace();
			}
		}
	}

	// 中3相关设置
	private static class SettingsPanel extends JPanel {
		/**
		 * These private fields are read directly by decryptView, which Java permits for a nested
		 * class.
		 */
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

		public SettingsPanel(decryptView parent) {
			// 布局
			ComponentUtil.handleBounds(10, 10, 564, 560, this);
			// 绝对布局
			setLayout(null);

			// Row tops are 10 for the ciphertext, 10+120+15=145 for the key, 145+100+15=260 for
			// the button and 260+30+15=305 for the result, which ends at 425.
			int y = 10;
			int gapY = 15;

			// -------------------------加密密文---------------------------------------------
			paramsLabel = new JLabel("加密密文：");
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

			// -------------------------商户私钥---------------------------------------------
			keyLabel = new JLabel("<html>商户<br/> 应用私钥：</html>");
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
			generateButton = new JButton("开始解密");
			ComponentUtil.handleBounds(100, y, 120, 30, generateButton);

			y = y + 30 + gapY;

			// -------------------------结果---------------------------------------------
			resultLabel = new JLabel("解密结果：");
			ComponentUtil.handleBounds(10, y, 80, 40, resultLabel);

			resultText = new JTextArea();
			resultText.setLineWrap(true);
			ComponentUtil.handleBounds(100, y, 470, 120, resultText);
			// Y 轴有滚动条
			resultScroller = new JScrollPane(resultText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			ComponentUtil.handleBounds(100, y, 470, 120, resultScroller);
			resultScroller.setAutoscrolls(true);

			// The scroll panes rather than the bare text areas are added, so every area is shown
			// inside its scroller.
			ComponentUtil.add(this, paramsLabel, keyLabel, resultLabel, paramsScroller, keyScroller, resultScroller,
					generateButton);
			ComponentUtil.add(parent, this);
		}
	}
}
