/*
 * Hosts the Compose to-do screen inside a fragment, wrapped in the themed container. The screen's
 * up action is wired to the navigation controller's navigateUp.
 */
package com.zaldavan.otter.mobile.screen.todo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import screens.BaseTodoFragment
import app.todo.screen.TodoScreen
import app.theme.ContentContainer.ThemedContent as TodoTaskScaffold

class TodoTaskFragment: BaseTodoFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                TodoTaskScaffold{
                    val upButtonAction: () -> Unit = remember(this@TodoTaskFragment) {
                        { this@TodoTaskFragment.findNavController().navigateUp() }
                    }

                    TodoScreen(navigateUp = upButtonAction)
                }
            }
        }
    }
}
