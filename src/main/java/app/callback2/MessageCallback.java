/*
 * Receives messages and errors to show; by default an ad error is shown as a plain message and the
 * ad is ignored.
 */
package app.callback2;

import com.zaldavan.internal.android.network.models.ad.response.Ad;

public interface MessageCallback {
    void showMessage(String message);
    void showError(String message);

    default void showAdError(Ad ad, String message) {
        showMessage(message);
    }
}
