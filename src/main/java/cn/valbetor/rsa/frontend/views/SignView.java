/*
 * Builds a Swing panel where the user enters request parameters and a private key and gets a
 * signature string back. The constructor creates a nested SettingsPanel that places labels,
 * scrollable text areas and a button at fixed coordinates and adds itself to this view.
 * handleEvents then ties the button's mouse release to handleRSASign and gives each input area its
 * placeholder text. handleRSASign reads both areas and rejects empty or unchanged placeholder
 * input with a dialog. Otherwise it signs the UTF-8 bytes of the parameters through UseRSAUtil and
 * writes the result into the output area.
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
 * @ClassName : SignView 签名
 */
public class SignView extends JPanel {

	/**
	 * The parameter area is created showing this text in gray, and handleRSASign treats text equal
	 * to it as no input, so changing this string changes both what is shown and what is rejected.
	 */
	public String paramsPlaceholder = "数据格式示例：timestamp=2018-10-11 08:08:08&apiId=API01&app_id=321123123123&version=1.0&body={\"key\":\"value\"}";
	public String keyPlaceholder = "请输入商户应用私钥，此私钥是商户调用接口进行交易的唯一凭证，请谨慎保管！";

	/** 商户应用私钥 */
	private final SettingsPanel settings;
	/** 清除 */
	public Component clearButton;

	/**
	 * Field initializers, including both placeholders, run before this body, so SettingsPanel can
	 * already read them from parent. settings must be assigned before handleEvents, which
	 * dereferences its fields; swapping the two calls would throw a NullPointerException.
	 */
	public SignView() {
		// 布局
		setLayout(null);

		// 私钥
		settings = new SettingsPanel(this);

		// 添加事件
		handleEvents();
	}

	private void handleEvents() {
		// 商户应用私钥事件监听
		// 给按钮添加事件
		ComponentUtil.onMouseReleased(() -> handleRSASign(), this.settings.generateButton);
		// 失去焦点时的事件监听
		ComponentUtil.addFocusListener(paramsPlaceholder, this.settings.paramsText);
		// Each area gets the same placeholder string it was constructed with in SettingsPanel.
		ComponentUtil.addFocusListener(keyPlaceholder, this.settings.keyText);
	}

	/**
	 * 签名(Sign)
	 */
	private void handleRSASign() {
		String content = this.settings.paramsText.getText();
		String privateKey = this.settings.keyText.getText();

		// The checks run in order and stop at the first failure, so a click shows at most one
		// dialog; whitespace-only text passes these checks and goes on to signing.
		if (content == null || content.isEmpty() || paramsPlaceholder.equals(content)) {
			JOptionPane.showMessageDialog(this, "请输入请求参数");
		}
		else if (privateKey == null || privateKey.isEmpty() || keyPlaceholder.equals(privateKey)) {
			JOptionPane.showMessageDialog(this, "请输入商户应用私钥");
		}
		else {
			// Both the UTF-8 conversion and the signing can throw; any exception shows one dialog
			// and leaves the previous result text in place.
			try {
				// 签名
				String signStr = UseRSAUtil.sign(privateKey, content.getBytes("UTF-8"));
				this.settings.resultText.setText(signStr);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this, "签名失败，请检查应用私钥是否正确");
				e.printStackTrace();
			}
		}
	}

	// 中3相关设置
	private static class SettingsPanel extends JPanel {
		/**
		 * These fields are private, but because SettingsPanel is nested inside SignView, the outer
		 * class reads paramsText, keyText, resultText and generateButton directly.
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

		public SettingsPanel(SignView parent) {
			// 布局
			ComponentUtil.handleBounds(10, 10, 564, 560, this);

			// 绝对布局
			setLayout(null);

			// y is the top edge of the current row and moves down by that row's height plus gapY:
			// parameters at 10, key at 10+120+15=145, button at 145+100+15=260, result at
			// 260+30+15=305, ending at 425 inside the 560-high panel.
			int y = 10;
			int gapY = 15;

			// -------------------------参数---------------------------------------------
			paramsLabel = new JLabel("请求参数：");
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
			generateButton = new JButton("开始签名");
			ComponentUtil.handleBounds(100, y, 120, 30, generateButton);

			y = y + 30 + gapY;

			// -------------------------结果---------------------------------------------
			resultLabel = new JLabel("签名(sign)：");
			ComponentUtil.handleBounds(10, y, 80, 40, resultLabel);

			resultText = new JTextArea();
			resultText.setLineWrap(true);
			ComponentUtil.handleBounds(100, y, 470, 120, resultText);
			// Y 轴有滚动条
			resultScroller = new JScrollPane(resultText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			ComponentUtil.handleBounds(100, y, 470, 120, resultScroller);
			resultScroller.setAutoscrolls(true);

			// The scrollers, not the text areas, are added here, so each area appears through its
			// scroll pane.
			ComponentUtil.add(this, paramsLabel, keyLabel, resultLabel, paramsScroller, keyScroller, resultScroller,
					generateButton);
			// The panel attaches itself to parent while it is being constructed, before the
			// SignView constructor goes on to handleEvents.
			ComponentUtil.add(parent, this);
		}
	}
}
