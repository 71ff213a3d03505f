package app.util;

import android.view.WindowInsetsController;

public final class NavigationBarHelper {
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Passing the flag as both the value and the mask sets only the masked bit and leaves other
        // appearance flags as they are.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
