package app.gateway;

import com.zaldavan.android.internal.messaging.MessagingManager;
import com.zaldavan.internal.android.tgs.TgsSessionSource;
import com.zaldavan.internal.android.tgs.TgsState;
import com.zaldavan.notifier.api.shared.Destination;
import com.zaldavan.notifier.api.shared.ServiceApp;
import com.zaldavan.otter.mobile.feature.tgs.TgsConnectionException;
import com.zaldavan.tgs.gateway.v1.Ack;
import com.zaldavan.tgs.gateway.v1.ClientMessage;
import com.zaldavan.tgs.gateway.v1.GatewayMessage;
import com.google.protobuf.GeneratedMessageLite;

import app.collections.FlowableBridge;
import app.collections.GatewayTransformer;
import app.config.AppInfo;
import app.dispatch.CleanupRunnable;
import app.dispatch.DebugPrinter;
import app.dispatch.DispatchFunction2;
import app.dispatch.DispatchFunction3;
import app.dispatch.MessagingFlowFunction;
import app.hashing.ConnectionCombiner;
import app.printer.state.PrinterMappingFunction;
import app.printing.RxDispatcher;
import app.ui.drawer.StateObservables;
import coroutines.EmptyCoroutineContext;
import device.CurrentSerialNumberFlow;
import device.UniqueDeviceIdManager;
import flow.TokenFlowable;
import push.PushService;
import stream.core.Publisher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.flowable.a1_2;
import io.reactivex.rxjava3.internal.operators.flowable.f1_2;
import io.reactivex.rxjava3.internal.operators.flowable.i0_2;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;
import io.reactivex.rxjava3.internal.operators.flowable.l0_2;
import io.reactivex.rxjava3.internal.operators.flowable.m0_2;
import io.reactivex.rxjava3.internal.operators.observable.b1_2;
import io.reactivex.rxjava3.internal.operators.observable.c1_2;
import io.reactivex.rxjava3.internal.operators.observable.f0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.google.common.collect.ImmutableList;

import java.io.PrintWriter;
import java.time.Clock;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import timber.log.Timber;

/** Creates a shared TGS connection and states from the provided behaviors. */
public final class TgsConnection implements TgsSessionSource {

  // Client-side unique identifier for the session.
  public final String sessionId = UUID.randomUUID().toString();
  public final Clock clock;
  public final long pingFrequencySeconds;
  public final MessagingManager messagingManager;
  public final GatewayTransformer settings;
  public final Set<FlowableBridge> handlers;
  public final UniqueDeviceIdManager deviceIdProvider;
  public final long capacity;
  public final long ackTimeout;
  public final Scheduler scheduler;
  public final AppInfo appInfo;
  /**
   * Sequence counters start at 1 for current and 0 for processed. processedSeqno is 0 until the
   * first gateway message is handled.
   */
  public final AtomicLong currentSeqno = new AtomicLong(1L);
  public final AtomicLong processedSeqno = new AtomicLong(0L);
  public final io.reactivex.rxjava3.subjects.PublishSubject<ClientMessage> outboundSubject =
      io.reactivex.rxjava3.subjects.PublishSubject.create();
  public final Scheduler.Worker worker;
  /**
   * Keyed by ping nonce. An entry is removed when a pong with that nonce arrives, so a second pong
   * for the same nonce is logged as unknown.
   */
  public final ConcurrentHashMap<String, io.reactivex.rxjava3.disposables.Disposable> pendingPings =
      new ConcurrentHashMap<>();
  /**
   * Holds the seqno of the last gateway message that was acked.
   */
  public final AtomicLong ackSeqno = new AtomicLong();
  public final Map<String, io.reactivex.rxjava3.processors.b_2<com.google.protobuf.i_2>>
      handlersByKey;

