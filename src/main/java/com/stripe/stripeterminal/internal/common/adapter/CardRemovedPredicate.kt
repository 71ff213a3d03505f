/*
 * Singleton predicate on ReaderEvent values that is true only for CARD_REMOVED and false for every
 * other event.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.status.ReaderEvent

internal object CardRemovedPredicate : (ReaderEvent) -> Boolean {
    override fun invoke(event: ReaderEvent): Boolean = event == ReaderEvent.CARD_REMOVED
}
