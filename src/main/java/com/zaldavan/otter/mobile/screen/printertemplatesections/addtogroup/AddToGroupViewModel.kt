/*
 * Backs the add-to-group screen: the target group name comes from the navigation arguments, and
 * saving moves every checked product in uiState into that group through the host's template
 * screen, then raises navigateUp.
 */
package com.zaldavan.otter.mobile.screen.printertemplatesections.addtogroup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.addtogroup.AddToGroupUiState
import app.torverix.PrintSectionsHost
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

@HiltViewModel
class AddToGroupViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

  // Read once at construction and URL-decoded as UTF-8; a missing argument falls back to an empty
  // string.
  val groupName =
      URLDecoder.decode(
          savedStateHandle.get<String>("groupName") ?: "",
          StandardCharsets.UTF_8.toString(),
      )

  internal val nameDraft = MutableStateFlow("")
  internal val selectedIndices = hashSetOf<Int>()

  private val _uiState = MutableStateFlow(AddToGroupUiState(groupName = groupName))
  val uiState = _uiState

  // Must be assigned before saveGroup runs, or saveGroup throws NullPointerException. Null until
  // AddToGroupScreen hands it over.
  var groupsInteraction: PrintSectionsHost? = null

  fun setLoading(isLoading: Boolean) {
    // Only showConfirmMoveDialog changes here; navigateUp and the product list are left as they
    // are.
    _uiState.update { it.copy(showConfirmMoveDialog = isLoading) }
  }

  fun saveGroup() {
    val groupStore = groupsInteraction!!.templateScreen
    // Indices come from the checked rows in uiState.products, not from the selectedIndices field;
    // unchecked rows map to null and are dropped.
    val selectedIndices =
        uiState.value.products.mapNotNull { product ->
          if (product.isChecked) {
            product.productIndex
          } else {
            null
          }
        }
    groupStore.moveProducts(groupName, selectedIndices)
    // navigateUp is set only after moveProducts returns.
    _uiState.update { it.copy(navigateUp = true) }
  }

  fun setCompleted(isCompleted: Boolean) {
    // Sets navigateUp directly, the same flag saveGroup raises.
    _uiState.update { it.copy(navigateUp = isCompleted) }
  }
}
