package app.urls

/** Gives a string fixed when it was made (the app-metrics session id). */
typealias ConstantStringSupplier = () -> String

/** Reads a string from the current configuration each time (the app-metrics user id). */
typealias ConfigFieldSupplier = () -> String
