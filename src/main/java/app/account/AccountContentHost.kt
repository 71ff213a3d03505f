/*
 * Wraps the account content in AppTheme so the composables below it read the app's theme. It
 * passes the view model, presenter and view through unchanged.
 */
package app.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import theme.AppTheme
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.account.AccountViewModel

@Composable
fun AccountContentHost(
    viewModel: AccountViewModel,
    screen: AccountPresenter,
    view: ComposeView,
) {
    AppTheme(
        content = {
            AccountContentComposable(viewModel, screen, view)
        },
    )
}
