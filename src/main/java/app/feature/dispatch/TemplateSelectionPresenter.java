/*
 * Sets up the template selection screen and loads its data. It wires the toolbar back button,
 * creates a list adapter with a selection extension, and requests the ticket template options for
 * the screen's facility. present builds that request from the preloaded screen arguments: the app
 * version goes in the client part and the facility id in the customer part. It sends the request
 * through the injected API client and stores the returned sections in viewModel.printers. A
 * TemplateListObserver, registered on that value with the same scope, gets the adapter and its
 * selection extension to render the list.
 */
package app.feature.dispatch;

import autodispose2.SingleSubscribeProxy;

import ui.binding.TemplateSelectionBinding;




import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.internal.android.network.models.print.ImmutableTicketTemplateOptionsCustomer;
import com.zaldavan.internal.android.network.models.print.ImmutableTicketTemplateOptionsRequest;
import com.zaldavan.internal.android.network.models.print.TicketTemplateOptionsClientRequest;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_template.template_selection.TemplateSelectionFragment;

import com.zaldavan.internal.android.network.models.print.PrintContentSectionList;
import io.reactivex.rxjava3.core.Single;

import app.network.UnifiedApiClient;


import app.analytics.AnalyticsTracker;
import java.util.Objects;

public final class TemplateSelectionPresenter extends ScreenPresenter {
  public final AnalyticsTracker templateRepository;
  public final UnifiedApiClient printerService;


  public TemplateSelectionPresenter(TemplateSelectionFragment fragment,
      AnalyticsTracker templateRepository, UnifiedApiClient printerService) {
    super(fragment);
    this.templateRepository = templateRepository;
    this.printerService = printerService;
  }

  @Override
  public final void present(LifecycleViewModel lifecycleViewModel, androidx.viewbinding.ViewBinding viewBinding,
      AutoDisposeScope scope) {

    // Both casts assume the caller passes this screen's own view model and binding; any other type
    // throws ClassCastException.
    TemplateSelectionViewModel viewModel = (TemplateSelectionViewModel) lifecycleViewModel;
    TemplateSelectionBinding binding = (TemplateSelectionBinding) viewBinding;

    android.view.View.OnClickListener navigationListener = view -> navigator.dispatchBack();
    binding.toolbar.setNavigationOnClickListener(navigationListener);

    com.mikepenz.fastadapter.FastAdapter fastAdapter = new com.mikepenz.fastadapter.FastAdapter<>();
    // The selection extension tracks which template is chosen and is later handed to the observer
    // together with the adapter.
    com.mikepenz.fastadapter.select.SelectExtension itemAdapter = new com.mikepenz.fastadapter.select.SelectExtension<>(fastAdapter);

    // An extension may be registered only once per adapter.
    fastAdapter.addExtension(itemAdapter);
    // Turns selection on in the extension so that tapped items can become selected.
    itemAdapter.setSelectable(true);

    TicketTemplateOptionsClientRequest.Builder clientBuilder = new TicketTemplateOptionsClientRequest.Builder();
    clientBuilder.clientId = "ExampleClient/ANDROID/CN";
    // args must be loaded into the view model before present runs, otherwise this throws
    // NullPointerException with the given message. The same check is repeated before the second
    // read further down.
    Objects.requireNonNull(viewModel.args, "Arguments is not preloaded.");
    String clientVersion = viewModel.args.getAppVersion();
    // app_version is required by TemplateSelectionFragmentArgs.fromBundle, so this only fails when
    // args were built some other way.
    Objects.requireNonNull(clientVersion, "clientVersion");
    clientBuilder.clientVersion = clientVersion;
    TicketTemplateOptionsClientRequest client = new TicketTemplateOptionsClientRequest(clientBuilder);

    ImmutableTicketTemplateOptionsCustomer.Builder customerBuilder = new ImmutableTicketTemplateOptionsCustomer.Builder();
    Objects.requireNonNull(viewModel.args, "Arguments is not preloaded.");
    String facilityId = viewModel.args.getFacilityId();
    Objects.requireNonNull(facilityId, "facilityId");
    customerBuilder.facilityId = facilityId;
    ImmutableTicketTemplateOptionsCustomer customer = new ImmutableTicketTemplateOptionsCustomer(customerBuilder);

    ImmutableTicketTemplateOptionsRequest.Builder requestBuilder = new ImmutableTicketTemplateOptionsRequest.Builder();
    requestBuilder.client(client);
    requestBuilder.customer(customer);
    ImmutableTicketTemplateOptionsRequest request = requestBuilder.build();

    Single<PrintContentSectionList> templatesSingle = this.printerService.createPrintTemplatesObservable(request);

    // The Single passes through the scope's transformer, so the subscription ends with the screen.
    // A failure is only logged, which leaves printers and the list unchanged.
    scope.<PrintContentSectionList>singleScope().apply(templatesSingle).subscribe(
        list -> viewModel.printers.setValue(list.getSections()),
        error -> timber.log.Timber.tag("TemplateSelection").w(error, "Template options request failed"));

    // Registered with scope, so rendering follows the same lifetime as the request.
    TemplateListObserver templatesObserver = new TemplateListObserver(this, viewModel, binding, fastAdapter, itemAdapter);
    viewModel.printers.observe(scope, templatesObserver);
  }

  /**
   * Nothing is released here because the request and the observer are both bound to scope.
   */
  @Override
  public final void onTearDown() {

  }
}
