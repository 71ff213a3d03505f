/*
 * HiltFragment casts its generated component to this type and calls its method once.
 */
package app.labelselection.work;

public interface ProductSelectionInjector {
    void injectProductSelectionFragment();
}
