/*
 * Base drawer item that gives each row the menu's selected-item color and then binds the developer
 * menu row's header view. The constructor sets the selection color holder. bindView lets the
 * library bind first, then themes the row background with that color. It then sets the label text
 * and text color, and pushes the selected state to the root, label and indicator so their
 * selectors can react.
 */
package app.drawer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.materialdrawer.util.DrawerUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerio.otter_merchant.R;

import databinding.HeaderBinding;

import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;


import java.util.List;

public abstract class BaseDrawerItem<SELF, VH extends RecyclerView.ViewHolder> extends com.mikepenz.materialdrawer.model.BaseDrawerItem<SELF, VH> {
  public BaseDrawerItem() {
    ColorHolder colorHolder = ColorHolder.Companion.fromColorRes(R.color.menuPrimaryItemSelectedColor);
    setSelectedColor(colorHolder);
  }

  @Override
  public final void bindView(VH vh, List<?> list) {
    super.bindView(vh, list);
    View view = vh.itemView;
    Context context = view.getContext();
    // The context-based selected color is only a fallback; the constructor always sets a holder,
    // so the holder's color is what normally reaches themeDrawerItem.
    int defaultColor = getSelectedColor(context);
    ColorHolder colorHolder = getSelectedColor();
    DrawerUtils.themeDrawerItem(context, view, colorHolder != null ? colorHolder.color(context) : defaultColor, isSelectedBackgroundAnimated(), getShapeAppearanceModel(context), R.dimen.material_drawer_item_background_padding_top_bottom, R.dimen.material_drawer_item_background_padding_start, R.dimen.material_drawer_item_background_padding_end, R.attr.colorControlHighlight, isSelected());
    // Both casts require this item to be a DeveloperMenuDrawerItem bound to its own
    // DeveloperMenuViewHolder; with any other subclass or holder, bindView throws
    // ClassCastException.
    DeveloperMenuDrawerItem developerMenuDrawerItem = (DeveloperMenuDrawerItem) this;
    DeveloperMenuDrawerItem.DeveloperMenuViewHolder developerMenuViewHolder = (DeveloperMenuDrawerItem.DeveloperMenuViewHolder) vh;
    StringHolder name = developerMenuDrawerItem.getName();
    HeaderBinding headerBinding = developerMenuViewHolder.binding;
    TextView textView = (TextView) headerBinding.label;
    // With a null name the label text is left as it was; a holder without a resource id (-1)
    // clears the label to an empty string.
    if (name != null) {
      int textRes = name.getTextRes();
      if (textRes != -1) {
        if (textView != null) {
          textView.setText(textRes);
        }
      } else if (textView != null) {
        textView.setText("");
      }
    }
    ColorStateList colorStateList = developerMenuViewHolder.itemView.getContext().getColorStateList(R.color.drawer_primary_color_state_list);
    textView.setTextColor(colorStateList);
    // One selected flag drives all three views, so their state-list colors and drawables switch
    // together each time the row is rebound.
    boolean selected = developerMenuDrawerItem.isSelected();
    headerBinding.getRoot().setSelected(selected);
    textView.setSelected(selected);
    headerBinding.indicator.setSelected(selected);
  }
}
