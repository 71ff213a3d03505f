/*
 * Generated-component contract; MenuInjectionListener calls injectMenu once per activity.
 */
package app.menu3;

public interface MenuComponent {

    void injectMenu();

}
