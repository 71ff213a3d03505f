package app.cardreader2;

/**
 * The screen that CardReaderListener forwards reader software-update events to (missing from the
 * tree; written from its callers). The discovery screen's CardReaderDiscoveryCallbackHolder is the
 * one implementation; the listener casts to it, so the type itself declares nothing.
 */
public interface CardReaderCallback {
}
