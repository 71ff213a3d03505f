/*
 * Holds a lambda that configures a k_2 exactly as EmptyStringNavArgument.instance does.
 */
package app.torverix

import i5.k_2

object GroupNameNavArgument {

    val instance = { arg: k_2 ->
        arg.a()
        arg.b = ""

        val builder = arg.a
        builder.c = ""
        builder.d = true
    }
}
