/*
 * Launches the desktop app: main sets the system look and feel, then builds a fixed-size window on
 * the Swing event thread. The window cannot be resized, its whole content is the FirstView tab
 * pane, and closing it ends the process.
 */
package cn.valbetor.rsa;

import cn.valbetor.rsa.frontend.FirstView;
import cn.valbetor.rsa.utils.ComponentUtil;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class Main extends JFrame {
	
    private final Container defaultView; // 默认视图

    public Main() {
        setResizable(false);
        setTitle("加密工具");
        setIconImage(Toolkit.getDefaultToolkit().getImage(Main.class.getResource("/cn/valbetor/rsa/img/icon.png")));
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ComponentUtil.handleBounds(100, 100, 640, 580, this);
        // 首次View
        defaultView = new FirstView();
        // 启动视图
        setContentPane(defaultView);
    }


    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        // Runs before any component is built, so every component created afterwards takes this
        // look and feel.
        applyDefaultSystemLook();
        EventQueue.invokeLater(() -> {
            try {
                Main frame = new Main();
                frame.setVisible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private static void applyDefaultSystemLook() {
        try {
            // If the system look and feel cannot be loaded, the default one stays and startup goes
            // on.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ignored) {
        }
    }
}
