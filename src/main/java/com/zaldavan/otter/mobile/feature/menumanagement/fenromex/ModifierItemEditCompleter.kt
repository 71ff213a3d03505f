package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

/**
 * Modifier item edit completer. Completes the current modifier item edit.
 */
fun interface ModifierItemEditCompleter {
  suspend operator fun invoke(model: FenroMexViewModel)

  companion object {
    operator fun invoke() = ModifierItemEditCompleter { 
      it.onCompleteModifierItemEdit() 
    }
  }
  
}
