/*
 * Gives the screen's width and height as ratios to 1366×768, computed once at class load; for
 * example, a 1920-wide screen gives about 1.41.
 */
package cn.valbetor.rsa.utils;

import java.awt.Toolkit;

public class ScreenUtil {
    public static float proportionW =  Toolkit.getDefaultToolkit().getScreenSize().width/1366f;
    public static float proportionH =  Toolkit.getDefaultToolkit().getScreenSize().height/768f;
}
