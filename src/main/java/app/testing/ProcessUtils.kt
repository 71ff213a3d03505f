package app.testing

/** Handed to the Xiaomi main-process check (MainProcessPredicate), which reads nothing from it. */
object ProcessUtils
