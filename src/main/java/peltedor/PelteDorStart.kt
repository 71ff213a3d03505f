/*
 * Each time the fragment reaches the resumed state, this pushes Idle into the view model, which
 * runs any pending entitlement refetch.
 */
package peltedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import orders.OrdersState.Idle

internal suspend fun Fragment.startPelteDor(presenter: PelteDorPresenter, viewModel: PelteDorViewModel) =
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.renderStatus(Idle)
    }
