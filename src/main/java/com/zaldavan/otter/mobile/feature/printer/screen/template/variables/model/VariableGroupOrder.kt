/*
 * Pairs a description with an integer order, kept intact from code shrinking by @Keep.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.template.variables.model

import androidx.annotation.Keep

@Keep
data class VariableGroupOrder(val description: String, val order: Int)
