/*
 * Builds the RxJava steps that assign a printer to a print queue and emit a
 * FullyAssignedPrinterInfo. Variant 0 takes a Boolean. When it is true, queue credentials are made
 * locally and the setup chain runs. When it is false, the attach workflow is asked for a queue,
 * and its result is flat-mapped into a new PrintStep of variant 1. Any other variant unwraps that
 * Result's PrintQueueMapping and runs a similar chain, where the migration flag decides whether
 * the job is submitted before or after the printer is saved.
 */
package app.print.workflow;

import app.model.Property;
import config.cache.ConfigSourceFactory;
import timber.log.Timber;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.cloudprint.CloudPrintClient;
import com.zaldavan.internal.android.cloudprint.PrintQueueImpl;
import com.zaldavan.internal.android.network.models.print.ImmutableCreatePrintQueueRequest;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;


import result.Result;

import workflow.WorkflowRequest;

import java.util.Objects;
import java.util.UUID;

/**
 * The three final fields are the only state, and the variant fixes which input type apply expects:
 * 0 needs a Boolean, any other value a Result, and a wrong type fails with a ClassCastException.
 */
public final class PrintStep implements Function {

  public final int variant;
  public final PrinterAssignmentWorkflow workflow;
  public final PrinterAssignmentWorkflow.AssignmentRequest request;

  public PrintStep(PrinterAssignmentWorkflow printerAssignmentWorkflow, PrinterAssignmentWorkflow.AssignmentRequest assignmentRequest, int variant) {
    this.variant = variant;
    this.workflow = printerAssignmentWorkflow;
    this.request = assignmentRequest;
  }

