/*
 * A Swing panel that generates an RSA key pair, shows the private and public keys in text areas
 * and saves each as a text file in a directory under the working directory. Key generation comes
 * from UseRSAUtil.getStringKeyMap, which returns both keys as strings in a map. The nested
 * SettingsPanel builds the layout and adds itself to the view before the button handlers are
 * attached. The open-folder and copy buttons stay disabled until a generation gets past key
 * creation, and copying reads the current text area content.
 */
package cn.valbetor.rsa.frontend.views;

import cn.valbetor.rsa.utils.ComponentUtil;
import cn.valbetor.rsa.utils.TxtExportUtil;
import cn.valbetor.rsa.utils.UseRSAUtil;

import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class RsaView extends JPanel {
	private final SettingsPanel settings;

	/**
	 * Common target for the file export and the open-folder action.
	 */
	private static String filePath = System.getProperty("user.dir") + "/RSAKey";

	public RsaView() {
		setLayout(null);
		// Constructed first because handleEvents registers listeners on its buttons.
		this.settings = new SettingsPanel(this);

		handleEvents();
	}

	private void handleEvents() {
		ComponentUtil.onMouseReleased(() -> this.generateRsaResult(), settings.generateButton);
		ComponentUtil.onMouseReleased(() -> this.openRsaFilePath(), settings.openPathButton);

		ComponentUtil.onMouseReleased(() -> this.copyRsaText("private"), settings.copyPrivateKeyButton);
		ComponentUtil.onMouseReleased(() -> this.copyRsaText("public"), settings.copyPublicKeyButton);
	}

	/**
	 * Display comes first, then button enabling, then export, so the screen reflects new keys even
	 * if saving fails.
	 */
	private void generateRsaResult() {
		try {
			// An exception here leaves the previous keys and button states untouched.
			Map<String, String> keyMap = UseRSAUtil.getStringKeyMap();

			// These names must equal the keys put into the map by UseRSAUtil.getStringKeyMap;
			// otherwise null clears the text area.
			settings.privateKeyText.setText(keyMap.get("RSAPrivateKey"));
			settings.publicKeyText.setText(keyMap.get("RSAPublicKey"));

			settings.openPathButton.setEnabled(true);
			settings.copyPrivateKeyButton.setEnabled(true);
			settings.copyPublicKeyButton.setEnabled(true);

			// Each file is written separately, so the first may be saved even if the second write
			// throws.
			TxtExportUtil.createTxt(filePath, "私钥.txt", keyMap.get("RSAPrivateKey"));
			TxtExportUtil.createTxt(filePath, "公钥.txt", keyMap.get("RSAPublicKey"));

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	private void openRsaFilePath() {
		try {
			// Shows the key directory in the desktop file browser; IOException is only printed.
			Desktop.getDesktop().open(new File(filePath));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the exact string "private" selects the private key; everything else copies the public
	 * key.
	 */
	private void copyRsaText(String type) {
		if ("private".equals(type)) {
			this.setSysClipboardText(settings.privateKeyText.getText());
		} else {
			this.setSysClipboardText(settings.publicKeyText.getText());
		}
	}

	public void setSysClipboardText(String writeMe) {
		Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
		Transferable tText = new StringSelection(writeMe);
		// Passing null as owner skips the lost-ownership callback.
		clip.setContents(tText, null);
	}

	/**
	 * Absolute layout: a button row, then two layered panes that each hold a scroll area with a
	 * copy button stacked on a higher layer.
	 */
	private static class SettingsPanel extends JPanel {
		private final JLabel privateKeyLabel;
		private final JLabel publicKeyLabel;
		private final JTextArea privateKeyText;
		private final JTextArea publicKeyText;
		private final JScrollPane privateKeyScroller;
		private final JScrollPane publicKeyScroller;
		private final JButton generateButton;
		private final JButton openPathButton;
		private final JButton copyPrivateKeyButton;
		private final JButton copyPublicKeyButton;
		private final JLayeredPane privateLayeredPane;
		private final JLayeredPane publicLayeredPane;

		public SettingsPanel(RsaView parent) {
			ComponentUtil.handleBounds(10, 10, 564, 560, this);
			setLayout(null);

			// The y cursor gives the buttons 24, the private pane 69 and the public pane 284, each
			// step being the previous height plus the 15 pixel gap.
			int y = 24;
			int gapY = 15;

			// 1. 生成按钮
			generateButton = new JButton("生成秘钥");
			ComponentUtil.handleBounds(100, y, 120, 30, generateButton);

			// 2. 打开文件路径按钮
			openPathButton = new JButton("打开秘钥文件路径");
			ComponentUtil.handleBounds(240, y, 200, 30, openPathButton);
			openPathButton.setEnabled(false);

			y += 30 + gapY;

			// 3. 私钥
			privateKeyLabel = new JLabel("<html>商户<br/> 应用私钥：</html>");
			privateKeyLabel.setVerticalAlignment(SwingConstants.TOP);
			ComponentUtil.handleBounds(10, y, 80, 150, privateKeyLabel);
			privateKeyText = new JTextArea();
			privateKeyText.setLineWrap(true);
			// Zero origin because these bounds are relative to the layered pane, not to this
			// panel.
			ComponentUtil.handleBounds(0, 0, 470, 200, privateKeyText);
			privateKeyScroller = new JScrollPane(privateKeyText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			ComponentUtil.handleBounds(0, 0, 470, 200, privateKeyScroller);
			privateKeyScroller.setAutoscrolls(true);

			copyPrivateKeyButton = new JButton("复制私钥");
			copyPrivateKeyButton.setEnabled(false);
			// Placed at 370,160 so the 30-high button lies inside the 200-high private pane's
			// lower-right corner.
			ComponentUtil.handleBounds(370, 160, 80, 30, copyPrivateKeyButton);

			privateLayeredPane = new JLayeredPane();
			ComponentUtil.handleBounds(100, y, 470, 200, privateLayeredPane);
			// The scroller goes on layer 100 (DEFAULT_LAYER 0 plus 100) and the button on layer
			// 200 (PALETTE_LAYER 100 plus 100), so the button is drawn over the text.
			privateLayeredPane.add(privateKeyScroller, new Integer(JLayeredPane.DEFAULT_LAYER.intValue() + 100));
			privateLayeredPane.add(copyPrivateKeyButton, new Integer(JLayeredPane.PALETTE_LAYER.intValue() + 100));

			y += 200 + gapY;

			// 4. 公钥
			publicKeyLabel = new JLabel("<html>商户<br/> 应用公钥：</html>");
			publicKeyLabel.setVerticalAlignment(SwingConstants.TOP);
			ComponentUtil.handleBounds(10, y, 80, 150, publicKeyLabel);
			publicKeyText = new JTextArea();
			publicKeyText.setLineWrap(true);
			ComponentUtil.handleBounds(0, 0, 470, 140, publicKeyText);
			publicKeyScroller = new JScrollPane(publicKeyText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			ComponentUtil.handleBounds(0, 0, 470, 140, publicKeyScroller);

			copyPublicKeyButton = new JButton("复制公钥");
			copyPublicKeyButton.setEnabled(false);
			// At 370,100 the button fits inside the 140-high public pane.
			ComponentUtil.handleBounds(370, 100, 80, 30, copyPublicKeyButton);

			publicLayeredPane = new JLayeredPane();
			ComponentUtil.handleBounds(100, y, 470, 140, publicLayeredPane);
			publicLayeredPane.add(publicKeyScroller, new Integer(JLayeredPane.DEFAULT_LAYER.intValue() + 100));
			publicLayeredPane.add(copyPublicKeyButton, new Integer(JLayeredPane.PALETTE_LAYER.intValue() + 100));

			// Only the layered panes carry the scrollers and copy buttons into this panel.
			ComponentUtil.add(this, privateKeyLabel, publicKeyLabel, privateLayeredPane, publicLayeredPane,
					generateButton, openPathButton);
			ComponentUtil.add(parent, this);
		}

	}
}
