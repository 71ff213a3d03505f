/*
 * Bundles several unrelated Rx mapping steps into one function class, picking the step by caseId
 * and casting the captured owner, first and second to that case's types. The steps are: printing
 * on a worker and waiting for the job's update, delegating a print to a PrinterApi, probing a URL
 * once per tick, submitting a cloud print job when a printer is assigned, and running the splash
 * startup sequence. Each caseId must come with arguments of the expected types, or the casts throw
 * ClassCastException.
 */
package printer.sdk;

import app.print.workflow.PrinterAssignmentWorkflow;


import cloudjobs.CloudPrintRequest;
import cloudjobs.CloudPrintRequests;

import transform.ResultCombiner;

import com.zaldavan.android.print.PrinterError;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.android.print.PrinterWorker;
import com.zaldavan.android.print.analytics.FailureReason;
import com.zaldavan.internal.android.cloudprint.CloudPrintJob;
import com.zaldavan.internal.android.cloudprint.PrintQueue;
import com.zaldavan.otter.mobile.screen.splash.SplashViewModel;

import belnovel.ConfigStore;

import connectivity.ReachabilityChecker;

import fallbacks.IndexedFallback;

import no.AppFeatureFlag;

import format.PrintFormat;

import home.PrinterHomePresenter;

import http.HttpClient;
import http.HttpRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.n_2;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import lambdas.CapturingFunction;
import lambdas.IndexedFunction;

import app.facility.ResultMapper;

import printing.PrintResult;
import printing.PrintStatus;

import results.UnitValue;

import rxutil.RxPreconditions;

import splash.SplashPresenter;

import startup.StartupStateRepository;

import tasks.CapturingCallable;

import timber.log.Timber;

public final class PrintFunction implements io.reactivex.rxjava3.functions.Function {
   /**
    * Selects the branch in apply; the four-argument constructor takes it as given, the
    * three-argument one fixes it to 1.
    */
   public final int caseId;
   /**
    * Typed per case: the SDK, a PrinterInfo, a reachability checker, a workflow or a splash
    * presenter.
    */
   public final Object owner;
   public final Object first;
   public final Object second;

