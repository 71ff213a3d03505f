/*
 * Private consumer that accepts a MenuItem2 and does nothing with it.
 */
package menu.management.ui

import menu3.MenuItem2

private object EventConsumer: (MenuItem2) -> Unit by { _: MenuItem2 -> }
