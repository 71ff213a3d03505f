/*
 * Runs the supplied onInit callback once for each call to run.
 */
package app.peltedor

class PelteDorHeaderInitRunner(private val onInit: () -> Unit) {
    fun run() {
        onInit()
    }
}