   public PrintFunction(int caseId, Object owner, Object first, Object second) {
      this.caseId = caseId;
      this.owner = owner;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object apply(Object input) {
      int caseId = this.caseId;
      Object second = this.second;
      Object first = this.first;
      Object owner = this.owner;
      switch (caseId) {
         case 0:
            {
               AbstractPrinterSdk sdk = (AbstractPrinterSdk) owner;
               PrinterHomePresenter presenter = (PrinterHomePresenter) first;
               PrintFormat format = (PrintFormat) second;
               PrinterWorker worker = (PrinterWorker) input;
               PrinterInfo printerInfo = worker.printerInfo;
               // The model comes from the SDK's findPrinter, so a vendor mismatch counts as
               // unknown; a known model's formats are mapped by IndexedFunction(11) before
               // comparison with format.
               PrinterModel model = sdk.findPrinter(printerInfo.vendor(), printerInfo.printerModel());
               boolean supported;
               if (model == null) {
                  // Unknown models only support image printing.
                  String tag = sdk.getLogTag();
                  Timber.Forest forest = Timber.Forest;
                  forest.tag(tag);
                  Object[] args = new Object[2];
                  args[0] = printerInfo.vendor();
                  String printerModel = printerInfo.printerModel();
                  // supported starts true and is cleared just below for any format other than
                  // IMAGE.
                  supported = true;
                  args[1] = printerModel;
                  forest.w("Unknown %s model (%s). Support image print by default.", args);
                  if (format != PrintFormat.IMAGE) {
                     supported = false;
                  }
               } else {
                  Stream stream = model.supportedFormats().stream().map(new IndexedFunction(11));
                  supported = stream.anyMatch(format::equals);
               }
               Single result;
               // An unsupported format fails at once with a PrintResult carrying a fresh random
               // job id, and the worker gets no job.
               if (!supported) {
                  PrintResult.Builder builder = new PrintResult.Builder();
                  builder.setStatus(PrintStatus.FAILURE);
                  builder.errorCode = PrinterError.GENERIC_PRINT_FORMAT_NOT_SUPPORTED;
                  builder.failureReason = FailureReason.INVALID_PARAMETERS;
                  builder.setPrinterInfo(worker.printerInfo);
                  builder.setPrintJobId(UUID.randomUUID().toString());
                  result = Single.just(builder.build());
               } else {
                  Observable printUpdates = sdk.printerRepository.observePrintUpdates();
                  // Buffer updates so none are lost before the job id is known.
                  ObjectHelper.verifyPositive(10, "maxSize");
                  io.reactivex.rxjava3.subjects.f_2 subject = new io.reactivex.rxjava3.subjects.c_2<>(
                        new io.reactivex.rxjava3.subjects.c_2.d_2<>());
                  if (!(subject instanceof io.reactivex.rxjava3.subjects.d_2)) {
                     subject = new io.reactivex.rxjava3.subjects.d_2<>(subject);
                  }
                  printUpdates.subscribe(subject);
                  String jobId = worker.submitPrintJob(presenter, format);
                  JobIdPredicate jobIdPredicate = new JobIdPredicate(jobId, 0);
                  result = new ObservableFilter<>(subject, jobIdPredicate).p();
               }
               return result.h(Schedulers.io());
            }
         case 1:
            {
               PrinterHomePresenter presenter = (PrinterHomePresenter) first;
               PrintFormat format = (PrintFormat) second;
               PrinterInfo printerInfo = (PrinterInfo) owner;
               // Case 1 forwards to PrinterApi.print, with the presenter as the content source and
               // the printer taken from owner.
               return ((PrinterApi) input).print(presenter, format, printerInfo);
            }
         case 2:
            {
               ReachabilityChecker checker = (ReachabilityChecker) owner;
               String url = (String) first;
               HttpClient client = (HttpClient) second;
               // The tick value is not used; each tick builds a new request for the same url.
               Long tick = (Long) input;
               HttpRequest.Builder builder = new HttpRequest.Builder();
               builder.url(url);
               HttpRequest request = builder.build();
               // The request is wrapped in a callable, so it runs on subscription rather than when
               // the function is applied.
               CapturingCallable call = new CapturingCallable(6, client, request);
               io.reactivex.rxjava3.core.Single fromCall =
                     new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(call);
               TimeUnit unit = TimeUnit.SECONDS;
               io.reactivex.rxjava3.core.Scheduler scheduler = Schedulers.computation();
               Objects.requireNonNull(unit, "unit is null");
               Objects.requireNonNull(scheduler, "scheduler is null");
               // Wrapped with a 5-second value on the computation scheduler.
               io.reactivex.rxjava3.internal.operators.single.r_2 timed =
                     new io.reactivex.rxjava3.internal.operators.single.r_2<>(fromCall, 5L, unit, scheduler);
               IndexedFallback fallback = new IndexedFallback(21);
               // SingleOnErrorReturn replaces any error from the chain with the value from
               // IndexedFallback(21), so the returned Single emits a value instead of an error.
               return new SingleOnErrorReturn<>(timed, fallback, null);
            }
         case 3:
            {
               PrinterAssignmentWorkflow workflow = (PrinterAssignmentWorkflow) owner;
               PrinterInfo printerInfo = (PrinterInfo) first;
               PrintQueue printQueue = (PrintQueue) second;
               Boolean assigned = (Boolean) input;
               Completable completable;
               // Unboxing throws NullPointerException if the input Boolean is null.
               if (assigned) {
                  CloudPrintJob.Builder builder = new CloudPrintJob.Builder();
                  // requireNonNull throws NullPointerException naming the field before the builder
                  // is updated.
                  Objects.requireNonNull(printerInfo, "printerInfo");
                  builder.printerInfo = printerInfo;
                  // Each required field clears its own bit in initBits once set: value 2 for
                  // printerInfo, value 1 for printQueue.
                  builder.initBits &= ~2L;
                  Objects.requireNonNull(printQueue, "printQueue");
                  builder.printQueue = printQueue;
                  builder.initBits &= ~1L;
                  CloudPrintRequest request = CloudPrintRequests.create(builder.build());
                  Single submission = workflow.printerClient.submit(request);
                  completable = new io.reactivex.rxjava3.internal.operators.completable.k_2<>(submission);
               } else {
                  // Without an assignment, nothing is submitted and the empty Completable
                  // completes at once.
                  completable = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
               }
               return completable;
            }
         default:
            {
               SplashPresenter presenter = (SplashPresenter) owner;
               SplashViewModel viewModel = (SplashViewModel) first;
               // The input Boolean is not used.
               Boolean ignored = (Boolean) input;
               AppFeatureFlag flag = AppFeatureFlag.IS_DEBUG_MODE;
               ConfigStore configStore = presenter.configStore;
               // The debug flag is read once, when the function is applied, and handed to the
               // final step.
               Boolean debugMode = (Boolean) configStore.getFlag(flag).e();
               StartupStateRepository startupRepository = presenter.startupRepository;
               // A refresh is requested before the state stream is observed.
               startupRepository.refresh();
               Observable startupStates = startupRepository.observeState().x(AndroidSchedulers.mainThread());
               TimeUnit unit = TimeUnit.SECONDS;
               Single startupState = startupStates.G(5L, unit).F(1L).p();
               ResultMapper startupMapper = new ResultMapper(4);
               // ResultMapper(4) turns a startup error into a value instead of passing it on.
               SingleOnErrorReturn startupResult = new SingleOnErrorReturn<>(startupState, startupMapper, null);
               // The load step is chained on the same startup state Single through
               // CapturingFunction(20) with the presenter and view model.
               CapturingFunction loadStep = new CapturingFunction(20, presenter, viewModel);
               n_2 loaded = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(startupState, loadStep)
                     .h(AndroidSchedulers.mainThread());
               io.reactivex.rxjava3.core.Scheduler timeoutScheduler = Schedulers.computation();
               Objects.requireNonNull(timeoutScheduler, "scheduler is null");
               io.reactivex.rxjava3.internal.operators.single.r_2 loadedWithTimeout =
                     new io.reactivex.rxjava3.internal.operators.single.r_2<>(loaded, 5L, unit, timeoutScheduler);
               ResultMapper loadSuccessMapper = new ResultMapper(11);
               // Load results are mapped by ResultMapper(11) on success and ResultMapper(12) on
               // error, then flattened through ResultMapper(5).
               SingleOnErrorReturn loadResult = RxPreconditions.checkedOnErrorReturn(
                     new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(loadedWithTimeout, loadSuccessMapper),
                     new ResultMapper(12), null, "source is null");
               ResultMapper loadMapper = new ResultMapper(5);
               io.reactivex.rxjava3.internal.operators.single.SingleFlatMap loadOutcome =
                     new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(loadResult, loadMapper);
               Single versionCheck = viewModel.versionRepository.check("4.7.0-retail-china");
               ResultMapper versionSuccessMapper = new ResultMapper(11);
               io.reactivex.rxjava3.internal.operators.single.SingleMap versionMapped =
                     new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(versionCheck, versionSuccessMapper);
               ResultMapper versionErrorMapper = new ResultMapper(12);
               // The version check uses the same success and error mappers, 11 and 12, as the load
               // step.
               SingleOnErrorReturn versionResult = new SingleOnErrorReturn<>(versionMapped, versionErrorMapper, null);
               Objects.requireNonNull(versionResult, "source is null");
               Objects.requireNonNull(timeoutScheduler, "scheduler is null");
               n_2 versionTimed = new io.reactivex.rxjava3.internal.operators.single.r_2<>(versionResult, 5L, unit,
                     timeoutScheduler).h(AndroidSchedulers.mainThread());
               ResultMapper versionTimeoutMapper = new ResultMapper(6);
               // ResultMapper(6) supplies the value if the version chain still errors after its
               // 5-second wrapper.
               SingleOnErrorReturn versionOutcome = new SingleOnErrorReturn<>(versionTimed, versionTimeoutMapper, null);
               // Four inputs reach ResultCombiner(2) in this order: config sync followed by
               // UnitValue, the startup result, the version outcome and the load outcome.
               n_2 combined = Single.p(configStore.sync().m(2L, unit).j().o(UnitValue.INSTANCE), startupResult,
                     versionOutcome, loadOutcome, new ResultCombiner(2)).h(AndroidSchedulers.mainThread());
               CapturingFunction finish = new CapturingFunction(21, presenter, debugMode);
               // CapturingFunction(21) maps the combined value together with the presenter and the
               // debug flag read above.
               return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(combined, finish);
            }
      }
   }

   /**
    * Shortcut for case 1; the PrinterInfo goes into owner, matching the cast in that branch.
    */
   public PrintFunction(PrinterHomePresenter first, PrintFormat second, PrinterInfo owner) {
      this.caseId = 1;
      this.first = first;
      this.second = second;
      this.owner = owner;
   }
}
