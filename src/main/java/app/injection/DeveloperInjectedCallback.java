/*
 * The activity component is cast to this type so that onInjected can be called once.
 */
package app.injection;

public interface DeveloperInjectedCallback {
  void onInjected();
}
