package app.theme

/** The error text colour of the rename-group sheet (the palette's error container). */
val errorColor = ColorPalette.errorContainer
