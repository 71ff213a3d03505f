package com.stripe.core.paymentcollection

import kotlinx.coroutines.CoroutineScope

/*
 * The payment collection state handlers, as their dagger factories (the *Handler_Factory classes
 * of this package) build them: each is made with the coroutine scope it runs in. Only the
 * constructors are written; nothing else in the tree calls these handlers.
 */

class AccountSelectionHandler(val coroutineScope: CoroutineScope)

class ApplicationSelectionHandler(val coroutineScope: CoroutineScope)

class CancelHandler(val coroutineScope: CoroutineScope)

class CollectionCompleteHandler(val coroutineScope: CoroutineScope)

class CollectionHandler(val coroutineScope: CoroutineScope)

class DisplayCartPostCollectionHandler(val coroutineScope: CoroutineScope)

class DisplayCartPreCollectionHandler(val coroutineScope: CoroutineScope)

class EmptyHandler(val coroutineScope: CoroutineScope)

class FinishedHandler(val coroutineScope: CoroutineScope)

class LanguageSelectionHandler(val coroutineScope: CoroutineScope)

class OnlineAuthorizationHandler(val coroutineScope: CoroutineScope)

class OnlineAuthorizationMagStripeHandler(val coroutineScope: CoroutineScope)

class OnlineConfirmationHandler(val coroutineScope: CoroutineScope)

class PinEntryHandler(val coroutineScope: CoroutineScope)

class PrepareToCollectAgainHandler(val coroutineScope: CoroutineScope)

class ProcessingHandler(val coroutineScope: CoroutineScope)

class RemoveCardHandler(val coroutineScope: CoroutineScope)

class TimeoutHandler(val coroutineScope: CoroutineScope)

class TippingHandler(val coroutineScope: CoroutineScope)
