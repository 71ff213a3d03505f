package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

/**
 * Validates the modifier group edits and reports the result. On success [onComplete] runs as well.
 */
fun interface FenroMexValidateAndNotify {

  suspend operator fun invoke(model: FenroMexViewModel, onResult: (Boolean) -> Unit)

  companion object {

    operator fun invoke(onComplete: () -> Unit): FenroMexValidateAndNotify =
        FenroMexValidateAndNotify { model, onResult ->
          val result = model.completeAndValidate()
          if (result) {
            onResult(true)
            onComplete()
          } else {
            onResult(false)
          }
        }
  }
}
