/*
 * Provides a file-private singleton function that takes a MenuItem and ignores it.
 */
package menu.management.ui

import menu3.MenuItem

/**
 * Calls are delegated to an empty lambda, so each one just returns Unit.
 */
private object EventConsumer: (MenuItem) -> Unit by { _: MenuItem -> }
