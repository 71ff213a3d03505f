package com.zaldavan.otter.mobile.screen.brandedit;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;
import android.text.TextUtils;


/** Filters out calls to the submit endpoint when the text field value is empty or hasn't changed */
public final class NameChangedPredicate implements Predicate<String> {
  public final BrandEditViewModel viewModel;

  public NameChangedPredicate(BrandEditViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * Passes only non-empty text that differs exactly from the original name, so saving an unchanged
   * name sends no request.
   */
  @Override
  public final boolean test(String value) {
    if (TextUtils.isEmpty(value)) {
      return false;
    }

    BrandEditViewModel.DataModel dataModel = viewModel.dataModel.getValue();
    // Throws if the view model was never bound with arguments.
    return !Objects.requireNonNull(dataModel).name().equals(value);
  }
}
