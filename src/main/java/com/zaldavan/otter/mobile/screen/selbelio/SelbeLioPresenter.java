/*
 * Builds the facility picker screen from the organization repository. When a facility is selected,
 * it shows the cached organization entries as list rows and sets a click handler that switches
 * facilities. It uses single-store header texts when there is exactly one entry. The toolbar's
 * back button dispatches back in every case.
 */
package com.zaldavan.otter.mobile.screen.selbelio;


import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.valrerio.otter_merchant.R;

import databinding.FacilitySelectionBinding;

import selbelio.SelbeLioItem;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import com.mikepenz.fastadapter.FastAdapter;

import organization2.OrganizationRepository;

import app.outcome.Facility;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

import androidx.viewbinding.ViewBinding;

public final class SelbeLioPresenter extends ScreenPresenter {
    public SelbeLioPresenter(SelbeLioFragment fragment) {
        super(fragment);
    }

    @Override
    public final void present(LifecycleViewModel baseViewModel, ViewBinding baseBinding, AutoDisposeScope scope) {
        final SelbeLioPresenter presenter = this;

        final SelbeLioViewModel viewModel = (SelbeLioViewModel) baseViewModel;
        final FacilitySelectionBinding binding = (FacilitySelectionBinding) baseBinding;
        binding.toolbar.setNavigationOnClickListener(v -> presenter.navigator.dispatchBack());
        final OrganizationRepository facilityRepository = viewModel.facilityRepository;
        final Facility selectedFacility = facilityRepository.getSelectedFacility();
        // With no selected facility, no adapter is attached and the list stays empty.
        if (selectedFacility != null) {
            // A null cache yields an empty list, and so does a null entries() result through the
            // fallback below.
            List list = (facilityRepository.getCachedOrganizations() == null
                    ? Collections.emptyList()
                    : facilityRepository.getCachedOrganizations().entries());

            // Falls back to an empty list when no facilities are known.
            List defaultList = Collections.emptyList();
            if (list == null) {
                Objects.requireNonNull(defaultList, "defaultObj");
                list = defaultList;
            }

            final List items = (List) list.stream().map(facility -> new SelbeLioItem((Facility) facility))
                    .collect(Collectors.toList());
            // Exactly one facility switches the header texts to the single-store wording; any
            // other count keeps the layout's own texts.
            final boolean singleElement = list.size() == 1;
            if (singleElement) {
                binding.header.setText(R.string.fragment_facility_selection_header_single_store);
                binding.headerDesc.setText(R.string.fragment_facility_selection_header_single_store_desc);
            }
            final ItemAdapter adapter = new ItemAdapter<>();
            final FastAdapter itemAdapter = new FastAdapter<>();
            itemAdapter.addAdapter(0, adapter);
            binding.list.setAdapter(itemAdapter);
            adapter.set(items);
            // The handler gets the same list used to build the rows, so a click index maps to the
            // right facility.
            itemAdapter.setOnClickListener(new SelbeLioItemClickHandler(this, list, selectedFacility, viewModel));
        }
    }
}
