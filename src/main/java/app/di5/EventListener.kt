/*
 * A lambda can implement this, since it is a fun interface; it is handed a NavController.
 */
package app.di5

import androidx.navigation.NavController

fun interface EventListener {

  fun onEvent(event: NavController)
}
