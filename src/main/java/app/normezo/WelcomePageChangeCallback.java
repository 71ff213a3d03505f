package app.normezo;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import app.ui.binding2.FragmentNormeZoBinding;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Listener for view pager changes in NormeZoFragment
 *
 * Updates the header text and which controls are shown on the last page
 *
 */
public final class WelcomePageChangeCallback extends ViewPager2.OnPageChangeCallback {
  public final ImmutableList pages;
  public final Map titleSuppliers;
  public final FragmentNormeZoBinding binding;

  public WelcomePageChangeCallback(ImmutableList pages,
      ImmutableMap titleSuppliers, FragmentNormeZoBinding binding) {
    super();
    this.pages = pages;
    this.titleSuppliers = titleSuppliers;
    this.binding = binding;
  }

  @Override
  public void onPageSelected(int position) {
    if (position == 0) {
      ((WelcomePageItem) pages.get(position)).getClass();
    }

    // update the header text
    if (titleSuppliers.containsKey(position)) {
      // A page without a supplier keeps the previous header. Each supplier returns a string
      // resource id.
      binding.headerText
          .setText(((Integer) ((Supplier) titleSuppliers.get(position)).get()).intValue());
    }

    // Position 3 is taken as the last page, so this must change if the page count changes.
    boolean isLast = position == 3;

    // the last page hides the skip button and shows the remaining controls
    binding.skipButton.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
    // INVISIBLE rather than GONE keeps their layout space, so nothing shifts when paging.
    binding.buttonContainer.setVisibility(isLast ? View.VISIBLE : View.INVISIBLE);
    binding.privacyLawText.setVisibility(isLast ? View.VISIBLE : View.INVISIBLE);
    binding.otterImage.setVisibility(isLast ? View.VISIBLE : View.INVISIBLE);
  }
}
