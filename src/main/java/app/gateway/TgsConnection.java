/*
 * Runs one gateway session as a reactive pipeline and reports its connection state. observeStates
 * sends a register message first, then merges messages driven by a timer, tablet updates for the
 * device id and push service app, acks queued on outboundSubject and each handler's outgoing
 * messages, and passes them all through settings' transform, which yields the gateway's messages.
 * Each incoming message goes through handleMessage, which acks and forwards keyed payloads to
 * handler processors, settles pongs against pendingPings and throws on a disconnect. stateAfter
 * turns that outcome into a CONNECTED or disconnected TgsState, and the stream ends at the first
 * DISCONNECTED state. The sequence counters are read by RegisterMessageBuilder and dump.
 */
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
import app.dispatch.DebugPrinter;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2;
import com.zaldavan.tgs.gateway.v1.Message;
import com.zaldavan.tgs.gateway.v1.Tablet;
import com.zaldavan.tgs.gateway.v1.Update;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxConvertKt;
import device.CurrentSerialNumberFlow;
import device.UniqueDeviceIdManager;
import push.PushService;
import org.reactivestreams.Publisher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;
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
  /**
   * Stamps each CONNECTED state with the time its message finished handling.
   */
  public final Clock clock;
  /**
   * Period of the timer in observeStates; the first tick fires at once because the initial delay
   * is 0.
   */
  public final long pingFrequencySeconds;
  /**
   * May be null; then observeStates has no service app stream and dump prints None.
   */
  public final MessagingManager messagingManager;
  /**
   * Its transform is the only link to the server here: it takes the outbound client messages and
   * returns the gateway's messages.
   */
  public final GatewayTransformer settings;
  public final Set<FlowableBridge> handlers;
  public final UniqueDeviceIdManager deviceIdProvider;
  /**
   * Buffer size for timer-driven messages under backpressure; it is cast to int and must be
   * positive, or observeStates throws IllegalArgumentException.
   */
  public final long capacity;
  public final long ackTimeout;
  public final Scheduler scheduler;
  public final AppInfo appInfo;
  public final AtomicLong currentSeqno = new AtomicLong(1L);
  /**
   * Sequence number of the last keyed gateway message handled, whether or not a handler took it;
   * sent as sync in the register message.
   */
  public final AtomicLong processedSeqno = new AtomicLong(0L);
  /**
   * Carries acks from handleMessage into the outbound stream; as a PublishSubject it drops
   * anything emitted while observeStates has no subscriber.
   */
  public final io.reactivex.rxjava3.subjects.PublishSubject<ClientMessage> outboundSubject =
      io.reactivex.rxjava3.subjects.PublishSubject.create();
  /**
   * Created once in the constructor and disposed when the state stream ends.
   */
  public final Scheduler.Worker worker;
  /**
   * Disposables keyed by nonce; a matching pong removes and disposes its entry.
   */
  public final ConcurrentHashMap<String, io.reactivex.rxjava3.disposables.Disposable> pendingPings =
      new ConcurrentHashMap<>();
  /**
   * Sequence number of the last message acked back to the gateway.
   */
  public final AtomicLong ackSeqno = new AtomicLong();
  public final Map<String, io.reactivex.rxjava3.processors.FlowableProcessor<com.google.protobuf.ByteString>>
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
    worker = scheduler.createWorker();
    this.appInfo = appInfo;
    this.clock = clock;
    // Each handler gets a fresh PublishProcessor for inbound payloads, entered under the string
    // print, the same string handleMessage and handlerMessages look up.
    handlersByKey =
        (Map)
            handlers.stream()
                .collect(
                    Collectors.toMap(
                        (FlowableBridge bridge) -> { bridge.getKey(); return "print"; },
                        (FlowableBridge bridge) -> io.reactivex.rxjava3.processors.PublishProcessor.create()));
  }

  /**
   * Shared by RegisterMessageBuilder and the update combiner; an unknown push service yields an
   * empty list, so no wakeup token is sent.
   */
  public static ImmutableList createDestination(
      ServiceApp app, String deviceId) {
    if (app.getService() == PushService.PUSH_SERVICE_UNKNOWN) {
      return ImmutableList.of();
    }
    Destination.DestinationBuilder outBuilder = Destination.newBuilder();
    outBuilder.setDeviceId(deviceId);
    outBuilder.addApp(app);
    return ImmutableList.of((Destination) outBuilder.build());
  }

  /**
   * Writes a debug snapshot; reading the device id blocks the calling thread until the id flow
   * emits, and throws NoSuchElementException if it completes empty.
   */
  @Override
  public final void dump(PrintWriter pw) {
    pw.println("SessionId: " + sessionId);
    Flowable deviceIds =
        RxConvertKt.asFlowable(
            deviceIdProvider.fetchCurrentUniqueDeviceIdentifier(),
            EmptyCoroutineContext.INSTANCE);
    deviceIds.getClass();
    pw.println("DeviceId: " + deviceIds.firstOrError().blockingGet());
    pw.println("PingFrequencySeconds: " + pingFrequencySeconds);
    pw.println("CurrentSeqno: " + currentSeqno.get());
    pw.println("ProcessedSeqno: " + processedSeqno.get());
    pw.println("AckSeqno: " + ackSeqno.get());
    pw.println("Pending pings: " + pendingPings.size());
    // Lists only the nonces of outstanding pings, not their disposables.
    pendingPings.keySet().stream().forEach(new DebugPrinter(pw, 3));
    pw.println("MessagingManager:");
    MessagingManager manager = messagingManager;
    if (manager != null) {
      pw.println(
          "\tIsBound: " + manager.initialized.get());
      pw.println("\tHandlers:");
      manager.handlersByType.entrySet().stream()
          .sorted(Map.Entry.comparingByKey())
          .forEach(new DebugPrinter(pw, 0));
      pw.println("\tServices:");
      manager.statesByService.entrySet().stream()
          .sorted(Map.Entry.comparingByKey())
          .forEach(new DebugPrinter(pw, 1));
      pw.println(
          "\tRegisteredToken: " + manager.registrationSubject.getValue());
    } else {
      pw.println("None");
    }
    pw.println("Handlers:");
    handlers.stream()
        .sorted(Comparator.comparing((FlowableBridge bridge) -> { bridge.getKey(); return "print"; }))
        .forEach(new DebugPrinter(pw, 4));
  }

  /**
   * Each subscription builds a new pipeline over the shared counters, subject and worker of this
   * connection.
   */
  @Override
  public final Observable<TgsState> observeStates(TgsState.Network network) {
    MessagingManager manager = messagingManager;
    Observable services;
    // With no messaging manager, registration uses the default ServiceApp and combineLatest
    // completes at once, so no tablet updates are sent.
    if (manager == null) {
      services = Observable.empty();
    } else {
      // The registered token's app while its push service is started (MessagingFlowFunction kind
      // 0); a token of no known or provided service gives the empty app.
      io.reactivex.rxjava3.functions.Function<app.dispatch.DeviceToken, Observable<ServiceApp2>> messagingFlowFunction =
          token -> {
            com.zaldavan.android.internal.messaging.ServiceState state = manager.statesByService.get(token.app().service());
            return token.app().service() != ServiceApp2.PushService.PUSH_SERVICE_UNKNOWN && state != null
                ? state.started.hide().map(started -> started ? token.app() : ServiceApp2.EMPTY)
                : Observable.just(ServiceApp2.EMPTY);
          };
      // switchMap drops the previous token's stream whenever a new token is registered, so only
      // the latest token's started state counts.
      Observable registrations =
          manager.registrationSubject.switchMap(messagingFlowFunction);
      TgsMessageMapper serviceMapper = new TgsMessageMapper(this, 2);
      registrations.getClass();
      services = new ObservableMap<>(registrations, serviceMapper);
    }
    // Registration takes only the first service app, or the default instance if none arrives;
    // later changes reach the server as updates built from sharedServices.
    Single serviceAppSingle = services.first(ServiceApp.getDefaultInstance());
    Observable sharedServices = services.share();
    Flowable heartbeats =
        Flowable.interval(0L, pingFrequencySeconds, TimeUnit.SECONDS, scheduler);
    TgsMessageMapper pingGenerator = new TgsMessageMapper(this, 1);
    FlowableMap pings = new FlowableMap<>(heartbeats, pingGenerator);
    int bufferCapacity = (int) capacity;
    ObjectHelper.verifyPositive(bufferCapacity, "capacity");
    // If the transport falls behind, up to capacity messages are queued; one more signals
    // MissingBackpressureException and ends the stream.
    Flowable pingFlow = pings.onBackpressureBuffer(bufferCapacity);

    UniqueDeviceIdManager idProvider = deviceIdProvider;
    kotlinx.coroutines.flow.Flow<String> deviceIdFlow = idProvider.fetchCurrentUniqueDeviceIdentifier();
    EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
    Flowable deviceIdHFlow = RxConvertKt.asFlowable(deviceIdFlow, context);
    deviceIdHFlow.getClass();
    // An update carrying the device id and the wakeup destinations for the service app
    // (ConnectionCombiner kind 3).
    io.reactivex.rxjava3.functions.BiFunction<String, ServiceApp, ClientMessage> registrationCombiner =
        (deviceId, serviceApp) -> ClientMessages.createClientMessage(sessionId)
            .setUpdate(Update.newBuilder().setTablet(Tablet.newBuilder().setDeviceId(deviceId)
                .setWakeup(Tablet.Wakeup.newBuilder().addAllTokens(createDestination(serviceApp, deviceId)).build())
                .build()).build())
            .build();
    Flowable outboundSources =
        Flowable.fromArray(
            new Publisher[] {
              pingFlow,
              Observable.combineLatest(deviceIdHFlow.toObservable(), sharedServices.distinctUntilChanged(), registrationCombiner)
                  .toFlowable(BackpressureStrategy.LATEST),
              outboundSubject.toFlowable(BackpressureStrategy.BUFFER)
            });
    io.reactivex.rxjava3.functions.Function identity = Functions.identity();
    int bufferSize = Flowable.bufferSize();
    // A concurrency of 3 keeps the timer, update and ack sources subscribed together; with less,
    // the ack source would wait for an earlier source to complete.
    Flowable mergedSources = outboundSources.flatMap(identity, false, 3, bufferSize);
    // One outgoing stream per handler, all merged so that each stays subscribed.
    Flowable handlerOutboundFlow =
        Flowable.fromIterable(
                handlers.stream()
                    .map(this::handlerMessages)
                    .collect(Collectors.toList()))
            .flatMap(identity, false, bufferSize, bufferSize);
    Flowable deviceIdHFlow2 =
        RxConvertKt.asFlowable(idProvider.fetchCurrentUniqueDeviceIdentifier(), context);
    deviceIdHFlow2.getClass();
    // Only the first device id is used; an id flow that completes empty fails the stream with
    // NoSuchElementException.
    Single deviceIdSingle = deviceIdHFlow2.firstOrError();
    CurrentSerialNumberFlow currentSerialNumberFlow =
        new CurrentSerialNumberFlow(idProvider);
    Flowable serialNumberHFlow =
        RxConvertKt.asFlowable(currentSerialNumberFlow, context);
    serialNumberHFlow.getClass();
    Single serialNumberSingle = serialNumberHFlow.firstOrError();
    RegisterMessageBuilder messageBuilder = new RegisterMessageBuilder(this, network);
    // zip calls RegisterMessageBuilder once all three values exist; singleOrError below demands
    // that exactly one register message results.
    Observable registrationMessagesObservable =
        Observable.zip(
            deviceIdSingle.toObservable(), serialNumberSingle.toObservable(), serviceAppSingle.toObservable(), messageBuilder);
    registrationMessagesObservable.getClass();
    Flowable registrationMessagesFlowable =
        registrationMessagesObservable.singleOrError().toFlowable();
    Flowable mergeSourceFlow = Flowable.merge(mergedSources, handlerOutboundFlow);
    registrationMessagesFlowable.getClass();
    Objects.requireNonNull(mergeSourceFlow, "other is null");
    // concat subscribes to the other outbound sources only after the register message completes,
    // so the transform always sees registration first.
    Flowable mergedFlow = Flowable.concat(registrationMessagesFlowable, mergeSourceFlow);
    TgsMessageMapper mapper = new TgsMessageMapper(this, 0);
    mergedFlow.getClass();
    FlowableMap mappedFlow = new FlowableMap<>(mergedFlow, mapper);

    TgsMessageLogger outgoingLogger = new TgsMessageLogger(this, 0);
    io.reactivex.rxjava3.functions.Consumer errorConsumer = Functions.emptyConsumer();
    io.reactivex.rxjava3.functions.Action completeAction = Functions.EMPTY_ACTION;
    // Outbound messages are logged and handed to the transform on the io scheduler; replies are
    // observed on the Android main thread, so handleMessage and the handler processors run there.
    Flowable incomingFlow =
        mappedFlow.doOnNext(outgoingLogger)
            .observeOn(Schedulers.io())
            .compose(settings::transform)
            .observeOn(AndroidSchedulers.mainThread());
    TgsMessageLogger incomingLogger = new TgsMessageLogger(this, 1);
    Flowable statesFlow =
        incomingFlow.doOnNext(incomingLogger)
            // Each message handled gives its state (DispatchFunction3 kind 16).
            .flatMap(message -> Flowable.fromCallable(() -> stateAfter((GatewayMessage) message, network)), false, bufferSize, bufferSize);
    io.reactivex.rxjava3.functions.Predicate<TgsState> statesMapper =
        state -> state.getState() == TgsState.ConnectionState.DISCONNECTED;
    statesFlow.getClass();
    // takeUntil still emits the DISCONNECTED state, then cancels upstream, which tears down the
    // transport and every outbound source.
    Flowable statesFlowable = statesFlow.takeUntil(statesMapper);
    Scheduler.Worker connectionWorker = worker;
    Objects.requireNonNull(connectionWorker);
    io.reactivex.rxjava3.functions.Action cleanupRunnable = connectionWorker::dispose;
    // Disposes the connection's worker whether the stream completes, errors or is cancelled.
    Flowable statesCleanupFlowable = statesFlowable.doFinally(cleanupRunnable);
    return statesCleanupFlowable.toObservable();
  }

  /**
   * Dispatches on which field of the gateway message is set; throwing is how a session ends, and
   * stateAfter turns the exception into a disconnected state.
   */
  public final void handleMessage(GatewayMessage message) {
    if (message.hasMessage()) {
      String key = message.getMessage().getKey();
      long seqno = message.getMessage().getSeqno();
      com.google.protobuf.ByteString payload = message.getMessage().getPayload();
      io.reactivex.rxjava3.processors.FlowableProcessor<com.google.protobuf.ByteString> handler =
          handlersByKey.get(key);
      // The ack is queued and ackSeqno updated before the payload reaches the handler.
      if (handler != null) {
        ClientMessage.Builder payloadBuilder =
            ClientMessages.createClientMessage(sessionId);
        Ack.AckBuilder ackBuilder = Ack.newBuilder();
        ackBuilder.setSeqno(seqno);
        Ack ack = (Ack) ackBuilder.build();
        payloadBuilder.setAck(ack);
        ClientMessage ackMessage = (ClientMessage) payloadBuilder.build();
        outboundSubject.onNext(ackMessage);
        ackSeqno.set(seqno);
        handler.onNext(payload);
      } else {
        Timber.Forest forest = Timber.Forest;
        forest.tag("TgsConnection");
        forest.d("Key %s not recognized by handlers. Ignoring", key);
      }
      // Set for recognised and unrecognised keys alike; for example seqno 7 with no handler leaves
      // ackSeqno unchanged but sets processedSeqno to 7.
      processedSeqno.set(seqno);
    } else if (message.hasAck()) {
      message.getAck().getSeqno();
    } else if (message.hasPong()) {
      String nonce = message.getPong().getNonce();
      // remove makes each pong settle its ping only once; a repeated nonce falls into the
      // unknown-ping warning.
      io.reactivex.rxjava3.disposables.Disposable pendingPing = pendingPings.remove(nonce);
      if (pendingPing == null) {
        Timber.Forest forest = Timber.Forest;
        forest.tag("TgsConnection");
        forest.w("[%s] Received Pong for an unknown ping: %s. Ignoring", sessionId, nonce);
      } else {
        pendingPing.dispose();
      }
    } else {
      // Both branches throw; only a disconnect gets its own message text.
      if (message.hasDisconnect()) {
        throw new TgsConnectionException("Received DISCONNECT from server.");
      }
      throw new TgsConnectionException(
          "Received unknown message: " + message);
    }
  }

  /**
   * Handles one gateway message and gives the state after it (DeferredTask kind 0): connected,
   * with this session and the time of this activity, or, when handling throws, a failure of the
   * message's session, so the caller gets a state and never an exception.
   */
  private TgsState stateAfter(GatewayMessage message, TgsState.Network network) {
    try {
      handleMessage(message);
      // The time is read after handling, so it marks when this message finished.
      return new TgsState(TgsState.ConnectionState.CONNECTED, null, sessionId, clock.instant(), network);
    } catch (Throwable e) {
      Timber.Forest.tag("TgsConnection").e(e,
          "Exception detected while handling gateway message: %s, session: %s",
          message.getMsgCase().name(), message.getTabletSessionId());
      return TgsState.Companion.disconnected(message.getTabletSessionId(), e);
    }
  }

  /**
   * A handler's outgoing messages, each sent under the handler's key as the payload of a client
   * message (DispatchFunction2 kind 17 with DispatchFunction3 kind 17); the gateway's messages for
   * that key reach the handler through its processor.
   */
  private Flowable<ClientMessage> handlerMessages(FlowableBridge bridge) {
    bridge.getKey();
    io.reactivex.rxjava3.processors.FlowableProcessor<com.google.protobuf.ByteString> processor = handlersByKey.get("print");
    if (processor == null) {
      throw new IllegalStateException("Unable to find tunnel for TGS message handler print");
    }
    // Outgoing objects must be MessageLite, or the cast throws ClassCastException; each is
    // serialized and sent with seqno 0.
    return bridge.subscribe(processor)
        .map(outgoing -> ((com.google.protobuf.MessageLite) outgoing).toByteString())
        .map(payload -> ClientMessages.createClientMessage(sessionId)
            .setMessage(Message.newBuilder().setKey("print").setPayload(payload).setSeqno(0L).build())
            .build());
  }

  @Override
  public final String getSessionId() {
    // Fixed for the object's life: the random UUID drawn at construction.
    return sessionId;
  }
}
