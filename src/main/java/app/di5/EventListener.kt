package app.di5

import i5.o_2

/**
 * Declared as fun interface so a lambda can be passed as the listener.
 */
fun interface EventListener {

  fun onEvent(event: o_2)
}
