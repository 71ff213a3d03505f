package res;

import com.valrerio.otter_merchant.R;

/**
 * The app's styleables under the names the views read them by (BarcodeOverlay).
 */
public final class Styleable {
    private Styleable() {
    }

    public static final int[] BarcodeOverlay = R.styleable.BarcodeOverlay;
}
