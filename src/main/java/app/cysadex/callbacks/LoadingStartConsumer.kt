/*
 * Marks the view model as loading whenever it receives any value, such as a subscription event.
 */
package app.cysadex.callbacks

import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexViewModel
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer<T : Any>(private val viewModel: CysaDexViewModel) : Consumer<T> {

    override fun accept(t: T) {
        viewModel.setLoading(true)
    }
}
