/*
 * Inflates or binds the basic details page, a FrameLayout root holding sections for copies, ticket
 * template, printer items, volume and activation anticipation minutes, plus an extra-info list and
 * loading texts. Each inflate overload ends in the three-argument form, which inflates the page
 * and passes its root to bind. bind looks up all seventeen child views by id in alphabetical order
 * of id and builds the binding only if each is found; otherwise it throws naming the first absent
 * id. rootLayout repeats the root under a second name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/page_basic_details_v2: the root and the views the screen reads, looked up by id.
 */
public final class PageBasicDetailsV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutCopies;

  @NonNull
  public final TextView textCopies;

  @NonNull
  public final TextView textCopiesCount;

  @NonNull
  public final FrameLayout layoutTicketTemplate;

  @NonNull
  public final TextView textViewTemplateLabel;

  @NonNull
  public final TextView textViewTemplateName;

  @NonNull
  public final ComposeView labelPrinterItems;

  @NonNull
  public final FrameLayout layoutPrinterVolume;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView textVolume;

  @NonNull
  public final TextView textVolumeValue;

  @NonNull
  public final FrameLayout layoutActivationAnticipationMinutes;

  @NonNull
  public final TextView textActivationAnticipationMinutesValue;

  @NonNull
  public final LinearLayout listExtraInfo;

  @NonNull
  public final TextView spaceBetween;

  @NonNull
  public final TextView loadingDescription;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The constructor only stores the views; its argument order differs from bind's lookup order,
   * and several parameters share the TextView and FrameLayout types, so a swapped argument would
   * still compile and each view must be matched to its parameter by name.
   */
  public PageBasicDetailsV2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutCopies, @NonNull TextView textCopies, @NonNull TextView textCopiesCount, @NonNull FrameLayout layoutTicketTemplate, @NonNull TextView textViewTemplateLabel, @NonNull TextView textViewTemplateName, @NonNull ComposeView labelPrinterItems, @NonNull FrameLayout layoutPrinterVolume, @NonNull View divider2, @NonNull TextView textVolume, @NonNull TextView textVolumeValue, @NonNull FrameLayout layoutActivationAnticipationMinutes, @NonNull TextView textActivationAnticipationMinutesValue, @NonNull LinearLayout listExtraInfo, @NonNull TextView spaceBetween, @NonNull TextView loadingDescription, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.layoutCopies = layoutCopies;
    this.textCopies = textCopies;
    this.textCopiesCount = textCopiesCount;
    this.layoutTicketTemplate = layoutTicketTemplate;
    this.textViewTemplateLabel = textViewTemplateLabel;
    this.textViewTemplateName = textViewTemplateName;
    this.labelPrinterItems = labelPrinterItems;
    this.layoutPrinterVolume = layoutPrinterVolume;
    this.divider2 = divider2;
    this.textVolume = textVolume;
    this.textVolumeValue = textVolumeValue;
    this.layoutActivationAnticipationMinutes = layoutActivationAnticipationMinutes;
    this.textActivationAnticipationMinutesValue = textActivationAnticipationMinutesValue;
    this.listExtraInfo = listExtraInfo;
    this.spaceBetween = spaceBetween;
    this.loadingDescription = loadingDescription;
    this.loadingText = loadingText;
    // rootLayout is set from the parameter, the same object as rootView and the return of getRoot.
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBasicDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one- and two-argument forms pass false for attachToParent, so the page comes back
    // unattached and the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBasicDetailsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static PageBasicDetailsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while inflate still
    // returns the page root rather than the parent; the root is then added by hand when asked.
    // parent must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.page_basic_details_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBasicDetailsV2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Every lookup assigns id first and breaks out of this block on null, so after a break id is
    // the id of the missing view and views after it are not looked up; if layout_copies were
    // absent, the four earlier lookups succeed, id is R.id.layout_copies, and the exception names
    // it.
    missingId: {
      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.label_printer_items;
      // findChildViewById returns the view cast to the variable's declared type, so a view with
      // this id that is not a ComposeView fails with a ClassCastException rather than the
      // missing-view message.
      ComposeView labelPrinterItems = ViewBindings.findChildViewById(rootView, id);
      if (labelPrinterItems == null) {
        break missingId;
      }

      id = R.id.layout_activation_anticipation_minutes;
      FrameLayout layoutActivationAnticipationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivationAnticipationMinutes == null) {
        break missingId;
      }

      id = R.id.layout_copies;
      FrameLayout layoutCopies = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopies == null) {
        break missingId;
      }

      id = R.id.layout_printer_volume;
      FrameLayout layoutPrinterVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrinterVolume == null) {
        break missingId;
      }

      id = R.id.layout_ticket_template;
      FrameLayout layoutTicketTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketTemplate == null) {
        break missingId;
      }

      id = R.id.list_extra_info;
      LinearLayout listExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (listExtraInfo == null) {
        break missingId;
      }

      id = R.id.loading_description;
      TextView loadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescription == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.space_between;
      TextView spaceBetween = ViewBindings.findChildViewById(rootView, id);
      if (spaceBetween == null) {
        break missingId;
      }

      id = R.id.text_activation_anticipation_minutes_value;
      TextView textActivationAnticipationMinutesValue = ViewBindings.findChildViewById(rootView, id);
      if (textActivationAnticipationMinutesValue == null) {
        break missingId;
      }

      id = R.id.text_copies;
      TextView textCopies = ViewBindings.findChildViewById(rootView, id);
      if (textCopies == null) {
        break missingId;
      }

      id = R.id.text_copies_count;
      TextView textCopiesCount = ViewBindings.findChildViewById(rootView, id);
      if (textCopiesCount == null) {
        break missingId;
      }

      id = R.id.text_view_template_label;
      TextView textViewTemplateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemplateLabel == null) {
        break missingId;
      }

      id = R.id.text_view_template_name;
      TextView textViewTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemplateName == null) {
        break missingId;
      }

      id = R.id.text_volume;
      TextView textVolume = ViewBindings.findChildViewById(rootView, id);
      if (textVolume == null) {
        break missingId;
      }

      id = R.id.text_volume_value;
      TextView textVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (textVolumeValue == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root has another type throws
      // ClassCastException after all lookups pass.
      return new PageBasicDetailsV2Binding((FrameLayout) rootView, layoutCopies, textCopies, textCopiesCount, layoutTicketTemplate, textViewTemplateLabel, textViewTemplateName, labelPrinterItems, layoutPrinterVolume, divider2, textVolume, textVolumeValue, layoutActivationAnticipationMinutes, textActivationAnticipationMinutesValue, listExtraInfo, spaceBetween, loadingDescription, loadingText);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/loading_text
    // for example, for the message; a NullPointerException marks the required view as absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
