/*
 * Top-level tabs: the first holds the RSA tool set, the second the SM2 tool set.
 */
package cn.valbetor.rsa.frontend;

import javax.swing.JTabbedPane;

public class FirstView extends JTabbedPane {

	/**
	 * Create the panel.
	 */
	public FirstView() {
		addTab("RSA加密", null, new RSAView(), "Encryption features with rsa key pair");
		addTab(
			"囯秘加密(sm2)", null, new GuoMiView(), "囯秘加密"
		);
	}

}
