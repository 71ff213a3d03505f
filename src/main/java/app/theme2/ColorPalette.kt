/*
 * Creates seventeen colors from ARGB values on the object's first initialization, with
 * initializers and init blocks running in textual order. The sixth value is stored as lightGray
 * and the eighth as darkGray.
 */
package app.theme2

import graphics.Colors

object ColorPalette {
    init {
        Colors.fromArgb(4294243572L)
        Colors.fromArgb(4293717228L)
        Colors.fromArgb(4286845715L)
        Colors.fromArgb(4279312946L)
        Colors.fromArgb(4293388263L)
    }

    val lightGray = Colors.fromArgb(4290361785L)

    init {
        Colors.fromArgb(4289045925L)
    }

    val darkGray = Colors.fromArgb(4285558896L)

    init {
        Colors.fromArgb(4282730313L)
        Colors.fromArgb(4280232765L)
        Colors.fromArgb(4282143334L)
        Colors.fromArgb(4293389038L)
        Colors.fromArgb(4280759885L)
        Colors.fromArgb(4289991443L)
        Colors.fromArgb(4294635246L)
        Colors.fromArgb(4293825794L)
        Colors.fromArgb(4292898381L)
    }
}
