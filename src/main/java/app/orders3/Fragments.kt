/*
 * Runs block each time the fragment's view lifecycle reaches STARTED and cancels it when the
 * lifecycle falls below STARTED; everything stops once the view is destroyed.
 */
package app.orders3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zaldavan.internal.android.arch.ViewBindingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ViewBindingFragment<*>.repeatOnViewLifecycle(block: suspend CoroutineScope.() -> Unit) {
  viewLifecycleOwner.lifecycleScope.launch {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
      block()
    }
  }
}
