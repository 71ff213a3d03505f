/*
 * ActivityContextListener casts the generated component to this type and calls inject.
 */
package app.hilt;

public interface ActivityComponent {

  void inject();
}
