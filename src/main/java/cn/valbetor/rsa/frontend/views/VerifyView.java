/*
 * Builds a Swing panel that checks a signature over a response message with a public key and shows
 * a pass or fail verdict. The constructor creates SettingsPanel, which places four rows (message,
 * key, signature, result) and a button at absolute positions and attaches itself to this view.
 * handleEvents ties the button to handleRSAVerify and passes the two placeholder strings to the
 * focus listeners. handleRSAVerify validates the three inputs, converts the message to UTF-8 bytes
 * and asks UseRSAUtil.verify for a boolean. It then writes 验签成功 or 验签失败 into the result field.
 */
package cn.valbetor.rsa.frontend.views;

import cn.valbetor.rsa.utils.ComponentUtil;
import cn.valbetor.rsa.utils.UseRSAUtil;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * @ClassName : VerifyView 验签
 */
public class VerifyView extends JPanel {

	/**
	 * Both strings are the initial gray text of their areas and count as empty in handleRSAVerify;
	 * the sign area starts blank with no placeholder, so only a truly empty sign is rejected.
	 */
	public String paramsPlaceholder = "请输入响应报文";
	public String keyPlaceholder = "请输入开放平台公钥";

	/** 商户应用私钥 ：开放平台公钥 */
	private final SettingsPanel settings;

	/**
	 * Placeholders are set by field initializers before this body runs, and settings must exist
	 * before handleEvents reads its fields.
	 */
	public VerifyView() {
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
		ComponentUtil.onMouseReleased(() -> handleRSAVerify(), this.settings.generateButton);
		// 失去焦点时的事件监听
		ComponentUtil.addFocusListener(paramsPlaceholder, this.settings.paramsText);
		ComponentUtil.addFocusListener(keyPlaceholder, this.settings.keyText);
	}

	/**
	 * 验证签名
	 */
	private void handleRSAVerify() {
		String publicKey = this.settings.keyText.getText();
		String content = this.settings.paramsText.getText();
		String sign = this.settings.signText.getText(); // 要验签的签名

		// Inputs are checked in the order message, key, sign; the first missing one shows a dialog
		// and the result field keeps its old text.
		if (content == null || content.isEmpty() || paramsPlaceholder.equals(content)) {
			JOptionPane.showMessageDialog(this, "请输入响应报文");
		}
		else if (publicKey == null || publicKey.isEmpty() || keyPlaceholder.equals(publicKey)) {
			JOptionPane.showMessageDialog(this, "请输入商户应用公钥");
		}
		else if (sign == null || sign.isEmpty()) {
			JOptionPane.showMessageDialog(this, "请输入sign");
		}
		else {
			// 签名的结果： 验签成功 或 验签失败
			boolean flag = false;	// 验签是否通过标志
			// An exception here shows no dialog: flag stays false and the field reads 验签失败, so a
			// malformed key and a signature that does not match produce the same verdict.
			try {
				// 验签
				flag = UseRSAUtil.verify(publicKey, content.getBytes("UTF-8"), sign);
			} catch (Exception e) {
				e.printStackTrace();
			}
			String signStr = flag ? "验签成功" : "验签失败";
			this.settings.resultField.setText(signStr);
		}
	}

	// 中3相关设置
	private static class SettingsPanel extends JPanel {

		// 返回参数
		private final JLabel paramsLabel;
		/**
		 * The outer VerifyView reads these private fields directly, which Java allows because
		 * SettingsPanel is nested inside it.
		 */
		private final JTextArea paramsText;
		private final JScrollPane paramsScroller;

		// 平台公钥
		private final JLabel keyLabel;
		private final JTextArea keyText;
		private final JScrollPane keyScroller;

		// 签名内容
		private final JLabel signLabel;
		private final JTextArea signText;
		private final JScrollPane signScroller;
		
		// 校验结果
		private final JLabel resultLabel;
		/**
		 * A single-line JTextField holds the verdict, while all three inputs use wrapping text
		 * areas.
		 */
		private final JTextField resultField;
		
		private final JButton generateButton;

		public SettingsPanel(VerifyView parent) {
			// 布局
			ComponentUtil.handleBounds(10, 10, 564, 560, this);
			// 绝对布局
			setLayout(null);

			// y坐标
			int y = 10;
			// Rows stack with a 15-pixel gap: message at 10 (height 100), key at 125 (80), sign at
			// 220 (80), button at 315 (30), result at 360 (30), ending at 390.
			int gapY = 15;

			// -------------------------返回参数---------------------------------------------
			this.paramsLabel = new JLabel("响应报文：");
			this.paramsLabel.setVerticalAlignment(SwingConstants.TOP);
			ComponentUtil.handleBounds(10, y, 80, 100, this.paramsLabel);

			this.paramsText = new JTextArea(parent.paramsPlaceholder);
			this.paramsText.setForeground(Color.GRAY);
			this.paramsText.setLineWrap(true);
			ComponentUtil.handleBounds(100, y, 470, 100, this.paramsText);
			// Y 轴有滚动条
			this.paramsScroller = new JScrollPane(this.paramsText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			ComponentUtil.handleBounds(100, y, 470, 100, this.paramsScroller);
			this.paramsScroller.setAutoscrolls(true);

			y = y + 100 + gapY;

			// -------------------------商户公钥---------------------------------------------
			this.keyLabel = new JLabel("<html>商户<br/> 应用公钥：</html>");
			this.keyLabel.setVerticalAlignment(SwingConstants.TOP);
			ComponentUtil.handleBounds(10, y, 80, 120, this.keyLabel);

			this.keyText = new JTextArea(parent.keyPlaceholder);
			this.keyText.setForeground(Color.GRAY);
			this.keyText.setLineWrap(true);
			ComponentUtil.handleBounds(100, y, 470, 80, this.keyText);
			// Y 轴有滚动条
			this.keyScroller = new JScrollPane(this.keyText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			ComponentUtil.handleBounds(100, y, 470, 80, this.keyScroller);

			y = y + 80 + gapY;
			
			// -------------------------sign内容---------------------------------------------
			this.signLabel = new JLabel("sign");
			ComponentUtil.handleBounds(10, y, 80, 40, this.signLabel);

			this.signText = new JTextArea();
			this.signText.setLineWrap(true);
			ComponentUtil.handleBounds(100, y, 470, 80, this.signText);
			// Y 轴有滚动条
			this.signScroller = new JScrollPane(this.signText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			ComponentUtil.handleBounds(100, y, 470, 80, this.signScroller);

			y = y + 80 + gapY;

			// -------------------------按钮---------------------------------------------
			this.generateButton = new JButton("开始验签");
			ComponentUtil.handleBounds(100, y, 120, 30, this.generateButton);

			y = y + 30 + gapY;

			// -------------------------验签结果---------------------------------------------
			this.resultLabel = new JLabel("验签结果：");
			ComponentUtil.handleBounds(10, y, 80, 30, this.resultLabel);

			this.resultField = new JTextField();
			ComponentUtil.handleBounds(100, y, 463, 30, this.resultField);
			
			// Only the scrollers and the result field go into the panel, so each text area is
			// shown through its scroll pane.
			ComponentUtil.add(this, paramsLabel, keyLabel, signLabel, resultLabel, paramsScroller, 
					keyScroller, signScroller, resultField, generateButton);
			ComponentUtil.add(parent, this);
		}
	}
}
