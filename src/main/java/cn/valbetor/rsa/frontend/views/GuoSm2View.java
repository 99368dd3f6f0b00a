/*
 * A Swing panel that generates an SM2 key pair on demand, shows both keys in text areas and writes
 * them as two text files into a fixed directory under the working directory. The open-folder and
 * the two copy buttons start disabled and are enabled by the first generation that gets past key
 * creation. The nested SettingsPanel builds the components and attaches itself to this view. The
 * handlers are then attached to its buttons. The copy handlers read whatever the text areas hold
 * at click time, so edits made by the user are copied too.
 */
package cn.valbetor.rsa.frontend.views;

import cn.valbetor.rsa.utils.ComponentUtil;
import cn.valbetor.rsa.utils.SM2Utils;
import cn.valbetor.rsa.utils.TxtExportUtil;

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

public class GuoSm2View extends JPanel {
	private final SettingsPanel settings;

	/**
	 * Shared by the export in generateGuoSm2Result and by openGuoSm2FilePath, so both always point
	 * at the same directory.
	 */
	private static String filePath = System.getProperty("user.dir") + "/国秘Sm2";

	public GuoSm2View() {
		setLayout(null);
		// Must precede handleEvents, which reads the buttons held by settings.
		this.settings = new SettingsPanel(this);

		handleEvents();
	}

	private void handleEvents() {
		// Each handler runs on mouse release over its button.
		ComponentUtil.onMouseReleased(() -> this.generateGuoSm2Result(), settings.generateButton);
		ComponentUtil.onMouseReleased(() -> this.openGuoSm2FilePath(), settings.openPathButton);

		ComponentUtil.onMouseReleased(() -> this.copyGuoSm2Text("private"), settings.copyPrivateKeyButton);
		ComponentUtil.onMouseReleased(() -> this.copyGuoSm2Text("public"), settings.copyPublicKeyButton);
	}

	/**
	 * Creates keys, displays them, enables the follow-up buttons, then writes the two files.
	 */
	private void generateGuoSm2Result() {
		try {
			// If key creation throws, nothing on screen changes and the buttons stay as they were.
			Map<String, String> keyMap = SM2Utils.createKey();

			// The lookup names must match the keys SM2Utils.createKey puts in the map; a missing
			// entry gives null, and setText(null) just clears the area.
			settings.privateKeyText.setText(keyMap.get("Sm2PrivateKey"));
			settings.publicKeyText.setText(keyMap.get("Sm2PublicKey"));

			// Enabled before the files are written, so a failed export still leaves the copy and
			// open buttons usable.
			settings.openPathButton.setEnabled(true);
			settings.copyPrivateKeyButton.setEnabled(true);
			settings.copyPublicKeyButton.setEnabled(true);

			// A failure in either write is only printed; the text areas already show the new keys
			// at this point.
			TxtExportUtil.createTxt(filePath, "私钥.txt", keyMap.get("Sm2PrivateKey"));
			TxtExportUtil.createTxt(filePath, "公钥.txt", keyMap.get("Sm2PublicKey"));

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	private void openGuoSm2FilePath() {
		try {
			// Opens the key directory in the platform file browser; an IOException is printed and
			// otherwise ignored.
			Desktop.getDesktop().open(new File(filePath));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Any type other than "private" copies the public key.
	 */
	private void copyGuoSm2Text(String type) {
		if ("private".equals(type)) {
			this.setSysClipboardText(settings.privateKeyText.getText());
		} else {
			this.setSysClipboardText(settings.publicKeyText.getText());
		}
	}

	public void setSysClipboardText(String writeMe) {
		Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
		Transferable tText = new StringSelection(writeMe);
		// A null owner means no notification when another application later replaces the clipboard
		// contents.
		clip.setContents(tText, null);
	}

	/**
	 * Lays out the form with a null layout; each key sits in a JLayeredPane so its copy button can
	 * float over the lower-right of the scroll area.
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

		public SettingsPanel(GuoSm2View parent) {
			ComponentUtil.handleBounds(10, 10, 564, 560, this);
			setLayout(null);

			// Rows: buttons at 24, private key pane at 69 (24+30+15) with height 200, public key
			// pane at 284 (69+200+15) with height 140.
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
			// Bounds at 0,0 are relative to privateLayeredPane, which carries the real position.
			ComponentUtil.handleBounds(0, 0, 470, 200, privateKeyText);
			privateKeyScroller = new JScrollPane(privateKeyText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			ComponentUtil.handleBounds(0, 0, 470, 200, privateKeyScroller);
			privateKeyScroller.setAutoscrolls(true);

			copyPrivateKeyButton = new JButton("复制私钥");
			copyPrivateKeyButton.setEnabled(false);
			// At y 160 with height 30 the button ends at 190, inside the 200-high pane near its
			// bottom edge.
			ComponentUtil.handleBounds(370, 160, 80, 30, copyPrivateKeyButton);

			privateLayeredPane = new JLayeredPane();
			ComponentUtil.handleBounds(100, y, 470, 200, privateLayeredPane);
			// DEFAULT_LAYER is 0 and PALETTE_LAYER is 100, so the scroller sits on layer 100 and
			// the button on 200; the higher layer paints on top, keeping the button visible over
			// the text.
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
			// At y 100 the button ends at 130, inside the 140-high public pane.
			ComponentUtil.handleBounds(370, 100, 80, 30, copyPublicKeyButton);

			publicLayeredPane = new JLayeredPane();
			ComponentUtil.handleBounds(100, y, 470, 140, publicLayeredPane);
			publicLayeredPane.add(publicKeyScroller, new Integer(JLayeredPane.DEFAULT_LAYER.intValue() + 100));
			publicLayeredPane.add(copyPublicKeyButton, new Integer(JLayeredPane.PALETTE_LAYER.intValue() + 100));

			// The copy buttons and scrollers reach this panel only through their layered panes.
			ComponentUtil.add(this, privateKeyLabel, publicKeyLabel, privateLayeredPane, publicLayeredPane,
					generateButton, openPathButton);
			ComponentUtil.add(parent, this);
		}

	}
}
