/*
 * Abstract base requiring subclasses to implement both registerComponents and applyOptions.
 */
package module;

public abstract class GlideModuleBase extends ModuleBase implements OptionsModule {}
