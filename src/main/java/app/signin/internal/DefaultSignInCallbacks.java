/*
 * Concrete subclass that adds nothing, so the callback stub can be instantiated.
 */
package app.signin.internal;

public class DefaultSignInCallbacks extends AbstractSignInCallbacks {
}