  public TgsConnection(
      GatewayTransformer settings,
      Set<FlowableBridge> handlers,
      UniqueDeviceIdManager deviceIdProvider,
      long pingFrequencySeconds,
      long capacity,
      long ackTimeout,
      io.reactivex.rxjava3.core.Scheduler scheduler,
      MessagingManager messagingManager,
      AppInfo appInfo,
      Clock clock) {
    this.settings = settings;
    this.handlers = handlers;
    this.deviceIdProvider = deviceIdProvider;
    this.pingFrequencySeconds = pingFrequencySeconds;
    this.messagingManager = messagingManager;
    this.capacity = capacity;
    this.ackTimeout = ackTimeout;
    this.scheduler = scheduler;
    // One worker per connection. observeStates passes it to the cleanup step at the end of the
    // state stream.
    worker = scheduler.a();
    this.appInfo = appInfo;
    this.clock = clock;
    // Collectors.toMap throws IllegalStateException if two handlers map to the same key, so
    // handler keys must be unique.
    handlersByKey =
        (Map)
            handlers.stream()
                .collect(
                    Collectors.toMap(
                        new PrinterMappingFunction(28),
                        new PrinterMappingFunction(29)));
  }

  /**
   * Returns no destinations for an unknown push service. Otherwise it returns one destination
   * pairing the device id with the app.
   */
  public static ImmutableList createDestination(
      ServiceApp app, String deviceId) {
    if (app.getService() == PushService.PUSH_SERVICE_UNKNOWN) {
      return ImmutableList.of();
    }
    GeneratedMessageLite.Builder outBuilder = Destination.newBuilder();
    outBuilder.copyOnWrite();
    Destination.setDeviceIdTo((Destination) outBuilder.instance, deviceId);
    outBuilder.copyOnWrite();
    Destination.addAppTo((Destination) outBuilder.instance, app);
    return ImmutableList.of((Destination) outBuilder.build());
  }

  @Override
  public final void dump(PrintWriter pw) {
    pw.println("SessionId: " + sessionId);
    Flowable deviceIds =
        StateObservables.asFlowable(
            deviceIdProvider.observeUniqueDeviceIdentifier(),
            EmptyCoroutineContext.INSTANCE);
    deviceIds.getClass();
    pw.println("DeviceId: " + new a1_2(deviceIds).d());
    pw.println("PingFrequencySeconds: " + pingFrequencySeconds);
    pw.println("CurrentSeqno: " + currentSeqno.get());
    pw.println("ProcessedSeqno: " + processedSeqno.get());
    pw.println("AckSeqno: " + ackSeqno.get());
    pw.println("Pending pings: " + pendingPings.size());
    pendingPings.keySet().stream().forEach(new DebugPrinter(pw, 3));
    pw.println("MessagingManager:");
    MessagingManager manager = messagingManager;
    // There may be no messaging manager. Then "None" is printed instead of its state.
    if (manager != null) {
      pw.println(
          "\tIsBound: " + manager.initialized.get());
      pw.println("\tHandlers:");
      manager.handlersByType.entrySet().stream()
          .sorted(Map.Entry.comparingByKey())
          .forEach(new DebugPrinter(pw, 0));
      pw.println("\tServices:");
      manager.serviceStatesByService.entrySet().stream()
          .sorted(Map.Entry.comparingByKey())
          .forEach(new DebugPrinter(pw, 1));
      pw.println(
          "\tRegisteredToken: " + manager.registrationSubject.N());
    } else {
      pw.println("None");
    }
    pw.println("Handlers:");
    handlers.stream()
        .sorted(Comparator.comparing(new ResponseMapper(0)))
        .forEach(new DebugPrinter(pw, 4));
  }

