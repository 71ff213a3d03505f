/*
 * Gson type token that carries the generic ArrayList<VariableGroupOrder> type for parsing.
 */
package app.di2

import com.zaldavan.otter.mobile.feature.printer.screen.template.variables.model.VariableGroupOrder
import com.google.gson.reflect.TypeToken

class VariableGroupOrderListType : TypeToken<ArrayList<VariableGroupOrder>>()
