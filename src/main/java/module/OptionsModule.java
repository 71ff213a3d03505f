/*
 * Deprecated callback interface with a single no-argument applyOptions method.
 */
package module;

@Deprecated
public interface OptionsModule {
    void applyOptions();
}
