/*
 * Builds the objects the QR scan screen needs and hands out its presenter. The constructor stores
 * the app-level dependencies, a screen-scope ComponentApi and the fragment. It then creates four
 * providers, each wrapping a SwitchingProvider in DoubleCheck, so each object is built on the
 * first get and reused for this component. SwitchingProvider.get picks what to build from its id:
 * the presenter (0), the attach workflow (1), the barcode scanner (2) or the sound pool (3).
 * Building the presenter pulls the other three through the component's fields, so the presenter
 * shares the same instances.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan;

import android.media.SoundPool;

import barcode.PrinterBarcodeScanner;

import app.di5.CloudPrintDependencies;

import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.valrerio.otter_merchant.R;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;



import analytics.Analytics;
import app.analytics.AnalyticsTracker;

import app.di7.ComponentApi;

import java.util.Optional;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import app.network.UnifiedApiClient;

import app.raltedex.PrinterPairTrackRepository;

import app.permission.PermissionRequestor;

import no.PrinterFeatureFlag;
import no.PrinterPollingProperty;

import belnovel.ConfigStore;

import print.queue.api.StationQueueService;

import app.print.workflow.PrinterAttachWorkflow;

/** Dependency graph for the printer QR scan screen. */
public final class PrinterQRScanComponent {

  public final PrinterQRScanFragment fragment;
  public final CloudPrintDependencies appComponent;
  public final ComponentApi scanScope;
  public Provider<PrinterAttachWorkflow> attachWorkflowProvider;
  public Provider<PrinterBarcodeScanner> barcodeScannerProvider;
  public Provider<SoundPool> soundPoolProvider;
  public Provider<PrinterQRScanPresenter> viewModelProvider;

  public PrinterQRScanComponent(
      CloudPrintDependencies appComponent,
      ComponentApi scanScope,
      PrinterQRScanFragment fragment) {
    this.fragment = fragment;
    this.appComponent = appComponent;
    this.scanScope = scanScope;
    // Each id must pair with the case that returns the matching type; get casts unchecked, so a
    // wrong pairing surfaces as a ClassCastException at the caller.
    attachWorkflowProvider =
        DoubleCheck.provider(new SwitchingProvider<PrinterAttachWorkflow>(this, 1));
    barcodeScannerProvider =
        DoubleCheck.provider(new SwitchingProvider<PrinterBarcodeScanner>(this, 2));
    soundPoolProvider = DoubleCheck.provider(new SwitchingProvider<SoundPool>(this, 3));
    // Assigned after the three providers it reads, though nothing is built until get is first
    // called.
    viewModelProvider =
        DoubleCheck.provider(new SwitchingProvider<PrinterQRScanPresenter>(this, 0));
  }

  /** Creates the dependency that matches the given id. */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final PrinterQRScanComponent component;
    /**
     * Selects the branch in get; only 0 to 3 have a branch.
     */
    public final int id;

