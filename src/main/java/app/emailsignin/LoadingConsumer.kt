/*
 * Used as a `doOnSubscribe` callback: it ignores the value it receives and locks the form through
 * `showLoading` as soon as a login `Single` is subscribed.
 */
package app.emailsignin

import app.ui.binding2.EmailSignInBinding
import io.reactivex.rxjava3.functions.Consumer

class LoadingConsumer<T : Any>(private val presenter: EmailSignInPresenter,
                         private val binding: EmailSignInBinding) : Consumer<T> {
    override fun accept(disposable: T) {
        presenter.showLoading(binding)
    }
}
