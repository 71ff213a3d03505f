package printer.home

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrerio.otter_merchant.R
import printer.details.PrinterDetailsFragmentArgs

/**
 * The printer home's pager: one printer details page per printer, built from the
 * arguments the renderer puts in [pages]. [enabled] is true when the home was opened for the
 * "print_segment" operation.
 */
class PrinterPagerAdapter(val fragment: Fragment, val enabled: Boolean) : FragmentStateAdapter(fragment) {

  val pages: MutableList<PrinterDetailsFragmentArgs> = ArrayList()

  override fun getItemCount(): Int = pages.size

  /** The page is the navigation graph's printer details destination, with the page's arguments. */
  override fun createFragment(position: Int): Fragment {
    val destination = NavHostFragment.findNavController(fragment).graph
      .findNode(R.id.printerDetailsFragment) as FragmentNavigator.Destination
    val page = fragment.childFragmentManager.fragmentFactory
      .instantiate(fragment.requireContext().classLoader, destination.className)
    @Suppress("UNCHECKED_CAST")
    val arguments = pages[position].arguments as Map<String, Any?>
    page.arguments = bundleOf(*arguments.map { it.key to it.value }.toTypedArray())
    return page
  }

  /** Pages are the same printer when their printer info is; their contents when all arguments are. */
  class PageDiffCallback(
    val oldPages: List<PrinterDetailsFragmentArgs>,
    val newPages: List<PrinterDetailsFragmentArgs>
  ) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldPages.size

    override fun getNewListSize(): Int = newPages.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
      oldPages[oldItemPosition].printerInfo == newPages[newItemPosition].printerInfo

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
      oldPages[oldItemPosition].arguments == newPages[newItemPosition].arguments
  }
}