  @Override
  public final Observable<TgsState> observeStates(TgsState.TgsNetwork network) {
    MessagingManager manager = messagingManager;
    Observable services;
    // Without a messaging manager, the services source is u_2.a instead of the manager's
    // registrations.
    if (manager == null) {
      services = io.reactivex.rxjava3.internal.operators.observable.u_2.a;
    } else {
      MessagingFlowFunction messagingFlowFunction =
          new MessagingFlowFunction(manager, 0);
      Observable registrations =
          manager.registrationSubject.E(messagingFlowFunction);
      TgsMessageMapper serviceMapper = new TgsMessageMapper(this, 2);
      registrations.getClass();
      services = new ObservableMap<>(registrations, serviceMapper);
    }
    Single serviceAppSingle = services.o(ServiceApp.getDefaultInstance());
    Observable sharedServices = new c1_2<>(services);
    i0_2 heartbeats =
        Flowable.s(0L, pingFrequencySeconds, TimeUnit.SECONDS, scheduler);
    TgsMessageMapper pingGenerator = new TgsMessageMapper(this, 1);
    FlowableMap pings = new FlowableMap<>(heartbeats, pingGenerator);
    // The long capacity is narrowed to int before the check. Values over Integer.MAX_VALUE wrap,
    // e.g. 4294967296 becomes 0, and verifyPositive rejects anything not above zero.
    int bufferCapacity = (int) capacity;
    ObjectHelper.verifyPositive(bufferCapacity, "capacity");
    m0_2 pingFlow = new m0_2<>(pings, bufferCapacity, false);

    UniqueDeviceIdManager idProvider = deviceIdProvider;
    TokenFlowable deviceIdFlow = idProvider.observeUniqueDeviceIdentifier();
    EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
    Flowable deviceIdHFlow = StateObservables.asFlowable(deviceIdFlow, context);
    deviceIdHFlow.getClass();
    ConnectionCombiner registrationCombiner = new ConnectionCombiner(3, this);
    // Outbound traffic has three sources: pings, registration updates from device id and services,
    // and client messages pushed to outboundSubject, such as acks.
    Flowable outboundSources =
        Flowable.p(
            new Publisher[] {
              pingFlow,
              Observable.e(new f0_2<>(deviceIdHFlow), sharedServices.k(), registrationCombiner)
                  .J(5),
              outboundSubject.J(3)
            });
    Functions.o_2 identity = Functions.a;
    int bufferSize = Flowable.a;
    Flowable mergedSources = outboundSources.m(identity, false, 3, bufferSize);
    Flowable handlerOutboundFlow =
        Flowable.q(
                handlers.stream()
                    .map(new DispatchFunction2(17, this))
                    .collect(Collectors.toList()))
            .m(identity, false, bufferSize, bufferSize);
    Flowable deviceIdHFlow2 =
        StateObservables.asFlowable(idProvider.observeUniqueDeviceIdentifier(), context);
    deviceIdHFlow2.getClass();
    Single deviceIdSingle = new a1_2<>(deviceIdHFlow2);
    CurrentSerialNumberFlow currentSerialNumberFlow =
        new CurrentSerialNumberFlow(idProvider, null);
    Flowable serialNumberHFlow =
        StateObservables.asFlowable(new TokenFlowable<>(currentSerialNumberFlow), context);
    serialNumberHFlow.getClass();
    Single serialNumberSingle = new a1_2<>(serialNumberHFlow);
    // The register message is built from single-value sources for device id, serial number and
    // service app, together with the network state passed in.
    RegisterMessageBuilder messageBuilder = new RegisterMessageBuilder(this, network);
    Observable registrationMessagesObservable =
        Observable.d(
            deviceIdSingle.o(), serialNumberSingle.o(), serviceAppSingle.o(), messageBuilder);
    registrationMessagesObservable.getClass();
    Flowable registrationMessagesFlowable =
        new b1_2<>(registrationMessagesObservable, null).n();
    Flowable mergeSourceFlow = Flowable.u(mergedSources, handlerOutboundFlow);
    registrationMessagesFlowable.getClass();
    Objects.requireNonNull(mergeSourceFlow, "other is null");
    Flowable mergedFlow = Flowable.g(registrationMessagesFlowable, mergeSourceFlow);
    TgsMessageMapper mapper = new TgsMessageMapper(this, 0);
    mergedFlow.getClass();
    FlowableMap mappedFlow = new FlowableMap<>(mergedFlow, mapper);

    TgsMessageLogger outgoingLogger = new TgsMessageLogger(this, 0);
    io.reactivex.rxjava3.functions.Consumer errorConsumer = Functions.emptyConsumer();
    io.reactivex.rxjava3.functions.Action completeAction = Functions.EMPTY_ACTION;
    // settings.transform runs on Schedulers.c, and the stages after it run on the Android main
    // thread.
    l0_2 incomingFlow =
        new io.reactivex.rxjava3.internal.operators.flowable.k_2<>(
                mappedFlow, outgoingLogger, errorConsumer, completeAction)
            .v(Schedulers.io())
            .f(settings::transform)
            .v(AndroidSchedulers.mainThread());
    TgsMessageLogger incomingLogger = new TgsMessageLogger(this, 1);
    Flowable statesFlow =
        new io.reactivex.rxjava3.internal.operators.flowable.k_2<>(
                incomingFlow, incomingLogger, errorConsumer, completeAction)
            .m(new DispatchFunction3(16, this, network), false, bufferSize, bufferSize);
    RxDispatcher statesMapper = new RxDispatcher(19);
    statesFlow.getClass();
    f1_2 statesFlowable = new f1_2<>(statesFlow, statesMapper);
    Scheduler.Worker connectionWorker = worker;
    // The worker must exist before it is handed to the cleanup step.
    Objects.requireNonNull(connectionWorker);
    CleanupRunnable cleanupRunnable = new CleanupRunnable(20, connectionWorker);
    io.reactivex.rxjava3.internal.operators.flowable.j_2 statesCleanupFlowable =
        new io.reactivex.rxjava3.internal.operators.flowable.j_2<>(
            statesFlowable, cleanupRunnable);
    return new f0_2<>(statesCleanupFlowable);
  }

