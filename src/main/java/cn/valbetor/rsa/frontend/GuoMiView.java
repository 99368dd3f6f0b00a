/*
 * Groups the SM2 tools in tabs in workflow order: key generation, signing, verifying, encrypting
 * and decrypting. Each tab is its own panel, built once here, and this class passes no state
 * between them.
 */
package cn.valbetor.rsa.frontend;

import cn.valbetor.rsa.frontend.views.GuoSm2DecryptView;
import cn.valbetor.rsa.frontend.views.GuoSm2EncryptView;
import cn.valbetor.rsa.frontend.views.GuoSm2SignView;
import cn.valbetor.rsa.frontend.views.GuoSm2VerifyView;
import cn.valbetor.rsa.frontend.views.GuoSm2View;

import javax.swing.JTabbedPane;

public class GuoMiView extends JTabbedPane {

	/**
	 * Create the panel.
	 */
	public GuoMiView() {
		// The order of these calls fixes each tab's index, from 0 to 4.
		addTab("生成秘钥", null, new GuoSm2View(), "Encryption features with rsa key pair");

		addTab("签 名", null, new GuoSm2SignView(), "Encryption features with rsa key pair");
		
		addTab("验 签", null, new GuoSm2VerifyView(), "Encryption features with rsa key pair");

		addTab("加 密", null, new GuoSm2EncryptView(), "Encryption features with rsa key pair");

		addTab("解 密", null, new GuoSm2DecryptView(), "Encryption features with rsa key pair");

	}
}
