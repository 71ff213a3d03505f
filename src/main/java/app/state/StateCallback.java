/*
 * Single-method callback taking CategoryCapabilities; the StateT type parameter is used by no
 * method.
 */
package app.state;

import com.zaldavan.internal.android.network.integrations.CategoryCapabilities;

public interface StateCallback<StateT> {
    void onStateChanged(CategoryCapabilities capabilities);
}
