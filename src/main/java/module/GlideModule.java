package module;

/**
 * A module that both registers components and applies options; ModuleLoader builds one from a
 * class name.
 */
@Deprecated
public interface GlideModule extends ComponentModule, OptionsModule {}
