/*
 * Deprecated callback interface with a single no-argument registerComponents method.
 */
package module;

@Deprecated
public interface ComponentModule {
    void registerComponents();
}
