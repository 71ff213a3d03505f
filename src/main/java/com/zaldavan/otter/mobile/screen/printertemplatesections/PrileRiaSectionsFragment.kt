/*
 * Hosts the print sections flow as Compose content inside a fragment and passes the store id from
 * its navigation arguments to PrinterSectionsNavGraph. The graph leaves the screen through two
 * callbacks: one opens the template sync screen by deep link, and the other goes back through the
 * fragment's nav controller.
 */
package com.zaldavan.otter.mobile.screen.printertemplatesections

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.torverix.ContentSurface
import app.torverix.GeneratedPrileRiaSectionsFragment
import app.torverix.PrinterSectionsNavGraph
import app.torverix.PrileRiaSectionsFragmentArgs

class PrileRiaSectionsFragment : GeneratedPrileRiaSectionsFragment() {

    private val args: PrileRiaSectionsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This strategy ties the composition to the fragment's view lifecycle, so the
            // composition is disposed when that view is destroyed rather than when the fragment
            // is.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ContentSurface {
                    val storeId = args.storeId

                    PrinterSectionsNavGraph(
                        storeId = storeId,
                        navigateToSyncMenu = { ofoSlug, originalTemplateId ->
                            val sanitizedTemplateId = originalTemplateId.trim()
                            this@PrileRiaSectionsFragment.findNavController()
                                .navigate(
                                    NavDeepLinkRequest(
                                        Uri.parse(
                                            "otter://synctemplate" +
                                                    "?source_tag=printer" +
                                                    "&storeId=${args.storeId}" +
                                                    "&ofoSlug=${ofoSlug}" +
                                                    "&originalTemplateId=$sanitizedTemplateId"
                                        ),
                                        null,
                                        null
                                    )
                                )
                        },
                        navigateUp = {
                            this@PrileRiaSectionsFragment.findNavController().navigateUp()
                        }
                    )
                }
            }
        }
    }
}
