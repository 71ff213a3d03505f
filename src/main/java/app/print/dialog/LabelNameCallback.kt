/*
 * Prints the single clicked label name through the owner dialog.
 */
package app.print.dialog

class LabelNameCallback(val owner: PrintLabelDialog) : Function1<String, Unit> {
    override fun invoke(name: String) {
        owner.onPrintLabel(listOf(name), false)
    }
}
