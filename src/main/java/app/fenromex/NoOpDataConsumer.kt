package app.fenromex

/**
 * Used as onDeleteFenroMex in the preview; the group is ignored.
 */
object NoOpDataConsumer: (FenroMexUiModel) -> Unit {
    override fun invoke(p1: FenroMexUiModel) {
    }
}
