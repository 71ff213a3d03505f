package app.torverix

import i5.k_2

/**
 * Navigation argument configuration for optional empty string parameters.
 */
internal object EmptyStringNavArgument {
    /**
     * Identical to GroupNameNavArgument.instance; keep the two in step when changing defaults.
     */
    val instance = { arg: k_2 ->
        arg.a()
        arg.b = ""

        val builder = arg.a
        builder.c = ""
        builder.d = true
    }
}
