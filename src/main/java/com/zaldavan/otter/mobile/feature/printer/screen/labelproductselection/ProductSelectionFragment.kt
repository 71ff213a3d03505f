/*
 * Hosts the product selection Compose screen inside a fragment and links it to navigation. The
 * screen gets the view model and two callbacks. One callback only opens the printer deep link. The
 * other first posts a fragment result under the request key from the navigation arguments, holding
 * a saved flag and the product count, and then opens the same link.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.labelselection.work.HiltFragment
import app.labelselection.work.ProductSelectionFragmentArgs
import app.labelselection.work.ProductSelectionScreen
import dagger.hilt.android.AndroidEntryPoint
import theme.AppTheme

@AndroidEntryPoint
class ProductSelectionFragment : HiltFragment() {
  /**
   * Read lazily, so requestKey is only resolved when the save callback runs.
   */
  val args by navArgs<ProductSelectionFragmentArgs>()
  val viewModel: ProductSelectionViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val context = requireContext()
    val view = ComposeView(context)
    // The composition is disposed when the fragment's view lifecycle is destroyed, not when the
    // view is detached from its window.
    view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    view.setContent {
      AppTheme.ThemeContent {
        ProductSelectionScreen(
          viewModel,
          {
            // This callback leaves without posting any fragment result.
            this@ProductSelectionFragment.findNavController()
              .navigate(Uri.parse("otter://printer?"))
          },
          { productCount ->
            this@ProductSelectionFragment.setFragmentResult(
              args.requestKey,
              bundleOf("productsSaved" to true, "productCount" to productCount)
            )
            // The result is posted before this navigation; both callbacks open the same printer
            // deep link.
            this@ProductSelectionFragment.findNavController().navigate(Uri.parse("otter://printer?"))
          }
        )
      }
    }
    return view
  }
}
