package app.order2

import io.reactivex.rxjava3.functions.Consumer

/**
 * This consumer never clears hasPendingUpdate; every call, repeated or not, sets it again.
 */
class CompletionFlagSetter(private val repository: OrderFeedRepository) : Consumer<Boolean> {
  override fun accept(wasSuccessful: Boolean) {
    // The flag is set whatever the received value.
    repository.hasPendingUpdate = true
  }
}
