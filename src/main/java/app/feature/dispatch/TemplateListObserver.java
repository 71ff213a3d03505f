/*
 * Turns each emitted list of print template sections into rows of a FastAdapter list, with the
 * queue's current template checked. The constructor plugs this observer's own ItemAdapter into the
 * shared FastAdapter at slot 0. Each onChanged then rebuilds every row from the view model's
 * arguments and logs which template is in effect. It also installs a click action bound to those
 * arguments, then hands the filled adapter to the binding's list. The view model's args must be
 * loaded before the first emission, or requireNonNull throws.
 */
package app.feature.dispatch;

import androidx.lifecycle.Observer;

import com.google.common.collect.ImmutableMap;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtension;
import com.zaldavan.internal.android.network.models.print.PrintContentSection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ui.binding.TemplateSelectionBinding;

/**
 * Draws the template list TemplateSelectionPresenter observes on its view model (the template branch
 * of talraro.PrinterScanObserver, whose constructor takes other types): one row a template, the
 * queue's current template checked, and a row's click opening its preview.
 */
public final class TemplateListObserver implements Observer<List<PrintContentSection>> {
  public final TemplateSelectionPresenter presenter;
  public final TemplateSelectionViewModel viewModel;
  public final TemplateSelectionBinding binding;
  public final FastAdapter<TemplateSelectionItem> fastAdapter;
  public final SelectExtension<TemplateSelectionItem> selectExtension;
  /**
   * Owned by this observer. It holds the rows that each onChanged replaces wholesale through set,
   * so rows from an earlier emission are not kept.
   */
  public final ItemAdapter<TemplateSelectionItem> items = new ItemAdapter<>();

  public TemplateListObserver(TemplateSelectionPresenter presenter, TemplateSelectionViewModel viewModel,
      TemplateSelectionBinding binding, FastAdapter<TemplateSelectionItem> fastAdapter,
      SelectExtension<TemplateSelectionItem> selectExtension) {
    this.presenter = presenter;
    this.viewModel = viewModel;
    this.binding = binding;
    this.fastAdapter = fastAdapter;
    this.selectExtension = selectExtension;
    fastAdapter.addAdapter(0, items);
  }

  @Override
  public void onChanged(List<PrintContentSection> sections) {
    Objects.requireNonNull(viewModel.args, "Arguments is not preloaded.");
    TemplateSelectionFragmentArgs args = viewModel.args;
    String selectedTemplateId = args.getCurrentCustomerTemplateId();
    List<TemplateSelectionItem> rows = new ArrayList<>();
    // Stays NOT_IN_LIST_TEMPLATE when no template is the queue's current one; that value is logged.
    String effectiveTemplate = "NOT_IN_LIST_TEMPLATE";
    for (PrintContentSection section : sections) {
      TemplateSelectionItem row = new TemplateSelectionItem(section);
      // Matching is exact string equality between the template name and the current id. A null
      // current id selects no row and leaves the logged value at its default. If several sections
      // share the matching name, each is checked and the same name is logged.
      if (section.getTemplateName().equals(selectedTemplateId)) {
        row.setSelected(true);
        effectiveTemplate = section.getTemplateName();
      }
      rows.add(row);
    }
    presenter.templateRepository.logEvent("printer_template_effective", ImmutableMap.of("template_name", effectiveTemplate));
    // Installed again on every emission, so the click action always carries the arguments read for
    // the list now shown.
    fastAdapter.setOnClickListener(new TemplateItemClickAction(presenter, selectedTemplateId, args, viewModel));
    binding.templateList.setAdapter(fastAdapter);
    items.set(rows);
  }
}
