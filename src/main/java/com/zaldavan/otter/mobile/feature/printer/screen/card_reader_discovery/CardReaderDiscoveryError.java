/*
 * Failure kinds that ReaderDiscoveryCallback reports, passed to the add-error screen.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import androidx.annotation.Keep;

@Keep
public enum CardReaderDiscoveryError {
    GENERIC_ERROR,
    CONNECTION_TOKEN_PROVIDER_ERROR,
}
