/*
 * Pairs an advanced-template entitlement flag with template option pairs; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printerdetails

import androidx.annotation.Keep
import app.printer.state.ValuePair

@Keep
data class PrintTemplatesStatus(
    val isAdvanceTemplateEntitled: Boolean,
    val templateOptions: List<ValuePair>,
)
