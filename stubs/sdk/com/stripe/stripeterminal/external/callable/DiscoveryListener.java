/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): readers found so far in a discovery.
 */
package com.stripe.stripeterminal.external.callable;

import com.stripe.stripeterminal.external.models.Reader;
import java.util.List;

public interface DiscoveryListener {
    void onUpdateDiscoveredReaders(List<Reader> readers);
}
