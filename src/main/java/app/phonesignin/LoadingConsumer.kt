/*
 * Used as a doOnSubscribe hook, so the phone number view model shows loading as soon as a request
 * is subscribed; the disposable itself is ignored.
 */
package app.phonesignin

import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputViewModel

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingConsumer<T : Any>(private val viewModel: PhoneNumberInputViewModel) :
    Consumer<Disposable> {
    override fun accept(item: Disposable) {
        viewModel.setLoading(true)
    }
}
