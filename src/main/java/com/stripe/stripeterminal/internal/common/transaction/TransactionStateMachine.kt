/*
 * Maps each TransactionState to one injected handler and starts in EMPTY. After that it logs every
 * state change and forwards the target state to an optional listener. ApplicationData is merged
 * field by field through update, which holds the instance lock so concurrent callers do not
 * overwrite each other's fields.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.readerconnection.ConnectionSummary
import com.stripe.core.readerupdate.UpdateSummary
import com.stripe.core.statemachine.StateMachine
import com.stripe.core.transaction.Summary

/**
 * State machine that represents the various StateHandlers the Terminal SDK can be in.
 */
internal class TransactionStateMachine(
    private val emptyHandler: EmptyHandler,
    private val checkForUpdateHandler: CheckForUpdateHandler,
    private val collectHandler: CollectHandler,
    private val collectPaymentPresentHandler: CollectPaymentPresentHandler,
    private val connectHandler: ConnectHandler,
    private val disconnectHandler: DisconnectHandler,
    private val discoveryHandler: DiscoveryHandler,
    private val installUpdatesHandler: InstallUpdatesHandler,
    private val paymentProcessingHandler: PaymentProcessingHandler,
    private val paymentCompleteHandler: PaymentCompleteHandler,
    private val sessionHandler: SessionHandler,
    private val applicationSelectionHandler: ApplicationSelectionHandler,
    private val accountSelectionHandler: AccountSelectionHandler,
    private val languageSelection: LanguageSelectionHandler,
    private val readerInfoHandler: ReaderInfoHandler,
    private val removeHandler: RemoveHandler,
    private val chargeAttemptSummaryHandler: ChargeAttemptSummaryHandler,
    private val cancelledHandler: CancelledHandler,
    private val tippingSelectionHandler: TippingSelectionHandler,
) : StateMachine<TransactionState, ApplicationData, TransactionStateHandler>() {

    init {
        // Runs during construction, before any caller can assign onStateChanging, so a listener
        // never sees the initial transition to EMPTY.
        registerHandlers()
        setInitialState()
    }

    /**
     * Falls back to a fresh ApplicationData when none is stored yet, so update always has
     * something to copy from.
     */
    private val dataOrDefault: ApplicationData
        get() = data ?: ApplicationData()

    private fun registerHandlers() {
        TransactionState.values().forEach { state ->
            val handler = when (state) {
                TransactionState.EMPTY -> emptyHandler
                TransactionState.CHECK_FOR_UPDATE -> checkForUpdateHandler
                TransactionState.COLLECT -> collectHandler
                TransactionState.COLLECT_PAYMENT_PRESENT -> collectPaymentPresentHandler
                TransactionState.CONNECT -> connectHandler
                TransactionState.DISCONNECT -> disconnectHandler
                TransactionState.DISCOVER -> discoveryHandler
                TransactionState.INSTALL_UPDATES -> installUpdatesHandler
                TransactionState.PAYMENT_PROCESSING -> paymentProcessingHandler
                TransactionState.PAYMENT_COMPLETE -> paymentCompleteHandler
                TransactionState.START_SESSION -> sessionHandler
                TransactionState.APPLICATION_SELECTION -> applicationSelectionHandler
                TransactionState.ACCOUNT_SELECTION -> accountSelectionHandler
                TransactionState.LANGUAGE_SELECTION -> languageSelection
                TransactionState.READER_INFO -> readerInfoHandler
                TransactionState.REMOVE -> removeHandler
                TransactionState.CHARGE_ATTEMPT_SUMMARY -> chargeAttemptSummaryHandler
                TransactionState.CANCELLED -> cancelledHandler
                TransactionState.TIPPING_SELECTION -> tippingSelectionHandler
            }

            registerHandler(state, handler)
        }
    }

    private fun setInitialState() {
        transitionTo(TransactionState.EMPTY)
    }

    override fun onStateChanging(
        to: TransactionState,
        from: TransactionState?,
        data: ApplicationData?,
        transition: String?
    ) {
        // from is nullable and then logs as the text null.
        LOGGER.i("onStateChanged: ${from?.name} -> ${to.name}: $transition")
        // Only the target state reaches the listener; from, data and transition appear only in the
        // log.
        onStateChanging?.invoke(to)
    }

    /**
     * Update the current ApplicationData.
     * Pass along any new values from the arguments where non-null, falling back to existing
     * data where nulls are provided.
     */
    fun update(
        summary: Summary? = null,
        connectionSummary: ConnectionSummary? = null,
        updateSummary: UpdateSummary? = null,
        status: CardStatus? = null
    ) = synchronized(this) {
        // Each copy replaces one field with the argument or keeps the old value, so passing null
        // can never clear a field. Example: update(status = s) on data holding a summary keeps
        // that summary, the connection and update summaries, and sets cardStatus to s.
        dataOrDefault.let { oldData ->
            oldData
                .copy(summary = summary ?: oldData.summary)
                .copy(connectionSummary = connectionSummary ?: oldData.connectionSummary)
                .copy(updateSummary = updateSummary ?: oldData.updateSummary)
                .copy(cardStatus = status ?: oldData.cardStatus)
        }.let { newData ->
            updateData(newData)
        }
    }

    /**
     * A callback that's invoked when the state is changing.
     */
    var onStateChanging: ((TransactionState) -> Unit)? = null
}
