/*
 * Gives Gson the full generic type needed to parse a JSON array into an ArrayList of
 * VariableGroupOrder.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import com.google.gson.reflect.TypeToken

class OrderListTypeToken : TypeToken<ArrayList<VariableGroupOrder>>()
