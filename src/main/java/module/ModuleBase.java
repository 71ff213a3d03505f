/*
 * Abstract ComponentModule adding nothing; concrete subclasses still implement registerComponents.
 */
package module;

public abstract class ModuleBase implements ComponentModule {}