    public SwitchingProvider(PrinterQRScanComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: {
          PrinterQRScanFragment fragment = component.fragment;
          CloudPrintDependencies appComponent = component.appComponent;
          ComponentApi scanScope = component.scanScope;
          // Each dependency taken from the scope or app component is checked with
          // checkNotNullFromComponent, which throws NullPointerException if the component returned
          // null.
          AnalyticsTracker analyticsTracker = scanScope.getAnalytics();
          Preconditions.checkNotNullFromComponent(analyticsTracker);
          PermissionRequestor permissionRequestor = scanScope.getPermissionRequestor();
          Preconditions.checkNotNullFromComponent(permissionRequestor);
          ExecutorService executor = appComponent.getExecutorService();
          Preconditions.checkNotNullFromComponent(executor);
          PrinterAttachWorkflow attachWorkflow = component.attachWorkflowProvider.get();
          PrinterBarcodeScanner scanner = component.barcodeScannerProvider.get();
          SoundPool soundPool = component.soundPoolProvider.get();
          Gson gson = appComponent.getGson();
          Preconditions.checkNotNullFromComponent(gson);
          ConfigStore configStore = appComponent.getLogger();
          Preconditions.checkNotNullFromComponent(configStore);
          PrinterPairTrackRepository pairTrackRepository =
              scanScope.getPrinterPairTrackRepository();
          Preconditions.checkNotNullFromComponent(pairTrackRepository);
          // The beep is loaded into the shared sound pool using the fragment's context, and the
          // returned sound id goes to the presenter so it can play that sample later.
          // requireContext throws if the fragment is detached when the presenter is first
          // requested.
          int scanBeepSoundId = soundPool.load(fragment.requireContext(), R.raw.scanbeep, 1);
          // Reads the flag's current value once, so the presenter gets a fixed boolean rather than
          // the observable; a null value would throw NullPointerException on unboxing.
          boolean ralteDexEnabled =
              (Boolean)
                  configStore
                      .observeBoolean(PrinterFeatureFlag.B_T_WI_FI_PAIRING_ENABLED)
                      .getValue();
          return (T)
              new PrinterQRScanPresenter(
                  fragment,
                  permissionRequestor,
                  analyticsTracker,
                  executor,
                  scanner,
                  soundPool,
                  gson,
                  scanBeepSoundId,
                  ralteDexEnabled,
                  pairTrackRepository);
        }
        case 1: {
          ConfigStore configStore = component.appComponent.getLogger();
          Preconditions.checkNotNullFromComponent(configStore);
          CloudPrintDependencies appComponent = component.appComponent;
          UnifiedApiClient primaryQueueService = appComponent.getCallbackScheduler();
          Preconditions.checkNotNullFromComponent(primaryQueueService);
          UnifiedApiClient secondaryQueueService =
              appComponent.getBackgroundScheduler();
          Preconditions.checkNotNullFromComponent(secondaryQueueService);
          // An empty Optional becomes null via orElse below, so create receives either the station
          // queue service or null.
          Optional<StationQueueService> optionalDevice = appComponent.getOptionalDevice();
          Preconditions.checkNotNullFromComponent(optionalDevice);
          Analytics environment = appComponent.getEnvironment();
          Preconditions.checkNotNullFromComponent(environment);
          // The station limit is read as a long and narrowed with intValue, which keeps only the
          // low 32 bits; a null value throws NullPointerException.
          return (T)
              PrinterAttachWorkflow.create(
                  primaryQueueService,
                  secondaryQueueService,
                  optionalDevice.orElse(null),
                  environment,
                  configStore
                      .observeLong(PrinterPollingProperty.MAX_SUPPORTED_STATIONS_PER_PRINTER)
                      .getValue()
                      .intValue());
        }
        case 2: {
          // The scanner's work runs on the shared ExecutorService from the app component rather
          // than the library's default executor.
          ExecutorService executor = component.appComponent.getExecutorService();
          Preconditions.checkNotNullFromComponent(executor);
          // 256 selects the QR code format.
          BarcodeScannerOptions barcodeScannerOptions =
              new BarcodeScannerOptions.Builder()
                  .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                  .setExecutor(executor)
                  .build();
          BarcodeScanner barcodeScanner = BarcodeScanning.getClient(barcodeScannerOptions);
          return (T) new PrinterBarcodeScanner(barcodeScanner);
        }
        case 3: {
          // The sound pool comes from PrinterQRScanModule using this fragment;
          // checkNotNullFromProvides throws if that method returns null.
          SoundPool soundPool = PrinterQRScanModule.provideSoundPool(component.fragment);
          Preconditions.checkNotNullFromProvides(soundPool);
          return (T) soundPool;
        }
        default:
          // Reached only for an id outside 0 to 3, which the constructor never creates.
          throw new AssertionError(id);
      }
    }
  }
}
