package com.zaldavan.otter.mobile.screen.brandedit;

import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;
import android.text.TextUtils;


/**
 * Kind 0 maps an entered brand name to the request that renames the brand.
 * Any other kind converts button clicks to the trimmed contents of a text field.
 */
public final class MappingFunction implements Function {
  public final int kind;
  public final Object target;

  public MappingFunction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    // For kind 0 the target must be a BrandEditViewModel, otherwise a TextInputEditText; a
    // mismatch fails the cast.
    switch (kind) {
      case 0:
        {
          BrandEditViewModel viewModel = (BrandEditViewModel) target;
          String name = (String) value;
          BrandEditViewModel.DataModel dataModel = viewModel.dataModel.getValue();
          Objects.requireNonNull(dataModel);
          // Uses the brand id from the arguments; requireNonNull above throws if the view model
          // was never bound.
          return viewModel.repository.findOrganization(dataModel.brandId(), name);
        }
      default:
        {
          TextInputEditText textInputEditText = (TextInputEditText) target;
          Editable text = textInputEditText.getText();
          // Null text becomes an empty string instead of failing.
          if (text == null || TextUtils.isEmpty(text.toString())) {
            return Observable.just("");
          }
          // Trimming means "  Foo " matches an original "Foo" and is filtered out as unchanged.
          return Observable.just(text.toString().trim());
        }
    }
  }
}
