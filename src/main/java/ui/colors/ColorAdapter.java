/*
 * Feeds a RecyclerView from a list of color entries, showing each entry either as a swatch row or
 * as a section header. getItemViewType turns each entry's own view type into a layout id,
 * onCreateViewHolder inflates and binds the layout for that id, and onBindViewHolder fills the
 * holder from the entry at the same position, so all three must agree on which entries are
 * swatches.
 */
package ui.colors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerio.otter_merchant.R;

import app.ui.binding2.OrderFeedFooterBinding;

import com.google.common.collect.ImmutableList;

import ui.binding.HeaderBinding;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Held as passed to the constructor, not copied; positions index straight into it.
   */
  public final List<ColorListItem> items;
  
  public ColorAdapter(ImmutableList paramImmutableList2) {
    this.items = paramImmutableList2;
  }
  
  public final int getItemCount() {
    return this.items.size();
  }
  
  /**
   * Ids equal positions, so an id follows the slot rather than the entry in it.
   */
  public final long getItemId(int paramInt) {
    return paramInt;
  }
  
  public final int getItemViewType(int paramInt) {
    ColorListItem colorListItem = this.items.get(paramInt);
    // Type 2 maps to R.id.color_item and type 1 to R.id.color_header; any other value falls back
    // to the base adapter, and onCreateViewHolder builds a header for every id other than
    // R.id.color_item.
    return colorListItem.getViewType() == 2 ? R.id.color_item : ((colorListItem.getViewType() == 1) ? R.id.color_header : super.getItemViewType(paramInt));
  }
  
  public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
    ColorListItem colorListItem = this.items.get(paramInt);
    if (colorListItem.getViewType() == 2) {
      ColorItemViewHolder colorItemViewHolder = (ColorItemViewHolder)paramViewHolder;
      ColorListItem.ColorItem colorItem = (ColorListItem.ColorItem)colorListItem;
      TextView textView1 = (TextView)(colorItemViewHolder.binding).footerView;
      String str = colorItem.getColorDesc();
      textView1.setText(str);
      TextView textView2 = (TextView)(colorItemViewHolder.binding).titleView;
      // The entry's color is a color resource id, resolved to a color value through the holder's
      // context.
      paramInt = colorItem.getColorInt();
      Context context = colorItemViewHolder.context;
      int i = ContextCompat.getColor(context, paramInt);
      textView2.setBackgroundColor(i);
      // The border background is set for items that need it and cleared for the others.
      if (colorItem.isBorderNeeded()) {
        // Holders are recycled, so the else branch must clear the background; otherwise a row that
        // once showed a bordered item would keep the stroke color.
        paramInt = ContextCompat.getColor(context, R.color.strokeElevateColor);
        ((RelativeLayout)(colorItemViewHolder.binding).contentView).setBackgroundColor(paramInt);
      } else {
        ((RelativeLayout)(colorItemViewHolder.binding).contentView).setBackground(null);
      } 
    } else {
      // Every entry whose type is not 2 is cast to a header entry here.
      HeaderViewHolder headerViewHolder = (HeaderViewHolder)paramViewHolder;
      String title = ((ColorListItem.HeaderItem)this.items.get(paramInt)).getTitle();
      TextView textView = (TextView)(headerViewHolder.binding).titleView;
      textView.setText(title);
    } 
  }
  
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
    LayoutInflater layoutInflater = LayoutInflater.from(paramViewGroup.getContext());
    if (paramInt == R.id.color_item) {
      View view1 = layoutInflater.inflate(R.layout.item_csds_ui_demo_color_item, paramViewGroup, false);
      // paramInt is set to each child id just before its lookup, so the exception names the first
      // child that is missing; for example, if text_view_color is absent, paramInt still holds
      // R.id.text_view_color.
      paramInt = R.id.relative_layout_color;
      RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view1, R.id.relative_layout_color);
      if (relativeLayout != null) {
        paramInt = R.id.text_view_color;
        TextView view = (TextView)ViewBindings.findChildViewById(view1, R.id.text_view_color);
        if (view != null) {
          paramInt = R.id.text_view_color_desc;
          TextView textView = (TextView)ViewBindings.findChildViewById(view1, R.id.text_view_color_desc);
          if (textView != null) {
            // The root view is cast to LinearLayout, so the inflated layout's root must be one.
            OrderFeedFooterBinding orderFeedFooterBinding = new OrderFeedFooterBinding((ViewGroup)(LinearLayout)view1, (View)relativeLayout, view, textView, 2);
            Context context = paramViewGroup.getContext();
            return new ColorItemViewHolder(orderFeedFooterBinding, context);
          } 
        } 
      } 
      throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(paramInt)));
    } 
    // Every view type other than R.id.color_item reaches this point and gets the header layout.
    View view = layoutInflater.inflate(R.layout.item_csds_ui_demo_color_header, paramViewGroup, false);
    paramInt = R.id.material_drawer_divider;
    View divider = ViewBindings.findChildViewById(view, R.id.material_drawer_divider);
    if (divider != null) {
      paramInt = R.id.text_view_color_header;
      TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_color_header);
      if (textView != null) {
        HeaderBinding headerBinding = new HeaderBinding((LinearLayout)view, divider, textView, 6);
        return new HeaderViewHolder(headerBinding);
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(paramInt)));
  }
}
