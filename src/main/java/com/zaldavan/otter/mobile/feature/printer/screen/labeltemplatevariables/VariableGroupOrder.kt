/*
 * Holds a description paired with an integer order, kept by @Keep.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import androidx.annotation.Keep

@Keep
data class VariableGroupOrder(
    val description: String,
    val order: Int,
)
