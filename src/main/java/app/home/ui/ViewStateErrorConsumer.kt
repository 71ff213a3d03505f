/*
 * Publishes a new, non-loading view state for the facility, with any failure as its error.
 */
package app.home.ui

import app.home.ViewState
import app.outcome.Facility2
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import ds.Result
import io.reactivex.rxjava3.functions.BiConsumer

/**
 * Emit a view state result to the view model state
 */
private class ViewStateErrorConsumer(
    private val viewModel: HomeViewModel,
    private val facility: Facility2
) : BiConsumer<Result<MutationResult>?, Throwable?> {

    override fun accept(result: Result<MutationResult>?, error: Throwable?) {
        // A non-null result takes precedence over error; when both are null, the state gets a null
        // error.
        val failure = if (result != null) result.exception() else error
        viewModel.mutableState.value = ViewState.Builder()
            .facility(facility)
            .loading(false)
            .error(failure)
            .build()
    }

}
