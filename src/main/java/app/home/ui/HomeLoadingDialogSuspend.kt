/*
 * Shows a new loading dialog for a non-empty animation URL; an empty URL dismisses the current
 * one.
 */
package app.home.ui

suspend fun HomeLoadingDialogSuspend(url: String, presenter: HomePresenter) {
    if (url.length > 0) {
        presenter.loadingDialog = HomepageLoadingDialog(presenter.context, url)
        presenter.loadingDialog?.show()
    } else {
        presenter.loadingDialog?.dismiss()
    }
}
