/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): reader ReaderSoftwareUpdate (no fields are read by the app).
 */
package com.stripe.stripeterminal.external.models;

public class ReaderSoftwareUpdate {
}
