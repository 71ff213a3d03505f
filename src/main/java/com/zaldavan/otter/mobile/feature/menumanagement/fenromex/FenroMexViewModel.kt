/*
 * Holds a modifier-group edit session. Groups loaded from modifierGroupsCache form the initial
 * state, and uiState republishes whatever is emitted on stateUpdates. The helper objects in this
 * package read uiState.value, build a changed copy and emit it. completeAndValidate ends the
 * session by writing the groups to the cache or by emitting an error state.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fenromex.FenroMexException
import app.fenromex.FenroMexModifierItemUiModel
import app.fenromex.FenroMexUiModel
import app.util.holder.ValueHolder
import com.zaldavan.android.money.NanoMoney
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.toLocaleAmount
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import menu3.EntityMetaData
import menu3.MenuItem
import menu3.FenroMex
import money.format.format
import timber.log.Timber

/**
 * View model for modifier group edits.
 */
class FenroMexViewModel(
    savedStateHandle: SavedStateHandle,
    private val modifierGroupsCache: ValueHolder<List<FenroMex>>
) : ViewModel() {

  /**
   * Optional, unlike the ids below, so a missing menu_item_Id key leaves it null.
   */
  val menuItemId: String? = savedStateHandle["menu_item_Id"]

  /**
   * Each of these five keys must be in the saved state; a missing one makes !! throw
   * NullPointerException while the view model is constructed.
   */
  val entityMetaData =
      EntityMetaData(
          organizationId = savedStateHandle.get<String>("organization_id")!!,
          brandId = savedStateHandle.get<String>("brand_id")!!,
          storeId = savedStateHandle.get<String>("store_id")!!,
          stationId = savedStateHandle.get<String>("station_id")!!,
          menuTemplateId = savedStateHandle.get<String>("menu_template_id")!!)

  /**
   * Turns each cached FenroMex into a FenroMexUiModel keyed by id, with children keyed by item id;
   * with associate a later duplicate id replaces an earlier one, and a null cache gives an empty
   * map. Prices become default-locale text without grouping separators, so 1,234.50 with a comma
   * separator becomes 1234.50; a null or blank currency code becomes an empty string.
   */
  private val initialState =
      ModifierGroupsState.ModifierGroupsSuccess(
          modifierGroups =
              modifierGroupsCache.get()?.associate { fenroMex ->
                FenroMexUiModel(
                        id = fenroMex.id,
                        templateId = fenroMex.templateId,
                        name = fenroMex.name,
                        description = fenroMex.description,
                        selectionData = fenroMex.selectionData,
                        createdAt = fenroMex.createdAt,
                        children =
                            fenroMex.children.associate { item ->
                              FenroMexModifierItemUiModel(
                                      id = item.id,
                                      name = item.name,
                                      price =
                                          item.price.format(Locale.getDefault(), showSymbol = false)
                                              .replace(DecimalFormatSymbols.getInstance(Locale.getDefault()).groupingSeparator.toString(), ""),
                                      currencyCode =
                                          item.price.currencyCode.takeUnless { it.isNullOrBlank() }
                                              ?: "",
                                      skuId = item.skuId,
                                      storeConfigId = item.storeConfigId,
                                      onShelf = item.onShelf)
                                  .let { it.id to it }
                            })
                    .let { it.id to it }
              }.orEmpty())

  val isSubmitting = mutableStateOf(false)

  /**
   * With no replay or buffer, emit suspends until current subscribers take the value, and a value
   * emitted with no subscriber is not kept.
   */
  val stateUpdates = MutableSharedFlow<ModifierGroupsState>()

  /**
   * Starts at initialState and holds the last emitted state; upstream collection stops 5000 ms
   * after the last subscriber leaves.
   */
  val uiState =
      stateUpdates
          .onEach {
            Timber.tag("FenroMexViewModel").d("FenroMexScreenUiState updated $it")
            // Every update, error states included, sets isSubmitting to true.
            isSubmitting.value = true
          }
          .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialState)

  init {
    Timber.tag("FenroMexViewModel")
        .d("MenuItem id is $menuItemId, the entity meta data is $entityMetaData")
  }

  /**
   * Returns false after emitting a ModifierGroupsError with the current groups and selections when
   * any group has no children. Otherwise it converts every group back to FenroMex, stores the list
   * in modifierGroupsCache and returns true without emitting. An empty map of groups passes.
   */
  suspend fun completeAndValidate(): Boolean {
    Timber.tag("FenroMexViewModel").d("Try to validate the edit result")
    val state = uiState.value
    val incompleteModifierGroups =
        state.modifierGroups.filter { (_, uiModel) -> uiModel.children.isEmpty() }
    if (incompleteModifierGroups.isEmpty()) {
      // Each price text is parsed with toLocaleAmount, falling back to 0.0 when that gives null.
      modifierGroupsCache.set(
          uiState.value.modifierGroups.values.map { fenroMex ->
            FenroMex(
                id = fenroMex.id,
                type = fenroMex.type,
                templateId = fenroMex.templateId,
                name = fenroMex.name,
                description = fenroMex.description,
                selectionData = fenroMex.selectionData,
                createdAt = fenroMex.createdAt,
                children =
                    fenroMex.children.values.map { modifierItemUiModel ->
                      MenuItem(
                          name = modifierItemUiModel.name,
                          price =
                              NanoMoney(
                                  modifierItemUiModel.currencyCode.takeUnless { it.isNullOrBlank() }
                                      ?: "",
                                  modifierItemUiModel.price.toLocaleAmount() ?: 0.0),
                          id = modifierItemUiModel.id,
                          onShelf = modifierItemUiModel.onShelf,
                          skuId = modifierItemUiModel.skuId,
                          storeConfigId = modifierItemUiModel.storeConfigId)
                    })
          })
      return true
    } else {
      stateUpdates.emit(
          ModifierGroupsState.ModifierGroupsError(
              exception = FenroMexException(),
              modifierGroups = state.modifierGroups,
              currentModifierItem = state.currentModifierItem,
              currentFenroMex = state.currentFenroMex))
      return false
    }
  }

  /**
   * Puts the current modifier item into the current group's children under its id, replacing any
   * item with that id; for example, children {a} plus item b gives {a, b}. Returns without
   * emitting when either selection is null.
   */
  suspend fun onCompleteModifierItemEdit() {
    val modifierGroups = uiState.value.modifierGroups.toMutableMap()
    val fenroMex = uiState.value.currentFenroMex
    val modifierItem = uiState.value.currentModifierItem
    if (fenroMex == null || modifierItem == null) {
      return
    }
    val children = fenroMex.children.toMutableMap()
    children[modifierItem.id] = modifierItem
    modifierGroups[fenroMex.id] = fenroMex.copy(children = children.toImmutableMap())
    // The current group is read back from the map, so it is the copy holding the new child.
    stateUpdates.emit(
        ModifierGroupsState.ModifierGroupsSuccess(
            modifierGroups.toImmutableMap(), modifierItem, modifierGroups[fenroMex.id]))
  }
}
