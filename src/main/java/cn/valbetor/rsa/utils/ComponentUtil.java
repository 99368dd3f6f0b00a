package cn.valbetor.rsa.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.text.JTextComponent;

/**
 * Helpers the views share for absolute layout, clicks and placeholder text.
 */
public class ComponentUtil {

    /**
     * Sets the bounds, scaled from the 1366x768 layout to this screen by ScreenUtil.
     */
    public static void handleBounds(int x, int y, int width, int height, Component component) {
        // Each value is rounded on its own. With a factor of 1.5, x = 101 gives Math.round(151.5)
        // = 152.
        component.setBounds(Math.round(x * ScreenUtil.proportionW), Math.round(y * ScreenUtil.proportionH),
                Math.round(width * ScreenUtil.proportionW), Math.round(height * ScreenUtil.proportionH));
    }

    /**
     * Runs the action when the mouse is released on the component.
     */
    public static void onMouseReleased(Runnable action, Component component) {
        component.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // A release outside the component runs nothing, so a press that is dragged off it
                // does not count as a click.
                if (component.contains(e.getPoint())) {
                    action.run();
                }
            }
        });
    }

    /**
     * A field that still shows the gray placeholder is emptied on focus; left empty, the
     * placeholder comes back in gray.
     */
    public static void addFocusListener(String placeholder, JTextComponent text) {
        text.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                // Only the placeholder itself is cleared; text the user typed stays on focus.
                if (placeholder.equals(text.getText())) {
                    text.setText("");
                    text.setForeground(Color.BLACK);
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                // Spaces are not empty, so a field of blanks keeps them and gets no placeholder
                // back.
                if (text.getText().isEmpty()) {
                    text.setForeground(Color.GRAY);
                    text.setText(placeholder);
                }
            }
        });
    }

    /**
     * Adds in argument order; with no components nothing is added.
     */
    public static void add(Container container, Component... components) {
        for (Component component : components) {
            container.add(component);
        }
    }
}
