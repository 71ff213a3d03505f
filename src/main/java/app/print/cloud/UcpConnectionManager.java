/*
 * Runs the client side of the UCP print-cloud link: it turns changes in printer assignments into
 * session traffic, and it answers each message the server sends on a session. subscribe is the
 * entry point. It merges the messages that come from assignment diffs (connect sequences,
 * disconnects and printer Updates) with the replies receive produces for each incoming byte
 * string, logs every outgoing message and clears all sessions when the stream ends. Sessions live
 * in two maps that connect and disconnect keep in step: one is keyed by session key to route
 * incoming messages, the other by printer uuid to route assignment changes. Each UCP message built
 * for a session draws its id from that session's AtomicLong. Print jobs pass through processJob
 * and jobResultMessages, which answer with a job status and record the last printed job id on the
 * session.
 */
package app.print.cloud;



import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.cloudprint2.tgs.v1.Message$AutoBinding;
import com.zaldavan.cloudprint2.tgs.v1.Message$PrinterMessage;
import com.zaldavan.internal.android.cloudprint.PrintQueue;
import com.google.common.base.Strings;
import format.PrintFormat;
import print.event.AbstractPrintEvent;
import print.event.OperationResult;
import print.event.PrintEvent;
import java.time.Instant;
import java.util.stream.Collectors;
import ucp.v1.JobOuterClass$JobStatus;
import com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics;
import com.zaldavan.internal.android.cloudprint.PrintCredentials;
import com.zaldavan.internal.android.cloudprint.CloudPrintClient;
import com.zaldavan.internal.android.cloudprint.PrintQueueImpl;
import com.zaldavan.internal.android.ucp.UcpProtocolException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import app.model.Property;

import convert.Converters;


import app.errors.ErrorCallback;


import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;

import java.io.PrintWriter;
import java.time.Clock;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.collections.MessageFormatter;
import app.collections.FlowableBridge;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;


import app.rx.consumer.ErrorConsumer;


import timber.log.Timber;

import ucp.v1.Ack;
import ucp.v1.Auth;
import ucp.v1.Connect;
import ucp.v1.ControlMessage;
import ucp.v1.Disconnect;
import ucp.v1.JobOuterClass$Job;
import ucp.v1.JobOuterClass$JobMessage;
import ucp.v1.Message;
import ucp.v1.Printer;
import ucp.v1.PrinterMessage;
import ucp.v1.Status;
import ucp.v1.Update;


public final class UcpConnectionManager implements FlowableBridge {
    /**
     * Open sessions keyed by session key. handleMessage routes incoming messages through it, and
     * dump and ucpConnectedPrinterStates iterate it; it is a plain HashMap, unlike the concurrent
     * map below.
     */
    public final HashMap<String, PrinterConnection> sessions = new HashMap<>();
    /**
     * Open sessions keyed by printer uuid, so assignment changes, which carry a printer but no
     * session key, can find their session. connect and disconnect update it together with
     * sessions.
     */
    public final ConcurrentHashMap sessionsByKey = new ConcurrentHashMap<>();
    public final com.jakewharton.rxrelay3.BehaviorRelay<Boolean> online = com.jakewharton.rxrelay3.BehaviorRelay.createDefault(Boolean.TRUE);
    public final PrinterAssignmentStore printerSource;
    /**
     * Supplies the clock, printer catalog, credentials store, job executor and scheduler that
     * connect hands to each new session.
     */
    public final Dependencies config;
    /**
     * Read by reconnect on each call as the pause, in milliseconds, between a session's Disconnect
     * and its new connection.
     */
    public final Property<Long> keepAliveMs;
    /**
     * Analytics sink that reportJobStatus forwards job statuses to.
     */
    public final CloudPrintAnalytics statusReporter;
    /**
     * Receives the protocol problems this class notices: parse failures, unknown session keys,
     * unexpected messages and errors on the session stream.
     */
    public final ErrorCallback errorReporter;
    /**
     * Third input of the assignment combiner in subscribe. While its latest value is false, the
     * assignment map is empty, so every open session gets disconnected.
     */
    public final Observable<Boolean> networkAvailable;

    public UcpConnectionManager(PrinterAssignmentStore printerSource, Dependencies dependencies, Property<Long> property,
            CloudPrintAnalytics cloudPrintAnalytics, ErrorCallback errorCallback, Observable<Boolean> networkAvailable) {
        this.printerSource = printerSource;
        this.config = dependencies;
        this.keepAliveMs = property;
        this.statusReporter = cloudPrintAnalytics;
        this.errorReporter = errorCallback;
        this.networkAvailable = networkAvailable;
    }

    /**
     * Timber's tag applies only to the next log call, so it is set right before the debug line;
     * the line shows the session key, the label (Sending or Receiving) and a summary of the
     * message.
     */
    public static void logMessage(Message$PrinterMessage message, String label) {
        Timber.Forest forest = Timber.Forest;
        forest.tag("UcpMessageHandler");
        forest.d("[%s] %s: %s", message.getSessionKey(), label, MessageFormatter.summarize(message));
    }

