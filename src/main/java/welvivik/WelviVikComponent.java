/*
 * Wires the printer-connecting screen: one WelviVikComponent per fragment holds two memoized
 * providers, and getting the presenter first gets the assigner, so both share one PrinterAssigner
 * and, through it, the fragment's WelviVikViewModel. All dependencies come from
 * CloudPrintDependencies; a null from any getter fails at once in checkNotNullFromProvides rather
 * than later inside a workflow.
 */
package welvivik;

import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.internal.android.cloudprint.CloudPrintClient;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_connecting.WelviVikFragment;

import app.di5.CloudPrintDependencies;
import app.print.cloud.UcpMigrationController;
import app.network.UnifiedApiClient;
import printer.sdk.PrinterSdk;
import belnovel.ConfigStore;
import analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;


/**
 * Builds the presenter and the assigner for one WelviVikFragment. Both providers are
 * wrapped by DoubleCheck.provider, and each factory reads its inputs from cloudPrintDependencies
 * only when get() runs.
 */
public final class WelviVikComponent {
	/**
	 * Memoized by DoubleCheck: the first get() builds the assigner and later calls return that
	 * same instance.
	 */
	public Provider<PrinterAssigner> assignerProvider;

	public Provider<WelviVikPresenter> presenterProvider;

	public WelviVikComponent(CloudPrintDependencies cloudPrintDependenciesParam, WelviVikFragment welviVikFragmentParam) {
		welviVikFragment = welviVikFragmentParam;
		cloudPrintDependencies = cloudPrintDependenciesParam;
		// The presenter factory depends on assignerProvider, which is set here before the
		// presenter provider and before any get() can run.
		assignerProvider = DoubleCheck.provider(new ProviderFactory<PrinterAssigner>(this, 1));
		presenterProvider = DoubleCheck.provider(new ProviderFactory<WelviVikPresenter>(this, 0));
	}

	// id 0 builds the presenter, id 1 the assigner.
	public static final class ProviderFactory<T> implements Provider<T> {

		public final WelviVikComponent component;

		public final int id;

		public ProviderFactory(WelviVikComponent welviVik, int id) {
			component = welviVik;
			this.id = id;
		}

		@Override
		public final T get() {
			switch (id) {
				case 0: 
					Analytics environment = component.cloudPrintDependencies.getEnvironment();
					Preconditions.checkNotNullFromProvides(environment);
					// assignerProvider.get() returns the memoized assigner, so the presenter and
					// any direct caller of assignerProvider share one instance.
					WelviVikPresenter presenter = new WelviVikPresenter(
					  component.welviVikFragment,
					  environment,
					  component.assignerProvider.get());
					return (T) presenter;
				case 1: 
					// The callback-scheduler client becomes the assigner's first client and the
					// background-scheduler client its second; only the second also drives
					// TestPrintWorkflow.
					UnifiedApiClient callbackScheduler = component.cloudPrintDependencies.getCallbackScheduler();
					Preconditions.checkNotNullFromProvides(callbackScheduler);
					UnifiedApiClient backgroundScheduler = component.cloudPrintDependencies.getBackgroundScheduler();
					Preconditions.checkNotNullFromProvides(backgroundScheduler);
					PrinterSdk printQueue = component.cloudPrintDependencies.getPrintQueue();
					Preconditions.checkNotNullFromProvides(printQueue);
					CloudPrintClient cloudPrintClient = component.cloudPrintDependencies.getCloudPrintClient();
					Preconditions.checkNotNullFromProvides(cloudPrintClient);
					Analytics assignerEnvironment = component.cloudPrintDependencies.getEnvironment();
					Preconditions.checkNotNullFromProvides(assignerEnvironment);
					CloudPrintProxyService cloudPrintNetwork = component.cloudPrintDependencies.getCloudPrintNetwork();
					Preconditions.checkNotNullFromProvides(cloudPrintNetwork);
					// This ConfigStore supplies the per-printer station limit read in the
					// PrinterAssigner constructor.
					ConfigStore logger = component.cloudPrintDependencies.getLogger();
					Preconditions.checkNotNullFromProvides(logger);
					UcpMigrationController printerSettings = component.cloudPrintDependencies.getUcpMigrationController();
					Preconditions.checkNotNullFromProvides(printerSettings);
					// Keyed on the fragment, so the assigner gets the same
					// WelviVikViewModel instance the fragment's ViewModelStore holds.
					WelviVikViewModel viewModel =
					  new ViewModelProvider(component.welviVikFragment).get(WelviVikViewModel.class);
					PrinterAssigner assigner = new PrinterAssigner(
					  callbackScheduler,
					  backgroundScheduler,
					  printQueue,
					  cloudPrintClient,
					  viewModel,
					  assignerEnvironment,
					  cloudPrintNetwork,
					  logger,
					  printerSettings);
					return (T) assigner;
				default: 
					// Reached only for an id other than 0 or 1; the id becomes the error's
					// message.
					throw new AssertionError(id);
			}
		}
	}

	public final WelviVikFragment welviVikFragment;

	public final CloudPrintDependencies cloudPrintDependencies;
}
