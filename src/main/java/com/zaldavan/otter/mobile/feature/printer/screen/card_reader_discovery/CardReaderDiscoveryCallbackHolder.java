/*
 * Holds the discovery presenter, fragment and view binding as a CardReaderCallback, so work
 * scheduled later, such as CardReaderDiscoveryRunnable, can reach the presenter through it.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import ui.binding.CardReaderDiscoveryBinding;
import app.cardreader2.CardReaderCallback;

public final class CardReaderDiscoveryCallbackHolder implements CardReaderCallback {
    public final CardReaderDiscoveryPresenter presenter;
    public final CardReaderDiscoveryFragment fragment;
    public final CardReaderDiscoveryBinding binding;

    public CardReaderDiscoveryCallbackHolder(CardReaderDiscoveryPresenter presenter, CardReaderDiscoveryFragment fragment, CardReaderDiscoveryBinding binding) {
        this.presenter = presenter;
        this.fragment = fragment;
        this.binding = binding;
    }
}
