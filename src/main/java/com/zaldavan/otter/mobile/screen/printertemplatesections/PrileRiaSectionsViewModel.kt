/*
 * Drives the print-section grouping screen: it owns a GroupsStore, the layout's template JSON and
 * a UI state flow. On creation it starts two coroutines, one observing group state and one loading
 * groups, and it subscribes to facilities, disposing that subscription when cleared. fetchSections
 * saves the current groups together with the template JSON and, if that succeeds, reloads the
 * layout and rebuilds the groups against the products already held. The dialog, loading and error
 * setters only copy fields into the UI state.
 */
package com.zaldavan.otter.mobile.screen.printertemplatesections

import app.printsection.model.PrintSectionDuplicateSections
import app.printsection.model.PrintSectionFailure
import app.printsection.model.PrintSectionLayout
import app.printsection.model.PrintSectionLayoutResult
import app.printsection.model.PrintSectionUpdateResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.torverix.FacilityMapper
import app.torverix.OfoOptionsConsumer
import app.torverix.PrintSectionsHost
import app.torverix.loadGroups
import prileria.AddTellaNexAction
import prileria.BottomSheetType
import prileria.PageError
import prileria.PrileRiaSectionsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.setup.AnalyticsTracker
import menu2.MenuRepository
import app.facility.FacilityStoresRepository
import organization2.OrganizationRepository
import app.printsection2.PrintSectionRepository
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class PrileRiaSectionsViewModel(
    savedStateHandle: SavedStateHandle,
    internal val templateRepository: PrintSectionRepository,
    internal val printerRepository: MenuRepository,
    internal val storeLinkRepository: FacilityStoresRepository,
    internal val organizationRepository: OrganizationRepository,
    private val analytics: AnalyticsTracker,
) : ViewModel(), PrintSectionsHost {

    // The storeId comes from the nav args
    val storeId: String = URLDecoder.decode(
        savedStateHandle.get<String>("storeId").orEmpty(),
        StandardCharsets.UTF_8.toString()
    )

    /**
     * Exposed through PrintSectionsHost, so the collector and loadGroups, which receive this
     * ViewModel, work on this same store.
     */
    override val templateScreen = GroupsStore()

    /**
     * Stays "{}" until a fetched layout replaces it, and is sent back unchanged with each save.
     */
    var templateJson: String = "{}"

    private val _uiState = MutableStateFlow(PrileRiaSectionsUiState())

    /**
     * Exposes the mutable flow itself, not a read-only view.
     */
    val uiState = _uiState

    init {
        // Runs as its own coroutine, so it proceeds alongside loadGroups and neither waits for the
        // other.
        viewModelScope.launch {
            ObserveGroupsStateCollector(this@PrileRiaSectionsViewModel).observeGroupsState()
        }

        viewModelScope.launch {
            loadGroups(this@PrileRiaSectionsViewModel)
        }

        val facilitiesSubscription = organizationRepository
            .observeFacilities()
            .flatMapSingle(FacilityMapper(this))
            .subscribe(OfoOptionsConsumer(this))
        // The subscription is disposed when the ViewModel is cleared, stopping facility updates
        // after the screen is gone.
        addCloseable { facilitiesSubscription.dispose() }

        logEvent("printer_ticket_section_group_list_page_loaded")
    }

    override suspend fun fetchSections(): Result<Unit> {
        // The current store state is converted into section groups and sent together with storeId
        // and the held template JSON.
        val updateResult = templateRepository.updatePrintSectionLayout(
            PrintSectionLayout(
                storeId,
                templateJson,
                templateScreen.state.value.toSectionGroups()
            )
        )

        // Only PrintSectionDuplicateSections and PrintSectionFailure report failure. Any other non-success
        // result returns success without reloading.
        if (updateResult != PrintSectionUpdateResult.Success) {
            when (updateResult) {
                is PrintSectionDuplicateSections -> {
                    // A duplicate-name rejection shows PageError.Loading and fails with an
                    // IllegalArgumentException.
                    setError(PageError.Loading)
                    return Result.failure(
                        IllegalArgumentException("Duplicate section names")
                    )
                }
                is PrintSectionFailure -> {
                    setError(PageError.Failed)
                    return Result.failure(updateResult.error)
                }
                else -> {}
            }
            return Result.success(Unit)
        }

        // After a successful save the stored layout is read back, so templateJson and the groups
        // match what was saved. The products come from the current state, so the indices keep
        // pointing into the same list, and loadSections clears hasUnsavedChanges.
        val result = templateRepository.getPrintSectionLayout(storeId)
        when (result) {
            is PrintSectionLayoutResult.Success -> {
                templateJson = result.layout.templateJson
                templateScreen.loadSections(
                    templateScreen.stateRef.value.products,
                    result.layout.sections
                )
            }
            is PrintSectionLayoutResult.Failure.PrintSectionError -> {
                // Only this failure type sets an error; any other non-success layout result falls
                // through to success with nothing reloaded.
                setError(PageError.Failed)
                return Result.failure(result.error)
            }
            else -> {}
        }

        return Result.success(Unit)
    }

    /**
     * setGroupsDialog hides the sheet (Dismiss), setProductDialog shows it (Confirm). Both setters
     * replace bottomSheetType.
     */
    fun setGroupsDialog(bottomSheetType: BottomSheetType) {
        _uiState.update {
            it.copy(
                addTellaNexAction = AddTellaNexAction.Dismiss,
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun setProductDialog(bottomSheetType: BottomSheetType) {
        _uiState.update {
            it.copy(
                addTellaNexAction = AddTellaNexAction.Confirm,
                bottomSheetType = bottomSheetType
            )
        }
    }

    /**
     * The pairs become a map, so for a repeated key the last value wins.
     */
    fun logEvent(state: String, vararg pairs: Pair<String, String>) {
        analytics.recordEvent(
            state,
            mapOf(*pairs)
        )
    }

    /**
     * Only isLoading changes; every other UI field is kept.
     */
    fun setLoading(value: Boolean) {
        _uiState.update {
            it.copy(isLoading = value)
        }
    }

    /**
     * Passing null clears the shown error.
     */
    internal fun setError(pageError: PageError?) {
        _uiState.update {
            it.copy(pageError = pageError)
        }
    }
}
