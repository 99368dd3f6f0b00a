/*
 * Lays out the RSA tools in the same five tabs as the SM2 group: key generation, signing,
 * verifying, encrypting and decrypting. Each tab is built once as a separate panel, and nothing
 * passes between them.
 */
package cn.valbetor.rsa.frontend;

import cn.valbetor.rsa.frontend.views.RsaView;
import cn.valbetor.rsa.frontend.views.SignView;
import cn.valbetor.rsa.frontend.views.VerifyView;
import cn.valbetor.rsa.frontend.views.decryptView;
import cn.valbetor.rsa.frontend.views.encryptView;

import javax.swing.JTabbedPane;

public class RSAView extends JTabbedPane {

	/**
	 * Create the panel.
	 */
	public RSAView() {
		// The first tab added is the one shown first.
		addTab("生成秘钥", null, new RsaView(), "Encryption features with rsa key pair");
		addTab("签 名", null, new SignView(), "Encryption features with rsa key pair");		
		addTab("验 签", null, new VerifyView(), "Encryption features with rsa key pair");
		addTab("加 密", null, new encryptView(), "Encryption features with rsa key pair");
		addTab("解 密", null, new decryptView(), "Encryption features with rsa key pair");
	}
}