    @Override
    public final void dump(PrintWriter printWriter) {
        HashMap<String, PrinterConnection> sessions = this.sessions;
        // An empty map prints one placeholder line; otherwise sessions are printed sorted by key,
        // so the output order stays stable between dumps.
        if (sessions.size() == 0) {
            printWriter.println("\t\tNo sessions");
        } else {
            sessions.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(entry -> {
                printWriter.println("\t\tSessionKey: " + entry.getKey());
                PrinterConnection printer = entry.getValue();
                printWriter.println("\t\t\tPrinterInfo: " + printer.printerInfo);
                printWriter.println("\t\t\tPrinterStatus: " + printer.printerStatus);
                printWriter.println("\t\t\tPrintQueue: " + printer.printer);
                // The last printed job id; none prints as "-".
                String lastPrinted = printer.nameStream.blockingFirst(null);
                printWriter.println("\t\t\tLastPrinted: ".concat(lastPrinted == null ? "-" : lastPrinted));
                // The counter's current value, which is the id the next built message will take,
                // since ids are drawn with getAndIncrement.
                printWriter.println("\t\t\tMessageId: " + printer.jobCounter.get());
                printWriter.println("\t\t\tSupportedFormat: " + printer.capabilities);
            });
        }
    }

    /**
     * Builds the whole session stream from two inputs: assignment changes from the store and raw
     * incoming messages. Nothing runs until the returned Flowable is subscribed, and the session
     * maps are cleared when it completes, fails or is cancelled.
     */
    @Override
    public final Flowable<Message$PrinterMessage> subscribe(io.reactivex.rxjava3.processors.FlowableProcessor<ByteString> incoming) {
        PrinterAssignmentStore store = printerSource;
        // The three combined inputs are the statuses per printer, the current set of print queues
        // and networkAvailable.
        Observable<Map<PrinterInfo, PrinterStatus>> statuses = store.printerSource.observeVendors();
        ObservableMap states = store.printerStore.observeQueues();
        // The assignment combiner (the first commit's ActionDispatcher kind 2; that hub's other kinds
        // are the polling scheduler and camera code).
        io.reactivex.rxjava3.functions.Function3<Map<PrinterInfo, PrinterStatus>, Object, Boolean, Map> combiner =
                (current, queues, registered) -> combineAssignments(store, current, (Set) queues, registered);
        // Each combination becomes one assignment map. Starting with the empty map and buffering
        // with size 2 and skip 1 yields sliding (previous, current) pairs: for maps M1 and M2 the
        // pairs are [{}, M1] and [M1, M2]. distinctUntilChanged keeps an unchanged map, such as a
        // second empty one, from forming a pair with no differences.
        Observable<List> assignments = Observable.combineLatest(statuses, states,
                networkAvailable, combiner)
                .startWithItem(ImmutableMap.of()).distinctUntilChanged().buffer(2, 1);
        // Only whole (previous, current) pairs are compared.
        io.reactivex.rxjava3.functions.Predicate<List> assignmentFilter = pair -> pair.size() == 2;
        // The size check drops the one-element tail that buffer emits when the combined source
        // completes.
        ObservableFilter filtered = new ObservableFilter<>(assignments, assignmentFilter);
        // The pair's difference under the store's equivalence: all ADDED, then DELETED, then
        // UPDATED (with the current assignment).
        io.reactivex.rxjava3.functions.Function<List, List> assignmentMapper = pair -> {
            // Example: previous {e1: A}, current {e1: A2, e2: B}, where A2 is not equivalent to A.
            // e2 is only on the right, giving ADDED B; nothing is only on the left; and e1
            // differs, giving UPDATED A2. Entries equal under store.equivalence yield no diff.
            MapDifference difference = Maps.difference((Map) pair.get(0), (Map) pair.get(1), store.equivalence);
            return new ImmutableList.Builder<PrinterAssignmentDiff>()
                    .addAll(PrinterAssignmentStore.diffsOfType(PrinterAssignmentDiff.ChangeType.ADDED, difference.entriesOnlyOnRight()))
                    .addAll(PrinterAssignmentStore.diffsOfType(PrinterAssignmentDiff.ChangeType.DELETED, difference.entriesOnlyOnLeft()))
                    .addAll(PrinterAssignmentStore.diffsOfType(PrinterAssignmentDiff.ChangeType.UPDATED,
                            Maps.transformValues(difference.entriesDiffering(), d -> ((MapDifference.ValueDifference) d).rightValue())))
                    .build();
        };
        // Backpressure on the diff lists is handled by keeping the newest pending list.
        Flowable assignmentFlow = new ObservableMap<>(filtered, assignmentMapper)
                .toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST);
        io.reactivex.rxjava3.functions.Function<List, Flowable> flattener = Flowable::fromIterable;
        int bufferSize = Flowable.bufferSize();
        // Each diff list is flattened into single diffs in list order, so within one change the
        // ADDED diffs are handled before the DELETED and UPDATED ones.
        Flowable flattened = assignmentFlow.flatMap(flattener, false, bufferSize, bufferSize);
        io.reactivex.rxjava3.functions.Consumer<PrinterAssignmentDiff> uploadHandlers = diff -> {
            Timber.Forest log = Timber.Forest;
            log.tag("PrinterChangesMonitor");
            log.d("Observed %s for %s", diff.type(), diff.getPrinterAssignment().getPrinterInfo().uuid());
        };
        io.reactivex.rxjava3.functions.Consumer noOpConsumer = Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action noOpAction = Functions.EMPTY_ACTION;
        flattened.getClass();
        // Every diff is logged and then turned into messages by onAssignmentChange: a connect
        // sequence, a disconnect or a printer Update.
        Flowable outgoing = flattened.doOnNext(uploadHandlers)
                .flatMap(diff -> onAssignmentChange((PrinterAssignmentDiff) diff), false, bufferSize, bufferSize);
        // Each incoming byte string is parsed and answered by receive. Messages that are ignored
        // turn into empty flows and add nothing to the output.
        Flowable replies = incoming.flatMap(this::receive, false, bufferSize, bufferSize);
        outgoing.getClass();
        Objects.requireNonNull(replies, "other is null");
        // Assignment traffic and replies are interleaved as they are produced; merge gives no
        // order between the two sources.
        Flowable merged = Flowable.merge(outgoing, replies);
        // Every outgoing message is logged as it is sent.
        io.reactivex.rxjava3.functions.Consumer<Message$PrinterMessage> dispatchingHandler = message -> logMessage(message, "Sending");
        merged.getClass();
        Flowable handled = merged.doOnNext(dispatchingHandler);
        ErrorCallback errorReporter = this.errorReporter;
        ErrorConsumer errorConsumer = new ErrorConsumer(errorReporter, 2);
        // Errors are passed to the error reporter on the way down and still end the stream.
        Flowable reported = handled.doOnError(errorConsumer);
        // When the stream ends every session ends with it.
        io.reactivex.rxjava3.functions.Action cleanupRunnable = () -> {
            // Clearing both maps means a later subscription starts with no sessions. The sessions
            // dropped this way get no Disconnect message.
            sessions.clear();
            sessionsByKey.clear();
        };
        return reported.doFinally(cleanupRunnable);
    }

    public final Flowable<Message$PrinterMessage> connect(PrinterAssignment printerAssignment) {
        Dependencies dependencies;
        // Each session gets its own message factory, built on the configured clock.
        PrinterMessageFactory printerMessageFactory = new PrinterMessageFactory((dependencies = config).clock);
        PrinterInfo printerInfo = printerAssignment.getPrinterInfo();
        String vendor = printerInfo.vendor();
        String model = printerInfo.printerModel();
        // Formats come from the catalog entry for this vendor and model. An unknown model gives an
        // empty capability set, which is what the Printer sent in Connect then describes.
        Optional optional = Optional.ofNullable(dependencies.printerCatalog.findPrinter(vendor, model))
                .map(PrinterModel::supportedFormats);
        Set capabilities = (Set) optional.orElse(ImmutableSet.of());
        // The assignment's queue must be a PrintCredentials, because it is cast here.
        PrinterConnection session = new PrinterConnection((PrintCredentials) printerAssignment.getPrintQueue(), printerInfo,
                dependencies.printerCatalog, printerAssignment.getPrinterStatus(), printerMessageFactory, capabilities,
                dependencies.credentialsStore, dependencies.jobExecutor, dependencies.scheduler);
        org.reactivestreams.Publisher[] sources = new org.reactivestreams.Publisher[2];
        // The session is registered (by session key, and by printer for later assignment changes)
        // when the opening traffic is subscribed; it emits no message.
        java.util.concurrent.Callable<Object> start = () -> {
            sessions.put(session.sessionKey, session);
            sessionsByKey.put(printerInfo.uuid(), session);
            return session;
        };
        int bufferSize = Flowable.bufferSize();
        // fromCallable defers registration until subscription, and concatArray subscribes it
        // before the messages, so the session is already in sessions when the server answers them.
        sources[0] = io.reactivex.rxjava3.core.Completable.fromCallable(start).toFlowable();
        PrintCredentials credentials = session.printer;
        PrinterMessageFactory factory = session.messageBuilder;
        factory.getClass();
        Message$AutoBinding.Builder bindingBuilder = Message$AutoBinding.newBuilder();
        // The binding prefers the forced printer name. The facility id is used only when no name
        // is set, and with neither the binding goes out empty.
        if (credentials.printerName() != null) {
            String printerName = credentials.printerName();
            bindingBuilder.setForcePrinterName(printerName);
        } else if (credentials.facilityId() != null) {
            String printerId = credentials.facilityId();
            bindingBuilder.setFacilityId(printerId);
        }
        Message$PrinterMessage.Builder bindingMessageBuilder = Message$PrinterMessage.newBuilder();
        String sessionKey = session.sessionKey;
        // Every outgoing message carries the session key; handleMessage uses the same key to find
        // the session for the server's replies.
        bindingMessageBuilder.setSessionKey3(sessionKey);
        Message$AutoBinding binding = (Message$AutoBinding) bindingBuilder.build();
        bindingMessageBuilder.setAutoBinding3(binding);
        Message$PrinterMessage bindingMessage = bindingMessageBuilder.build();
        AtomicLong messageIds = session.jobCounter;
        // Ids are drawn now, when connect is called, not when the Flowable is subscribed. If the
        // counter stands at 5, Auth takes 5, Connect takes 6 and the counter is left at 7. The
        // binding message has no UCP part and takes no id.
        long authMessageId = messageIds.getAndIncrement();
        PrintCredentials authCredentials = session.printer;
        Message$PrinterMessage.Builder authMessageBuilder = Message$PrinterMessage.newBuilder();
        authMessageBuilder.setSessionKey3(sessionKey);
        Auth.Builder authBuilder = Auth.newBuilder();
        PrinterInfo sessionPrinterInfo = session.printerInfo;
        String authVendor = sessionPrinterInfo.vendor();
        authBuilder.setVendor(authVendor);
        // The queue credentials' username and password go into Auth as client id and secret, next
        // to the vendor from the printer info.
        String clientId = authCredentials.username();
        authBuilder.setClientId(clientId);
        String clientSecret = authCredentials.password();
        authBuilder.setClientSecret(clientSecret);
        Auth auth = (Auth) authBuilder.build();
        Clock clock = factory.clock;
        Message.MessageBuilder authUcpBuilder = PrinterMessageFactory.newMessage(clock, authMessageId);
        ControlMessage.Builder authControlBuilder = ControlMessage.newBuilder();
        authControlBuilder.setAuth(auth);
        ControlMessage authControl = (ControlMessage) authControlBuilder.build();
        authUcpBuilder.setControl(authControl);
        authMessageBuilder.setUcp3((Message) authUcpBuilder.build());
        Message$PrinterMessage authMessage = authMessageBuilder.build();
        long connectMessageId = messageIds.getAndIncrement();
        PrinterStatus status = session.printerStatus;
        Message$PrinterMessage.Builder connectMessageBuilder = Message$PrinterMessage.newBuilder();
        connectMessageBuilder.setSessionKey3(sessionKey);
        // Connect carries the printer description with its capabilities and the status the session
        // was created with.
        Printer printer = PrinterMessageFactory.buildPrinter(sessionPrinterInfo, session.capabilities);
        Status printerStatus = PrinterMessageFactory.buildStatus(status);
        Message.MessageBuilder connectUcpBuilder = PrinterMessageFactory.newMessage(clock, connectMessageId);
        ControlMessage.Builder connectControlBuilder = ControlMessage.newBuilder();
        Connect.Builder connectBuilder = Connect.newBuilder();
        connectBuilder.setDefaultProtocol();
        connectBuilder.setPrinter(printer);
        connectBuilder.setStatus(printerStatus);
        Connect connectRequest = (Connect) connectBuilder.build();
        connectControlBuilder.setConnect(connectRequest);
        ControlMessage connectControl = (ControlMessage) connectControlBuilder.build();
        connectUcpBuilder.setControl(connectControl);
        connectMessageBuilder.setUcp3((Message) connectUcpBuilder.build());
        // Order on the wire is binding, then Auth, then Connect.
        sources[1] = Flowable.fromArray(new Object[]{bindingMessage, authMessage,
                (Message$PrinterMessage) connectMessageBuilder.build()});
        return Flowable.concatArray(sources);
    }

    public final Flowable<Message$PrinterMessage> disconnect(PrinterConnection session, ErrorCategory errorCategory) {
        org.reactivestreams.Publisher[] sources = new org.reactivestreams.Publisher[2];
        // The session is dropped from both maps before its Disconnect goes out; it emits no message.
        java.util.concurrent.Callable<Object> finish = () -> {
            sessions.remove(session.sessionKey);
            // The two-argument remove drops the uuid entry only if it still points to this
            // session, so a newer session registered for the same printer stays.
            sessionsByKey.remove(session.printerInfo.uuid(), session);
            return session;
        };
        int bufferSize = Flowable.bufferSize();
        // Removal runs on subscription, before the Disconnect is emitted, so server messages that
        // arrive afterwards no longer find the session.
        sources[0] = io.reactivex.rxjava3.core.Completable.fromCallable(finish).toFlowable();
        // As in connect, the id is drawn when disconnect is called, not on subscription.
        long andIncrement = session.jobCounter.getAndIncrement();
        PrinterMessageFactory factory = session.messageBuilder;
        factory.getClass();
        Message$PrinterMessage.Builder newBuilder = Message$PrinterMessage.newBuilder();
        newBuilder.setSessionKey3(session.sessionKey);
        Message.MessageBuilder ucpBuilder = PrinterMessageFactory.newMessage(factory.clock, andIncrement);
        ControlMessage.Builder controlBuilder = ControlMessage.newBuilder();
        Disconnect.Builder disconnectBuilder = Disconnect.newBuilder();
        // The Disconnect code is the category's enum name, such as UNAVAILABLE or SERVER.
        String name = errorCategory.name();
        disconnectBuilder.setCode(name);
        Disconnect disconnect = (Disconnect) disconnectBuilder.build();
        controlBuilder.setDisconnect(disconnect);
        ControlMessage controlMessage = (ControlMessage) controlBuilder.build();
        ucpBuilder.setControl(controlMessage);
        newBuilder.setUcp3((Message) ucpBuilder.build());
        sources[1] = Flowable.just((Message$PrinterMessage) newBuilder.build());
        return Flowable.concatArray(sources);
    }

    /**
     * Global messages, which have no session key, are reported to the error callback and logged as
     * warnings; none is answered.
     */
    public final Flowable<Message$PrinterMessage> ignoreGlobalMessage(Message$PrinterMessage message) {
        String text = "Server sent unexpected global message: " + MessageFormatter.summarize(message) + ". Ignoring";
        UcpProtocolException ucpProtocolException = new UcpProtocolException(text);
        errorReporter.onError(ucpProtocolException);
        Timber.Forest forest = Timber.Forest;
        forest.tag("UcpMessageHandler");
        forest.w(text);
        int bufferSize = Flowable.bufferSize();
        return Flowable.empty();
    }

    /**
     * Parses one incoming message and hands it on: with a session key to that session, without one
     * to ignoreGlobalMessage. A message that does not parse is reported and ignored.
     */
    public final Flowable<Message$PrinterMessage> receive(ByteString bytes) {
        Message$PrinterMessage message;
        try {
            message = Message$PrinterMessage.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            errorReporter.onError(e);
            Timber.Forest forest = Timber.Forest;
            forest.tag("UcpMessageHandler");
            forest.d("Failed to deserialize message: %s. Ignoring", bytes.toString());
            return Flowable.empty();
        }
        String sessionKey = message.getSessionKey();
        logMessage(message, "Receiving");
        // A null or empty session key counts as global.
        return sessionKey == null || sessionKey.isEmpty() ? ignoreGlobalMessage(message) : handleMessage(message, sessionKey);
    }

    /**
     * Routes one parsed message that names a session. Every branch ends in a Flowable: empty when
     * nothing is answered, one reply, a credentials save or delete, or a reconnect sequence.
     */
    public final Flowable handleMessage(Message$PrinterMessage message, String sessionKey) {
        PrinterConnection session = (PrinterConnection) sessions.get(sessionKey);
        ErrorCallback errorReporter = this.errorReporter;
        // An unknown session key is reported and ignored, for example a message that arrives after
        // disconnect has removed its session.
        if (session == null) {
            String text = new StringBuilder("Server sent unexpected session key: ").append(sessionKey).append(". message: ")
                    .append(MessageFormatter.summarize(message))
                    .append(". Ignoring").toString();
            errorReporter.onError(new UcpProtocolException(text));
            Timber.Forest forest = Timber.Forest;
            forest.tag("UcpMessageHandler");
            forest.w(text);
            int bufferSize = Flowable.bufferSize();
            return Flowable.empty();
        }
        // Ordinal 0 is handled below as a UCP message and ordinal 2 as printer info from the
        // server. Every other message case is reported and ignored without touching the session.
        int ordinal = message.getMessageCase().ordinal();
        CloudPrintClient credentialsRepository = session.client;
        if (ordinal != 0) {
            if (ordinal != 2) {
                String text = new StringBuilder("Server sent unexpected message: ").append(sessionKey).append(". message: ")
                        .append(MessageFormatter.summarize(message))
                        .append(". Ignoring").toString();
                errorReporter.onError(new UcpProtocolException(text));
                Timber.Forest forest = Timber.Forest;
                forest.tag("UcpMessageHandler");
                forest.w(text);
                int bufferSize = Flowable.bufferSize();
                return Flowable.empty();
            }
            // Keep the stored credentials in sync with the printer name the server reports.
            String printerName = message.getPrinterInfo().getPrinterName();
            PrintCredentials credentials = session.printer;
            PrintQueueImpl updated;
            // Credentials that are already immutable are reused as they are. Any other
            // implementation is first copied field by field, and a null instance or a null
            // createdAt fails in Objects.requireNonNull.
            if (credentials instanceof PrintQueueImpl) {
                updated = (PrintQueueImpl) credentials;
            } else {
                PrintQueueImpl.PrintQueueBuilder builder = new PrintQueueImpl.PrintQueueBuilder();
                Objects.requireNonNull(credentials, "instance");
                builder.setId(credentials.id());
                builder.setUsername(credentials.username());
                builder.setPassword(credentials.password());
                String currentPrinterName = credentials.printerName();
                if (currentPrinterName != null) {
                    builder.printerName = currentPrinterName;
                }
                String printerId = credentials.facilityId();
                if (printerId != null) {
                    builder.facilityId = printerId;
                }
                Date date = credentials.createdAt();
                Objects.requireNonNull(date, "createdAt");
                builder.createdAt = date;
                updated = builder.build();
            }
            // Example: with stored name "A" and server name "B", a new PrintQueueImpl is made with
            // every other field kept and the name "B"; when the names match, the instance from
            // above is kept as it is.
            if (!Objects.equals(updated.printerName, printerName)) {
                updated = new PrintQueueImpl(updated.id, updated.username, updated.password,
                        updated.facilityId, printerName, updated.createdAt);
            }
            // The session must hold the updated credentials before any later reconnect, because
            // reconnect rebuilds its assignment from session.printer.
            session.printer = updated;
            // The save runs on the io scheduler and emits no message; its completion or error
            // flows into the session stream.
            io.reactivex.rxjava3.core.Completable completable = credentialsRepository.save(updated)
                    .subscribeOn(Schedulers.io());
            return completable.toFlowable();
        }
        Message ucp = message.getUcp();
        boolean hasControl = ucp.hasControl();
        // The category used by every branch below that reconnects for an unexpected message.
        ErrorCategory errorCategory = ErrorCategory.UNSUPPORTED;
        Flowable reply;
        if (hasControl) {
            long messageId = ucp.getMessageId();
            ControlMessage control = ucp.getControl();
            // An Ack marks the session CONNECTED on its state stream, which
            // ucpConnectedPrinterStates reports; no reply is sent.
            if (control.hasAck()) {
                PrinterConnection.ConnectionState connected = PrinterConnection.ConnectionState.CONNECTED;
                session.stateStream.accept(connected);
                int bufferSize = Flowable.bufferSize();
                reply = Flowable.empty();
            } else if (control.hasKeepalive()) {
                int bufferSize = Flowable.bufferSize();
                reply = Flowable.empty();
            } else if (control.hasFlush()) {
                // A Flush is answered with an Ack that names the flush message's id, inside a new
                // message with the next id from the session counter.
                long andIncrement = session.jobCounter.getAndIncrement();
                PrinterMessageFactory factory = session.messageBuilder;
                factory.getClass();
                Message$PrinterMessage.Builder newBuilder = Message$PrinterMessage.newBuilder();
                newBuilder.setSessionKey3(session.sessionKey);
                Message.MessageBuilder ucpBuilder = PrinterMessageFactory.newMessage(factory.clock, andIncrement);
                ControlMessage.Builder controlBuilder = ControlMessage.newBuilder();
                Ack.Builder ackBuilder = Ack.newBuilder();
                ackBuilder.setMessageId(messageId);
                Ack ack = (Ack) ackBuilder.build();
                controlBuilder.setAck(ack);
                ControlMessage controlMessage = (ControlMessage) controlBuilder.build();
                ucpBuilder.setControl(controlMessage);
                newBuilder.setUcp3((Message) ucpBuilder.build());
                reply = Flowable.just((Message$PrinterMessage) newBuilder.build());
            } else if (control.hasDisconnect()) {
                Disconnect disconnect = control.getDisconnect();
                // The code is compared without regard to case, so "unauthorized" also disables the
                // printer. Any other code reconnects with SERVER.
                boolean unauthorized = "UNAUTHORIZED".equalsIgnoreCase(disconnect.getCode());
                String text = String.format("Received Disconnect for %s, reason: %s. %s", session, disconnect.getCode(),
                        unauthorized ? "Disabling" : "Reconnecting");
                errorReporter.onError(new UcpProtocolException(text));
                Timber.Forest forest = Timber.Forest;
                forest.tag("UcpMessageHandler");
                forest.w(text);
                // The printer's queue is deleted by id on the io scheduler and no reconnect
                // follows; the deletion emits no message.
                if (unauthorized) {
                    io.reactivex.rxjava3.core.Completable completable = credentialsRepository
                            .deleteQueue(session.printer.id())
                            .subscribeOn(Schedulers.io());
                    reply = completable.toFlowable();
                } else {
                    // Sends this session's Disconnect with code SERVER, waits, then opens a new
                    // session for the same printer.
                    reply = reconnect(session, ErrorCategory.SERVER);
                }
            } else {
                // Any other control message reconnects the session with UNSUPPORTED.
                String text = "Server sent unexpected control message: " + MessageFormatter.summarize(control)
                        + ". Disconnecting";
                errorReporter.onError(new UcpProtocolException(text));
                Timber.Forest forest = Timber.Forest;
                forest.tag("UcpMessageHandler");
                forest.d(text);
                reply = reconnect(session, errorCategory);
            }
        } else if (ucp.hasJob()) {
            JobOuterClass$JobMessage job = ucp.getJob();
            Timestamp timestamp = ucp.getTimestamp();
            if (job.hasPrint()) {
                // The job id is checked against the last printed id to detect duplicates, and it
                // appears in every job status reply for this request.
                String jobId = job.getPrint().getJobId();
                JobOuterClass$Job printJob = job.getPrint().getJob();
                // take(1) reads the session's last printed job id once and hands that single value
                // to processJob through switchMap.
                Flowable printers = session.nameStream.take(1L).toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST);
                io.reactivex.rxjava3.functions.Function<Object, Flowable<Message$PrinterMessage>> jobProcessor =
                        lastPrinted -> processJob(session, printJob, timestamp, jobId, (String) lastPrinted);
                reply = printers.switchMap(jobProcessor);
            } else {
                String text = "Server sent unexpected job message: " + MessageFormatter.summarize(job) + ". Disconnecting";
                errorReporter.onError(new UcpProtocolException(text));
                Timber.Forest forest = Timber.Forest;
                forest.tag("UcpMessageHandler");
                forest.d(text);
                reply = reconnect(session, errorCategory);
            }
        } else if (ucp.hasPrinter()) {
            PrinterMessage printer = ucp.getPrinter();
            // An Option printer message needs no reply; any other printer message reconnects the
            // session.
            if (printer.hasOption()) {
                int bufferSize = Flowable.bufferSize();
                reply = Flowable.empty();
            } else {
                String text = "Server sent unexpected printer message: " + MessageFormatter.summarize(printer)
                        + ". Disconnecting";
                errorReporter.onError(new UcpProtocolException(text));
                Timber.Forest forest = Timber.Forest;
                forest.tag("UcpMessageHandler");
                forest.d(text);
                reply = reconnect(session, errorCategory);
            }
        } else {
            String text = "Server sent unexpected message: " + MessageFormatter.summarize(ucp) + ". Disconnecting";
            Timber.Forest forest = Timber.Forest;
            forest.tag("UcpMessageHandler");
            forest.d(text);
            errorReporter.onError(new UcpProtocolException(text));
            reply = reconnect(session, errorCategory);
        }
        return reply;
    }

    @Override
    public final void getKey() {}

    /**
     * An added assignment connects its printer. A deleted one disconnects the printer's session as
     * UNAVAILABLE. An updated one stores the new status on the session and sends it as a printer
     * Update, with the next id from the session counter. A change for a printer with no session
     * is reported and ignored.
     */
    public final Flowable<Message$PrinterMessage> onAssignmentChange(PrinterAssignmentDiff diff) {
        PrinterAssignment assignment = diff.getPrinterAssignment();
        // ADDED always opens a new session and does not look at sessionsByKey first.
        if (diff.type() == PrinterAssignmentDiff.ChangeType.ADDED) {
            return connect(assignment);
        }
        // DELETED and UPDATED look the session up by printer uuid, since assignments carry no
        // session key.
        PrinterConnection session = (PrinterConnection) sessionsByKey.get(assignment.getPrinterInfo().uuid());
        if (session == null) {
            errorReporter.onError(new UcpProtocolException("Observed printer changes on unknown printer: " + assignment));
            return Flowable.empty();
        }
        if (diff.type() == PrinterAssignmentDiff.ChangeType.DELETED) {
            return disconnect(session, ErrorCategory.UNAVAILABLE);
        }
        // The status is stored before the Update is built, so both the Update and any later
        // reconnect use the new status.
        session.printerStatus = assignment.getPrinterStatus();
        long messageId = session.jobCounter.getAndIncrement();
        Message$PrinterMessage.Builder newBuilder = Message$PrinterMessage.newBuilder();
        newBuilder.setSessionKey3(session.sessionKey);
        Update update = (Update) Update.newBuilder()
                .setPrinter(PrinterMessageFactory.buildPrinter(session.printerInfo, session.capabilities))
                .setStatus(PrinterMessageFactory.buildStatus(session.printerStatus))
                .build();
        PrinterMessage printerMessage = (PrinterMessage) PrinterMessage.newBuilder().setUpdate(update).build();
        // The Update goes out as a printer message in a UCP envelope that newMessage builds from
        // the session factory's clock and the drawn id.
        newBuilder.setUcp3((Message) PrinterMessageFactory.newMessage(session.messageBuilder.clock, messageId)
                .setPrinter(printerMessage).build());
        return Flowable.just(newBuilder.build());
    }

    // Disconnects, waits the configured delay, then connects the same printer again.
    public final Flowable<Message$PrinterMessage> reconnect(PrinterConnection session, ErrorCategory errorCategory) {
        Flowable<Message$PrinterMessage> disconnectMessages = disconnect(session, errorCategory);
        // Delaying an empty Flowable delays its completion, so concatArray waits keepAliveMs
        // before it subscribes the connect part. Example: with keepAliveMs at 5000, the Disconnect
        // goes out, 5 s pass, and then binding, Auth and Connect follow.
        Flowable<Message$PrinterMessage> delay = Flowable.<Message$PrinterMessage>empty()
                .delay(this.keepAliveMs.getValue().longValue(), TimeUnit.MILLISECONDS);
        PrintCredentials credentials = session.printer;
        PrinterStatus status = session.printerStatus;
        // connect is called now and builds a new session from the old one's printer info,
        // credentials and latest status. The new session is registered only when the concat
        // reaches it, after the delay.
        Flowable<Message$PrinterMessage> connectMessages = connect(
                new ImmutablePrinterAssignment(session.printerInfo, credentials, status));
        Objects.requireNonNull(disconnectMessages, "source1 is null");
        Objects.requireNonNull(connectMessages, "source3 is null");
        return Flowable.concatArray(disconnectMessages, delay, connectMessages);
    }

    /**
     * Combines the printer statuses, the print queues and whether the printer is registered into
     * the assignments keyed by queue email (the first commit's ActionDispatcher kind 2 with its
     * field extractors and filters written out). When the printer is not registered, the empty
     * map is returned and no counts are reported.
     */
    public static Map combineAssignments(PrinterAssignmentStore self, Map<PrinterInfo, PrinterStatus> currentResult,
            Set<PrintQueue> assignedPrinters, boolean isRegisteredPrinter) {
        Map updateResult = ImmutableMap.of();
        // subscribe passes the latest networkAvailable value as isRegisteredPrinter. While it is
        // false the result is the empty map, so every previous assignment shows up as DELETED.
        if (isRegisteredPrinter) {
            long prevSize = currentResult.size();
            // nextSize counts distinct queue emails, not the number of assignments.
            long nextSize = assignedPrinters.stream().map(PrintQueue::email).filter(Objects::nonNull)
                    .collect(Collectors.toSet()).size();
            // Printers no queue prints to, and printers more than one queue prints to.
            long printersAdded = currentResult.keySet().stream().map(PrinterInfo::uuid)
                    .filter(uuid -> assignedPrinters.stream().noneMatch(queue -> queue.printer().uuid().equals(uuid)))
                    .count();
            long printersRemoved = currentResult.keySet().stream().map(PrinterInfo::uuid)
                    .filter(uuid -> assignedPrinters.stream().filter(queue -> queue.printer().uuid().equals(uuid)).count() > 1L)
                    .count();
            // prevSize is the number of printers that have a status; the second count is always
            // passed as 0.
            self.assignmentDao.logPrinterCounts(prevSize, 0L, nextSize, printersAdded, printersRemoved);
            // Only queues whose printer has a status become assignments. Collectors.toMap throws
            // IllegalStateException if two kept assignments share an email.
            updateResult = (Map) assignedPrinters.stream()
                    .filter(queue -> currentResult.containsKey(queue.printer()))
                    .map(new PrinterAssignmentMapper(currentResult, 0))
                    .collect(Collectors.toMap(assignment -> ((ImmutablePrinterAssignment) assignment).printQueue.email(),
                            assignment -> assignment));
        }
        return updateResult;
    }

    /**
     * Answers one print job on its session (the first commit's JobProcessor kind 0; that hub's
     * other kinds are ads and Wi-Fi pairing code). lastPrinted is the id of the job the session
     * printed last.
     */
    public static Flowable<Message$PrinterMessage> processJob(PrinterConnection connection, JobOuterClass$Job job,
            Timestamp now, String requestId, String lastPrinted) {
        // Expiry compares the job's expiration with the timestamp of the server message, not with
        // a local clock. The test is strict: an expiration equal to that timestamp does not count
        // as expired. Example: expiration at 100 s and message at 120 s gives EXPIRED.
        Timestamp expiration = job.getControl().getExpiration();
        boolean expired = Instant.ofEpochSecond(expiration.getSeconds(), expiration.getNanos())
                .isBefore(Instant.ofEpochSecond(now.getSeconds(), now.getNanos()));
        AtomicLong jobCounter = connection.jobCounter;
        CloudPrintAnalytics eventLogger = connection.eventLogger;
        // A null queue email is logged as the empty string.
        String printerName = Strings.nullToEmpty(connection.printer.email());
        // Expiry is checked before the duplicate test, so a job that is both expired and a
        // duplicate is reported as EXPIRED. Every reply takes the next id from the session counter.
        if (expired) {
            eventLogger.logPrintJobResult("UCP", connection.printerInfo, printerName, requestId,
                    JobOuterClass$JobStatus.Code.EXPIRED.name(), "");
            return Flowable.just(connection.messageBuilder.buildJobMessage(connection.sessionKey,
                    jobCounter.getAndIncrement(), requestId, JobOuterClass$JobStatus.Code.EXPIRED));
        }
        // equals is called on lastPrinted, so it must not be null here.
        if (lastPrinted.equals(requestId)) {
            eventLogger.logPrintJobResult("UCP", connection.printerInfo, printerName, lastPrinted,
                    JobOuterClass$JobStatus.Code.DUPLICATE.name(), "");
            return Flowable.just(connection.messageBuilder.buildJobMessage(connection.sessionKey,
                    jobCounter.getAndIncrement(), requestId, JobOuterClass$JobStatus.Code.DUPLICATE));
        }
        // The content bytes are copied into a buffer, and printing reads them through a peeked
        // source, which does not consume the buffer.
        okio.Buffer contentBuffer = new okio.Buffer();
        contentBuffer.write(job.getContent().getContent().toByteArray());
        okio.BufferedSource source = contentBuffer.peek();
        // The content type is mapped in two steps; if either step yields null, the format falls
        // back to UNSPECIFIED.
        PrintFormat format = (PrintFormat) Optional.of(job.getContent().getType()).map(new ProtoMapper(5))
                .map(new ProtoMapper(6)).orElse(PrintFormat.UNSPECIFIED);
        Observable<AbstractPrintEvent> printEvents = connection.connector.print(source, format, connection.printerInfo)
                .doOnNext(result -> Timber.tag("UcpMessageHandler").i("PrinterSDK.print result: %s", result));
        // The last print event is the job's outcome: it is logged, and a printed job becomes the
        // session's last printed one.
        io.reactivex.rxjava3.core.Maybe<AbstractPrintEvent> printResult = printEvents.lastElement().doOnSuccess(event -> {
            eventLogger.logPrintJobOutcome("UCP", connection.printerInfo, printerName, requestId, event);
            if (event instanceof PrintEvent && ((PrintEvent) event).result == OperationResult.SUCCESS) {
                connection.nameStream.accept(requestId);
            }
        });
        // Releases the peeked content once the print result is settled.
        Flowable<AbstractPrintEvent> resultEvents = printResult.doFinally(source::close).toFlowable();
        int bufferSize = Flowable.bufferSize();
        // Only the last print event reaches jobResultMessages. If print emits no event,
        // lastElement is empty and no job result is sent or logged.
        return resultEvents.flatMap(event -> jobResultMessages(connection, requestId, event), false, bufferSize, bufferSize);
    }

    /**
     * The job result message for a print event (the first commit's DispatchFunction3 kind 7): a
     * SUCCESS is PRINTED, every other result FAILED; only FAILURE results wait for the session
     * timeout before they are sent.
     */
    public static Flowable<Message$PrinterMessage> jobResultMessages(PrinterConnection printerConnection, String jobId,
            AbstractPrintEvent event) {
        // The id is drawn before any delay, so a delayed FAILED reply can carry a lower id than
        // messages the session sends in the meantime.
        long messageId = printerConnection.jobCounter.getAndIncrement();
        // The event is cast to PrintEvent, so it must be one. A result that is neither SUCCESS nor
        // FAILURE is sent as FAILED and is not delayed.
        JobOuterClass$JobStatus.Code status = OperationResult.SUCCESS == ((PrintEvent) event).result
                ? JobOuterClass$JobStatus.Code.PRINTED : JobOuterClass$JobStatus.Code.FAILED;
        Flowable<Message$PrinterMessage> messages = Flowable.just(printerConnection.messageBuilder
                .buildJobMessage(printerConnection.sessionKey, messageId, jobId, status));
        if (OperationResult.FAILURE == ((PrintEvent) event).result) {
            Timber.tag("UcpMessageHandler").i("PrintSDK.print failure delayed by %s ms: %s", printerConnection.timeout, event);
            // The session's timeout is read as this method runs and applied in milliseconds.
            messages = messages.delay(printerConnection.timeout.toMillis(), TimeUnit.MILLISECONDS);
        } else {
            Timber.tag("UcpMessageHandler").i("PrintSDK.print success reported: %s", event);
        }
        return messages;
    }

    /**
     * Each UCP session's connection state under its printer's email (the name AllPrintersCombiner
     * asks the server-connectivity status source for); an empty map while there is no session.
     * Written out from the older UcpMessageHandler kinds 2-4: the sessions are read when the
     * stream is subscribed, and each session's state stream is combined into one map.
     */
    public final Observable<Map<String, PrinterConnection.ConnectionState>> ucpConnectedPrinterStates() {
        // defer takes a new snapshot of sessions for each subscriber, so a session opened later
        // appears only to later subscribers.
        return Observable.defer(() -> {
            List<String> names = new java.util.ArrayList<>();
            // names and states are filled in step, so index i in the combiner's array belongs to
            // names.get(i).
            List<Observable<?>> states = new java.util.ArrayList<>();
            for (PrinterConnection session : sessions.values()) {
                names.add(session.printer.email());
                states.add((Observable<?>) session.stateStream);
            }
            if (states.isEmpty()) {
                return Observable.just(ImmutableMap.<String, PrinterConnection.ConnectionState>of());
            }
            // combineLatest emits only after every state stream has a value. Sessions that share
            // an email end up as one entry, and the one later in iteration order wins.
            return Observable.combineLatest(states, latest -> {
                Map<String, PrinterConnection.ConnectionState> byName = new HashMap<>();
                for (int i = 0; i < latest.length; i++) {
                    byName.put(names.get(i), (PrinterConnection.ConnectionState) latest[i]);
                }
                return byName;
            });
        });
    }

    /**
     * Forwards the status code, the job's id and order id, and a description of its target kind to
     * analytics; the second argument is always null.
     */
    public final void reportJobStatus(int status, JobStatusEvent event) {
        statusReporter.trackJob(status, null, event.job().jobId(), event.job().orderId(),
                Converters.describe(event.job().target().kind()));
    }
}
