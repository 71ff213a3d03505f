/*
 * Handles a click on a template row. It logs an entry event through the presenter's tracker, then
 * fills a TemplateSelectionToPreviewAction with the chosen template's values, the current customer
 * template id, and values copied from the fragment arguments and the view model. It then hands
 * that action to the presenter's navigator. The four constructor values are captured once and
 * reused for every click.
 */
package app.feature.dispatch;


import com.zaldavan.internal.android.network.models.print.PrintContentSection;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import kotlin.jvm.functions.Function4;
import java.util.Objects;

public final class TemplateItemClickAction implements Function4 {
  public final TemplateSelectionPresenter presenter;
  public final String currentCustomerTemplateId;
  public final TemplateSelectionFragmentArgs args;
  public final TemplateSelectionViewModel viewModel;

  public TemplateItemClickAction(
      TemplateSelectionPresenter presenter, String currentCustomerTemplateId, TemplateSelectionFragmentArgs args, TemplateSelectionViewModel viewModel) {
    this.presenter = presenter;
    this.currentCustomerTemplateId = currentCustomerTemplateId;
    this.args = args;
    this.viewModel = viewModel;
  }

  /**
   * Only the item argument is read. It must be a TemplateSelectionItem, or the cast fails before
   * anything is logged.
   */
  @Override
  public final Object invoke(Object view, Object adapter, Object item, Object position) {
    TemplateSelectionItem selectionItem = (TemplateSelectionItem) item;
    TemplateSelectionPresenter presenter = this.presenter;
    String templateType = selectionItem.getModel().getRecipientType().name();
    PrintContentSection template = selectionItem.getModel();
    ImmutableMap eventData =
        ImmutableMap.of("template_type", templateType, "template_name", template.getTemplateData());
    presenter.templateRepository.logEvent("printer_template_enter", eventData);
    // The action's map starts empty, so every key not put below (variables_json_string, for one)
    // later goes into the bundle as null.
    TemplateSelectionToPreviewAction action = new TemplateSelectionToPreviewAction();
    String templateName = template.getTemplateData();
    HashMap arguments = action.arguments;
    arguments.put("template_name", templateName);
    arguments.put("preview_template_id", template.getTemplateName());
    arguments.put("current_customer_template_id", currentCustomerTemplateId);
    TemplateSelectionFragmentArgs args = this.args;
    arguments.put("queue_id", args.getQueueId());
    arguments.put("locale", args.getLocale());
    arguments.put("store_ids", args.getStoreIds());
    TemplateSelectionViewModel viewModel = this.viewModel;
    // Throws with this message when bindArguments never parsed a bundle. By then the entry event
    // has already been logged, but no navigation has happened.
    Objects.requireNonNull(viewModel.args, "Arguments is not preloaded.");
    arguments.put("queue_ids", viewModel.args.getQueueIds());
    presenter.navigator.navigate(action);
    // True tells the adapter that the click was handled.
    return Boolean.TRUE;
  }
}
