/*
 * Composes the home screen from the view model, with actions built around the presenter and an
 * overlay built from the arch scope, session, presenter and view model.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import com.zaldavan.internal.android.arch.ArchScope
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import app.ui.binding2.AppSession

@Composable
fun HomeScreenContent(
    arch: ArchScope,
    session: AppSession,
    presenter: HomePresenter,
    viewModel: HomeViewModel,
) {
    HomeScreen(
        viewModel,
        HomeScreenActions(presenter),
        HomeScreenOverlay(arch, session, presenter, viewModel),
    )
}
