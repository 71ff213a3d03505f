/*
 * Acts as an RxJava BiConsumer that turns the end of a sync call into a final, non-loading view
 * state. It reports any error before posting that state.
 */
package com.zaldavan.otter.mobile.printermenu.syncmenu

import result.Result
import io.reactivex.rxjava3.functions.BiConsumer

class SyncMenuStateUpdater(
    private val viewModel: SyncMenuTemplateViewModel,
) : BiConsumer<Result<*>?, Throwable?> {
    override fun accept(result: Result<*>?, error: Throwable?) {
        // A non-null Result wins: its exceptionOrNull is used and the separate error argument is
        // ignored, so a failed Result is still reported.
        val error = if (result != null) result.exceptionOrNull() else error
        if (error != null) {
            viewModel.errorReporter.onError(error)
        }
        // When the view model has no args, nothing is posted.
        viewModel.args?.let { args ->
            // upon termination event (success/error) reset the state to the current state with
            // the new error or success params
            viewModel.state.postValue(SyncMenuTemplateViewModel.ViewState(
                    serviceModelItem = viewModel.serviceModelItemMap[args.getOfoSlug()],
                    loading = false,
                    storeId = args.getStoreId(),
                    templateId = result?.getOrNull() as String?,
                    error = error))
        }
    }
}
