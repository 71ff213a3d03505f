/*
 * Names the four states a reticle can be in, DISABLED first.
 */
package app.barcode.reticle;

public enum ReticleState {
    DISABLED,
    SEARCHING,
    CONFIRMING,
    VALIDATING;
}
