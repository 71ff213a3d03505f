package todo;

/**
 * The fragment component is cast to this on attach to inject TodoTaskFragment, which has no
 * injected members.
 */
public interface TodoScreenInjector {
  void injectNothing();
}