  /**
   * Returns a Single rather than a plain value, so it is used as a flat-map function, as the false
   * branch does with SingleFlatMap.
   */
  @Override
  public final Object apply(Object obj) throws Throwable {
    int variant = this.variant;
    PrinterAssignmentWorkflow.AssignmentRequest assignmentRequest = this.request;
    PrinterAssignmentWorkflow printerAssignmentWorkflow = this.workflow;

    switch (variant) {
      case 0: {
        Boolean enabled = (Boolean) obj;
        io.reactivex.rxjava3.core.Single single;
        if (enabled) {
          // Creates a new print queue with generated credentials for the facility.
          PrinterInfo printerInfo = assignmentRequest.getPrinterInfo();
          PrintQueueImpl.PrintQueueBuilder id = new PrintQueueImpl.PrintQueueBuilder();
          // Id, username and password are separate random UUIDs, and the id also becomes
          // printQueueId and the first argument to renamePrinter.
          id.setId(UUID.randomUUID().toString());
          id.setUsername(UUID.randomUUID().toString());
          id.setPassword(UUID.randomUUID().toString());
          // The locally made queue has no printer name and is tied to the request by facility id;
          // the mapped branch does the reverse.
          id.printerName = null;
          id.facilityId = assignmentRequest.getId();
          PrintQueueImpl build = id.build();
          FullyAssignedPrinterInfo.Builder builder = new FullyAssignedPrinterInfo.Builder();
          Objects.requireNonNull(printerInfo, "printerInfo");
          builder.printerInfo = printerInfo;
          // Bit 1 is cleared alongside the printerInfo assignment and bit 2 after printQueueId, so
          // both count as set when build() runs.
          builder.initBits &= ~1L;
          String printQueueId = build.id;
          Objects.requireNonNull(printQueueId, "printQueueId");
          builder.printQueueId = printQueueId;
          builder.initBits = ~2L & builder.initBits;
          FullyAssignedPrinterInfo of = builder.build();
          // addPrinter only returns a Completable, so nothing is saved until the Single is
          // subscribed; each andThen starts after the previous step completes, and an error skips
          // the rest and fails the Single.
          io.reactivex.rxjava3.core.Completable savePrinter = printerAssignmentWorkflow.printerClient.addPrinter(printerInfo);
          CloudPrintClient cloudPrintService = printerAssignmentWorkflow.cloudPrintService;
          single = savePrinter.andThen(cloudPrintService.submitPrintJob(build))
              .andThen(cloudPrintService.renamePrinter(printQueueId, printerInfo.uuid()))
              .andThen(printerAssignmentWorkflow.queryPrinterOnce(printerInfo))
              .andThen(io.reactivex.rxjava3.core.Single.just(of));
        } else {
          // Asks the server for a print queue and continues with its mapping.
          ImmutableCreatePrintQueueRequest.Builder requestBuilder = new ImmutableCreatePrintQueueRequest.Builder();
          requestBuilder.facilityId(assignmentRequest.getId());
          String printerName = assignmentRequest.getDisplayName();
          Objects.requireNonNull(printerName, "printerName");
          requestBuilder.printerName = printerName;
          requestBuilder.printerType(assignmentRequest.resolveType());
          ImmutableCreatePrintQueueRequest createRequest = requestBuilder.build();
          WorkflowRequest.Builder workflowRequestBuilder = new WorkflowRequest.Builder<>();
          workflowRequestBuilder.setRequest(createRequest);
          // With skipCache false and writeToCache true, the attach workflow may answer from its
          // cache and stores its response there.
          workflowRequestBuilder.setSkipCache(false);
          workflowRequestBuilder.setWriteToCache(true);
          WorkflowRequest workflowRequest = workflowRequestBuilder.build();
          io.reactivex.rxjava3.core.Single created = printerAssignmentWorkflow.attachWorkflow.execute(workflowRequest);
          // Variant 1 routes the attach result into the default branch, which runs only after
          // created succeeds.
          PrintStep next = new PrintStep(printerAssignmentWorkflow, assignmentRequest, 1);
          single = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(created, next);
        }
        return single;
      }
      default: {
        Result result = (Result) obj;
        // Because apply declares Throwable, a failed Result thrown here becomes an error of the
        // flat-mapped Single.
        PrintQueueMapping mapping = (PrintQueueMapping) result.getOrThrow();
        PrinterInfo printerInfo2 = assignmentRequest.getPrinterInfo();
        PrintQueueImpl.PrintQueueBuilder id = new PrintQueueImpl.PrintQueueBuilder();
        id.setId(UUID.randomUUID().toString());
        id.setUsername(mapping.getUsername());
        id.setPassword(mapping.getPassword());
        // The server's queue id goes into printerName while the id is a fresh UUID; renamePrinter
        // gets that fresh id, but the emitted info carries mapping.getQueueId().
        id.printerName = mapping.getQueueId();
        id.facilityId = null;
        PrintQueueImpl build2 = id.build();
        io.reactivex.rxjava3.core.Flowable observeOn = ((ConfigSourceFactory.ConfigStreamSource) printerAssignmentWorkflow.executor.migrationFlag).observe();
        Function mapper = property -> ((Property<Boolean>) property).getValue();
        FlowableMap mapped = new FlowableMap<>(observeOn, mapper);
        Boolean defaultItem = Boolean.FALSE;
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        // Emits the flag's first value, or FALSE if the stream completes without one.
        io.reactivex.rxjava3.core.Single firstValue = mapped.first(defaultItem);
        io.reactivex.rxjava3.functions.Consumer handler = value -> Timber.tag("UcpConfig").i("UCP Migration: %s", value);
        io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess handled = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(firstValue,
            handler);
        // cache subscribes once and replays the value, so the flag is read and logged once even
        // though migration is used twice below.
        io.reactivex.rxjava3.core.Single migration = handled.cache();
        // With the UCP migration on, the queue's cloud job is submitted for the printer; off, nothing
        // is submitted here.
        Function printFunction = assigned -> (Boolean) assigned
            ? printerAssignmentWorkflow.cloudPrintService.submitPrintJob(build2)
            : io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        io.reactivex.rxjava3.core.Completable assignQueue = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable<>(migration, printFunction);
        FullyAssignedPrinterInfo.Builder builder2 = new FullyAssignedPrinterInfo.Builder();
        Objects.requireNonNull(printerInfo2, "printerInfo");
        builder2.printerInfo = printerInfo2;
        builder2.initBits &= ~1L;
        String queueId = mapping.getQueueId();
        Objects.requireNonNull(queueId, "printQueueId");
        builder2.printQueueId = queueId;
        builder2.initBits = ~2L & builder2.initBits;
        FullyAssignedPrinterInfo of2 = builder2.build();
        // With the flag true the order is submit job, then save printer; with it false the save
        // comes first and the job is submitted in the next step.
        io.reactivex.rxjava3.core.Completable saved = assignQueue.andThen(printerAssignmentWorkflow.printerClient.addPrinter(printerInfo2));
        CloudPrintClient cloudPrintService = printerAssignmentWorkflow.cloudPrintService;
        // The reverse of printFunction, so only one of the two submits the job: flag true means
        // submitted in assignQueue and empty here.
        io.reactivex.rxjava3.core.Completable submitted = saved.andThen(migration.flatMapCompletable(assigned -> (Boolean) assigned
            ? io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
            : cloudPrintService.submitPrintJob(build2)));
        String uuid = printerInfo2.uuid();
        // The chain ends by renaming the printer, querying it once, and emitting of2 only if every
        // earlier step completed.
        return submitted.andThen(cloudPrintService.renamePrinter(build2.id, uuid)).andThen(printerAssignmentWorkflow.queryPrinterOnce(printerInfo2)).andThen(io.reactivex.rxjava3.core.Single.just(of2));
      }
    }
  }
}
