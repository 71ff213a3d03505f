/*
 * Fetches the ticket template sections for a facility. It builds a request from a fixed client id,
 * the client version given at construction and the facility id given as input. It sends the
 * request through createPrintTemplatesObservable and emits the sections of the returned list.
 */
package app.print.workflow;

import com.zaldavan.internal.android.network.models.print.ImmutableTicketTemplateOptionsCustomer;
import com.zaldavan.internal.android.network.models.print.ImmutableTicketTemplateOptionsRequest;
import com.zaldavan.internal.android.network.models.print.TicketTemplateOptionsClientRequest;

import java.util.HashMap;

import analytics.Analytics;
import workflow.CachedWorkflow;
import io.reactivex.rxjava3.core.Single;
import app.network.UnifiedApiClient;
import com.zaldavan.internal.android.network.models.print.PrintContentSectionList;
import java.util.Objects;

public final class FetchTemplateOptionsWorkflow extends CachedWorkflow {
    public final UnifiedApiClient printerService;
    public final String clientVersion;

    public FetchTemplateOptionsWorkflow(Analytics analytics,
                                        String clientVersion,
                                        UnifiedApiClient printerService) {
        super(analytics, "fetch_template_options_workflow", new HashMap<>());
        this.clientVersion = clientVersion;
        this.printerService = printerService;
    }

    @Override
    public final Single createSource(Object input) {
        String id = (String) input;
        var clientBuilder = new TicketTemplateOptionsClientRequest.Builder();
        // The client id is fixed, while the version comes from the instance.
        clientBuilder.clientId = "AppClient/ANDROID/CN";
        String clientVersion = this.clientVersion;
        // A null client version is not caught at construction; it throws NullPointerException with
        // the message clientVersion here, on every call.
        Objects.requireNonNull(clientVersion, "clientVersion");
        clientBuilder.clientVersion = clientVersion;
        var clientData = new TicketTemplateOptionsClientRequest(clientBuilder);

        var customerBuilder = new ImmutableTicketTemplateOptionsCustomer.Builder();
        // A null input throws NullPointerException named facilityId before any request is sent.
        Objects.requireNonNull(id, "facilityId");
        customerBuilder.facilityId = id;
        var customerData = new ImmutableTicketTemplateOptionsCustomer(customerBuilder);

        var requestBuilder = new ImmutableTicketTemplateOptionsRequest.Builder();
        requestBuilder.client(clientData);
        requestBuilder.customer(customerData);
        var request = requestBuilder.build();

        // Only getSections() of the response is emitted; the rest of the list object is dropped.
        return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(
                printerService.createPrintTemplatesObservable(request), list -> ((PrintContentSectionList) list).getSections());
    }
}
