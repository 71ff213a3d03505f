/*
 * A collapsible row for one configuration property: the row shows the property name and an icon
 * for where its current value comes from, and its one child row edits that value. The constructor
 * chooses the editor from the value class, a checkbox item for Boolean and a text input item for
 * any other class, sets this row as its parent and stores it as the only sub-item. The identifier
 * comes from the property name and the view type is a fixed resource id, so FastAdapter can match
 * the row across rebinds while its value changes.
 */
package app.config.property;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.Analytics;

import app.binding.ExpandablePropertyBinding;
import app.settings.property.PropertyValue;

import com.valrerio.otter_merchant.R;

import com.mikepenz.fastadapter.MutableSubItemList;

import java.util.ArrayList;
import java.util.List;

import belnovel.ConfigStore;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PropertyExpandableItem<T> extends ExpandableBindingItem {
  public PropertyExpandableItem(PropertyValue<T> propertyValue, Class<?> cls, ConfigStore configStore, Analytics analytics) {
    super(propertyValue);
    ArrayList arrayList = new ArrayList();
    // Boolean properties get a checkbox child, all others a text input child
    if (Boolean.class == cls) {
      ExpandableBindingItem child = new BooleanPropertyItem((PropertyValue) propertyValue, configStore, (app.analytics.Analytics) analytics);
      child.setParent(this);
      arrayList.add(child);
    } else {
      ExpandableBindingItem child = new PropertyItem<>(propertyValue, cls, configStore, (app.analytics.Analytics) analytics);
      child.setParent(this);
      arrayList.add(child);
    }
    // Clearing before adding keeps the list at exactly one child.
    MutableSubItemList subItems = this.items;
    subItems.clear();
    subItems.addAll(arrayList);
  }

  /**
   * String.valueOf turns a null name into "null", so nameless properties all share that hash, as
   * do two properties with the same name.
   */
  @Override
  public final long getIdentifier() {
    // The id follows the property name, so it stays stable while the value changes.
    return String.valueOf(((PropertyValue) this.model).getName()).hashCode();
  }

  @Override
  public final int getType() {
    return R.id.expandable_config_item;
  }

  @Override
  public final void bindView(ViewBinding viewBinding, List list) {
    ExpandablePropertyBinding expandablePropertyBinding = (ExpandablePropertyBinding) viewBinding;
    super.bindView(expandablePropertyBinding, list);
    PropertyValue<T> propertyValue = (PropertyValue) this.model;
    expandablePropertyBinding.text.setText(propertyValue.getName());
    ImageView imageView = expandablePropertyBinding.imageSource;
    // The icon depends on the ordinal of the source enum: 0 to 3 give the cache, override, default
    // and lock drawables, and any later constant gets the unknown icon, so reordering the enum's
    // constants changes the icons shown.
    switch (propertyValue.getSource().ordinal()) {
      case 0:
        imageView.setImageResource(R.drawable.property_cache);
        break;
      case 1:
        imageView.setImageResource(R.drawable.property_override);
        break;
      case 2:
        imageView.setImageResource(R.drawable.property_default);
        break;
      case 3:
        imageView.setImageResource(R.drawable.property_lock);
        break;
      default:
        imageView.setImageResource(R.drawable.property_unknown);
        break;
    }
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // Inflated without attaching to the parent, because RecyclerView adds the row itself.
    View inflate = layoutInflater.inflate(R.layout.item_property_expandable, viewGroup, false);
    // i holds the id being looked up, so the exception names the first missing view; for example,
    // a layout with an image_source view but no text_property view reports text_property.
    int i = R.id.image_source;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_source);
    if (imageView != null) {
      i = R.id.text_property;
      TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_property);
      if (textView != null) {
        // The layout's root view must be a ConstraintLayout, or this cast fails.
        return new ExpandablePropertyBinding((ConstraintLayout) inflate, imageView, textView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }
}
