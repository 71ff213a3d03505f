/*
 * Holds the brand's current name and ID for the edit screen, read from navigation arguments, along
 * with the repository that MappingFunction uses for its request. The presenter and
 * NameChangedPredicate both read dataModel and require it to be set.
 */
package com.zaldavan.otter.mobile.screen.brandedit;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import brandedit.BrandEditFragmentArgs;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import org.immutables.value.Value;

import organization2.OrganizationRepository;
import java.util.Objects;


public final class BrandEditViewModel extends LifecycleViewModel {

  public final MutableLiveData<DataModel> dataModel = new MutableLiveData<>();
  public final OrganizationRepository repository;

  public BrandEditViewModel(OrganizationRepository repository) {
    this.repository = repository;
  }

  @Override
  public final void bindArguments(Bundle arguments, boolean shouldBind) {
    // When binding is off or arguments are absent, nothing is set and dataModel stays empty, so
    // its readers fail in requireNonNull.
    if (!shouldBind || arguments == null) {
      return;
    }
    BrandEditFragmentArgs args = BrandEditFragmentArgs.fromBundle(arguments);
    String name = args.getName();
    Objects.requireNonNull(name, "name");
    String brandId = args.getBrandId();
    Objects.requireNonNull(brandId, "brandId");
    // Both values are checked non-null above, so the stored model never holds a null name or
    // brandId.
    dataModel.setValue(new ImmutableDataModel(name, brandId));
  }

  /**
   * Stores the data required to edit the brand name.
   */
  @Value.Immutable
  public interface DataModel {
    String name();

    String brandId();
  }
}
