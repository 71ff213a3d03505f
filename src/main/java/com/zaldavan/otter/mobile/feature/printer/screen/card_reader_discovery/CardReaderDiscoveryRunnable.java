/*
 * Runnable that applies one of the discovery screen's UI states to the binding, picked by
 * caseIndex.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import ui.binding.CardReaderDiscoveryBinding;

public final class CardReaderDiscoveryRunnable implements Runnable {
    public final CardReaderDiscoveryCallbackHolder holder;
    public final CardReaderDiscoveryBinding binding;

    public final int caseIndex;

    public CardReaderDiscoveryRunnable(CardReaderDiscoveryCallbackHolder holder, CardReaderDiscoveryBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Case 0 shows the reading state and needs only the binding; any other value, including 1,
        // shows the updating state, which also needs the presenter from the holder.
        switch (this.caseIndex) {
            case 0: {
                CardReaderDiscoveryPresenter.showReadingState(this.binding);
                break;
            }
            case 1: {
                CardReaderDiscoveryPresenter.showUpdatingState(this.holder.presenter, this.binding);
                break;
            }
            default: {
                CardReaderDiscoveryPresenter.showUpdatingState(this.holder.presenter, this.binding);
            }
        }
    }
}
