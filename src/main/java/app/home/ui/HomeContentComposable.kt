/*
 * Root composable content for the home screen. Unless it can skip, it calls HomeScreen with the
 * view model and a set of handlers, each bound to the presenter. navigator reaches only the
 * customer support handler, and composeView and binding reach only the popup handler.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import app.ui.binding2.ItemBinding
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.otter.mobile.screen.home.HomeViewModel

class HomeContentComposable(
    private val viewModel: HomeViewModel,
    private val presenter: HomePresenter,
    private val navigator: LifecycleViewModel,
    private val composeView: ComposeView,
    private val binding: ItemBinding,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Draws unless the caller's change bits mark the parameters unchanged and the composer can
        // skip.
        if ((changed and 11) != 2 || !composer.skipping) {
            HomeScreen(
                viewModel,
                NavActionHandler(presenter),
                NavigateToSplashRef(presenter),
                CustomerSupportEntryHandler(presenter, navigator),
                ContentClickedV2Ref(presenter),
                ContentDisplayedV2Ref(presenter),
                ContentClickedRef(presenter),
                ContentDisplayedRef(presenter),
                PopupItemHandler(presenter, composeView, binding),
                composer,
                8,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