  /**
   * Handles one gateway message. Keyed payloads are acked and dispatched, pongs settle pending
   * pings, and disconnect or unrecognized messages throw.
   */
  public final void handleMessage(GatewayMessage message) {
    if (message.hasMessage()) {
      String key = message.getMessage().getKey();
      long seqno = message.getMessage().getSeqno();
      com.google.protobuf.i_2 payload = message.getMessage().getPayload();
      io.reactivex.rxjava3.processors.b_2<com.google.protobuf.i_2> handler =
          handlersByKey.get(key);
      // The ack is queued and ackSeqno updated before the payload reaches its handler. Only
      // messages with a known key are acked.
      if (handler != null) {
        GeneratedMessageLite.Builder payloadBuilder =
            ClientMessages.createClientMessage(sessionId);
        GeneratedMessageLite.Builder ackBuilder = Ack.newBuilder();
        ackBuilder.copyOnWrite();
        Ack.applySeqno((Ack) ackBuilder.instance, seqno);
        Ack ack = (Ack) ackBuilder.build();
        payloadBuilder.copyOnWrite();
        ClientMessage.assignAck((ClientMessage) payloadBuilder.instance, ack);
        ClientMessage ackMessage = (ClientMessage) payloadBuilder.build();
        outboundSubject.onNext(ackMessage);
        ackSeqno.set(seqno);
        handler.onNext(payload);
      } else {
        Timber.Forest forest = Timber.Forest;
        forest.tag("TgsConnection");
        forest.d("Key %s not recognized by handlers. Ignoring", key);
      }
      // Set for known and unknown keys alike, so the next register message reports this seqno as
      // processed even when no handler took it.
      processedSeqno.set(seqno);
    } else if (message.hasAck()) {
      // Acks from the server only have their seqno read. No state changes.
      message.getAck().getSeqno();
    } else if (message.hasPong()) {
      String nonce = message.getPong().getNonce();
      io.reactivex.rxjava3.disposables.Disposable pendingPing = pendingPings.remove(nonce);
      // A pong for a nonce not in pendingPings only logs a warning.
      if (pendingPing == null) {
        Timber.Forest forest = Timber.Forest;
        forest.tag("TgsConnection");
        forest.w("[%s] Received Pong for an unknown ping: %s. Ignoring", sessionId, nonce);
      } else {
        pendingPing.a();
      }
    } else {
      // Disconnect and any other unrecognized message both throw TgsConnectionException, so the
      // caller must handle it.
      if (message.hasDisconnect()) {
        throw new TgsConnectionException("Received DISCONNECT from server.");
      }
      throw new TgsConnectionException(
          "Received unknown message: " + message);
    }
  }

  @Override
  public final String getSessionId() {
    return sessionId;
  }
}
