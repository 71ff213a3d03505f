package com.stripe.stripeterminal.internal.common.transaction

/*
 * Transaction state handlers that take no dependencies, as their dagger factories (the
 * *Handler_Factory classes of this package) build them. Only the constructors are written; nothing
 * else in the tree calls these handlers.
 */

class AccountSelectionHandler

class ApplicationSelectionHandler

class ChargeAttemptSummaryHandler

class LanguageSelectionHandler

class PaymentProcessingHandler
