/*
 * Entry point that the fragment's generated component is cast to for injection.
 */
package app.printer.spacing;

public interface SpacingFragmentInjector
{
    void inject();
}
