/*
 * Ignores the given FenroMexUiModel; the FenroMexScreen preview passes it as isDragging.
 */
package app.fenromex

object NoOpItemConsumer: (FenroMexUiModel) -> Unit {
    override fun invoke(p1: FenroMexUiModel) {
    }
}
