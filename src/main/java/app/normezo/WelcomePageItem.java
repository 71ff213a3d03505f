/*
 * Supplies one page of the welcome pager as an adapter item built from a WelcomePageValues model.
 * createBinding inflates the page layout and looks up its three required child views. bindView
 * fills them with the model's text and image resources, and unbindView clears the item's
 * subscriptions. The item type is a fixed resource id, and its identifier comes from the model's
 * hash code, so items with equal models share an identifier.
 */
package app.normezo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import app.ui.binding2.WelcomePageBinding;

import java.util.List;

public final class WelcomePageItem extends ModelAbstractBindingItem<WelcomePageValues, ViewBinding> {
  /**
   * Holds subscriptions tied to the bound view; it is cleared on every bind and unbind so nothing
   * from an earlier binding carries over.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  public WelcomePageItem(WelcomePageValues values) {
    super(values);
  }
  @Override public void bindView(ViewBinding binding, List<Object> payloads) {
    // The cast holds because createBinding returns a WelcomePageBinding.
    WelcomePageBinding transitionBinding = (WelcomePageBinding) binding;
    disposables.clear();
    disposables.clear();
    WelcomePageValues screenValues = model;
    transitionBinding.textPrimary.setText(screenValues.primaryTextRes());
    transitionBinding.textSecondary.setText(screenValues.secondaryTextRes());
    transitionBinding.imageViewOtter.setImageResource(screenValues.imageRes());
    transitionBinding.root.getResources().getInteger(android.R.integer.config_shortAnimTime);
  }
  @Override public int getType() {
    return R.id.transition_screen_otter_welcome_page;
  }
  @Override public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
    // Passing false inflates the view without attaching it; parent only supplies layout
    // parameters.
    View view = layoutInflater.inflate(R.layout.page_transition_otter_intro_welcome, parent, false);
    // id always holds the view being looked up, so on failure the exception names the first
    // missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below; reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.image_view_otter;
      ImageView otterImage = (ImageView) ViewBindings.findChildViewById(view, id);
      if (otterImage == null) {
        break missingId;
      }
      ConstraintLayout root = (ConstraintLayout) view;
      id = R.id.text_primary;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(view, id);
      if (primaryText == null) {
        break missingId;
      }
      id = R.id.text_secondary;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, id);
      if (secondaryText == null) {
        break missingId;
      }
      WelcomePageBinding welcomePageBinding = new WelcomePageBinding(
          root,
          otterImage,
          primaryText,
          secondaryText
      );
      return welcomePageBinding;
    }
    // getResourceName gives a package-qualified name, for example package:id/text_primary.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @Override public long getIdentifier() {
    // The identifier is the model's int hashCode widened to long.
    return model.hashCode();
  }
  @Override public void unbindView(ViewBinding binding) {
    WelcomePageBinding transitionBinding = (WelcomePageBinding) binding;
    disposables.clear();
    disposables.clear();
  }
}
