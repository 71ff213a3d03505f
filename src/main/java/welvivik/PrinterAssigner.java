/*
 * Builds the printer workflows once at construction and runs an assignment on demand. assign reads
 * the facility id and printer info from the shared view model, wraps them in a request, and routes
 * the result back into that same view model. The test-print workflow is built here too but is run
 * by the presenter, which reaches the view model through viewModel.
 */
package welvivik;

import app.print.workflow.AssignPrinterRequest;
import app.print.workflow.PrinterAssignmentWorkflow;
import app.print.workflow.PrinterAttachWorkflow;
import app.print.workflow.RegisterProxyPrinterWorkflow;
import app.print.workflow.TestPrintWorkflow;
import app.print.cloud.UcpMigrationController;
import printer.sdk.PrinterSdk;
import no.PrinterPollingProperty;
import belnovel.ConfigStore;
import app.network.UnifiedApiClient;
import analytics.Analytics;

import autodispose2.SingleSubscribeProxy;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.cloudprint.CloudPrintClient;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import workflow.WorkflowRequest;
import workflow.WorkflowRequests;

public final class PrinterAssigner {
	public PrinterAssigner(
	  UnifiedApiClient backgroundScheme,
	  UnifiedApiClient workflowScheme,
	  PrinterSdk printerSdk,
	  CloudPrintClient cloudPrintClient,
	  WelviVikViewModel viewModel,
	  Analytics printerRepository,
	  CloudPrintProxyService cloudPrintService,
	  ConfigStore printerPollingProperty30,
	  UcpMigrationController printerSettings) {
		this.viewModel = viewModel;
		RegisterProxyPrinterWorkflow proxyConnect = new RegisterProxyPrinterWorkflow(
		  cloudPrintService,
		  printerSdk,
		  printerRepository
		);
		// The per-printer station limit is read from the config store once, here, and narrowed
		// from long to int, so only its low 32 bits are kept.
		PrinterAttachWorkflow talraRo = PrinterAttachWorkflow.create(
		  backgroundScheme,
		  workflowScheme,
		  null,
		  printerRepository,
		  (int) printerPollingProperty30.getLong(PrinterPollingProperty.MAX_SUPPORTED_STATIONS_PER_PRINTER)
		);
		assignPrinter = new PrinterAssignmentWorkflow(
		  printerSdk,
		  cloudPrintClient,
		  printerRepository,
		  proxyConnect,
		  talraRo,
		  printerSettings
		);
		facilityRepository = new TestPrintWorkflow(workflowScheme, printerSdk, printerRepository);
	}

	public final void assign(AutoDisposeScope scope) {
		// Resets the view state to ViewState.DEFAULT before the new attempt, so the previous
		// outcome is replaced before this attempt's result arrives.
		viewModel.handleResult(null);
		// Bit 1 marks a missing printerInfo, bit 2 a missing facilityId.
		AssignPrinterRequest.Builder builder = new AssignPrinterRequest.Builder();
		String facilityId = viewModel.facilityId;
		// facilityId defaults to "Unknown" in the view model, so this throws only if it was set to
		// null; printerInfo below stays null when no arguments were bound, and then requireNonNull
		// throws NullPointerException.
		Objects.requireNonNull(facilityId, "facilityId");
		builder.facilityId = facilityId;
		builder.initBits &= ~2L;
		PrinterInfo printerInfo = viewModel.printerInfo;
		Objects.requireNonNull(printerInfo);
		builder.printerInfo = printerInfo;
		// Each attribute clears its bit once it is set; any bit left over aborts the build with
		// the names of the unset attributes.
		if ((builder.initBits &= ~1L) != 0L) {
			List<String> attributes = new ArrayList<>();
			if ((builder.initBits & 1L) != 0L) attributes.add("printerInfo");
			if ((builder.initBits & 2L) != 0L) attributes.add("facilityId");
			throw new IllegalStateException("Cannot build AssignPrinterRequest, some of required attributes are not set " + attributes);
		}
		WorkflowRequest workflowRequest = WorkflowRequests.of(new AssignPrinterRequest(builder));
		// The result goes to WelviVikConsumer id 0. It is auto-disposed with the scope,
		// so a result arriving after the scope ends never reaches the view model.
		Single results = assignPrinter.execute(workflowRequest);
		((SingleSubscribeProxy) scope.singleScope().apply(results)).subscribe(
			new WelviVikConsumer(viewModel, 0)
		);
	}

	/**
	 * Run by the presenter's test print, not by assign.
	 */
	public final TestPrintWorkflow facilityRepository;

	public final PrinterAssignmentWorkflow assignPrinter;

	public final WelviVikViewModel viewModel;
}
