/*
 * Clears the light status-bar appearance flag through the given insets controller, so status bar
 * icons are drawn light.
 */
package app.util;

import android.view.WindowInsetsController;

public final class NavigationBarHelper {
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
