/*
 * Presenter for the selects demo screen. It walks the direct children of the binding's list
 * container and configures each TextInputLayout it finds. For each such child, it sets a fixed
 * error text when errors are enabled and attaches an adapter over four fixed strings to the
 * child's AutoCompleteTextView.
 */
package app.selects;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import app.binding.SectionListBinding;
import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.selects.UiSelectsFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.valrerio.otter_merchant.R;

public final class UiSelectsPresenter extends ScreenPresenter<UiSelectsFragment, UiSelectsScreen, SectionListBinding> {

    public UiSelectsPresenter(UiSelectsFragment fragment) {

        super(fragment);
    }

    @Override
    public final void present(UiSelectsScreen viewModel, SectionListBinding binding, AutoDisposeScope scope) {

        // Only direct children are visited, so a TextInputLayout nested inside another view group
        // is not configured.
        for (int i = 0; i < binding.listContainer.getChildCount(); i++) {
            View child = binding.listContainer.getChildAt(i);
            if (child instanceof TextInputLayout) {
                TextInputLayout text = (TextInputLayout) child;

                if (text.isErrorEnabled()) {
                    text.setError("Error Message");
                }

                ImmutableList<String> countries = ImmutableList.of("Material", "Design", "Components", "Android");

                // A fresh list and adapter are built for each matching child, and the items use
                // the select_list_item layout.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.select_list_item, countries);
                // The child's edit text must be an AutoCompleteTextView, otherwise this cast
                // throws ClassCastException.
                AutoCompleteTextView editTextFilledExposedDropdown = (AutoCompleteTextView) text.getEditText();
                editTextFilledExposedDropdown.setAdapter(adapter);
            }
        }
    }
}
