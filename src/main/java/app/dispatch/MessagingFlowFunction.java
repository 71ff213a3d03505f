/*
 * Acts as an RxJava Function whose kind, fixed at construction, picks one messaging step, casts
 * the input to the type that step expects and builds a reactive value from the MessagingManager's
 * shared serviceStatesByService and handlersByType maps or its registerToken and unregisterToken
 * calls. Kinds 1 and 3 create child instances that run a per-element step: kind 1 runs the default
 * branch over every handler, and kind 3 runs kind 5 over every service state. Kind 4 reconciles a
 * previous and current token state, and kind 8 picks one registration from an array. The input
 * type must match the kind, or the cast throws ClassCastException.
 */
package app.dispatch;

import android.content.Context;

import androidx.appcompat.widget.k1_2;

import app.predicates.SwitchPredicate;

import com.zaldavan.android.internal.messaging.Message2;
import com.zaldavan.android.internal.messaging.MessagingManager;
import com.zaldavan.android.internal.messaging.ServiceState;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2.PushService;

import errors.ErrorFilter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.e0_2;
import io.reactivex.rxjava3.internal.operators.observable.g0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import io.reactivex.rxjava3.internal.operators.observable.y_2;
import io.reactivex.rxjava3.internal.operators.observable.z_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import relay.StateRelay;

import timber.log.Timber;

// Multi-purpose step of the messaging flows; the kind selects the operation.
public final class MessagingFlowFunction implements Function {
  /**
   * Kinds 0 through 8 have their own cases; any other value, including the 9 used by case 1, falls
   * to the default handler branch.
   */
  public final int kind;
  /**
   * Passed unchanged into the child functions built by cases 1 and 3, so every step reads the same
   * maps and context.
   */
  public final MessagingManager manager;

  public MessagingFlowFunction(MessagingManager manager, int kind) {
    this.kind = kind;
    this.manager = manager;
  }

  @Override
  public Object apply(Object input) {
    switch (kind) {
      case 0:
        {
          // The state lookup can return null when no ServiceState is registered for this token's
          // service.
          DeviceToken token = (DeviceToken) input;
          PushService service = token.app().service();
          ServiceState state = manager.serviceStatesByService.get(service);
          Observable observable;
          // Only a known service with a registered state yields a stream built from its started
          // relay; PUSH_SERVICE_UNKNOWN or a missing state falls back to Observable.v with
          // ServiceApp2.DEFAULT.
          if (token.app().service() != PushService.PUSH_SERVICE_UNKNOWN && state != null) {
            StateRelay<Boolean> started = state.started;
            g0_2 startedStream = k1_2.b(started, started);
            // Each value of the started stream is passed through BoundMapper kind 0, bound to this
            // token.
            BoundMapper mapper = new BoundMapper(0, token);
            observable = new o0_2<>(startedStream, mapper);
          } else {
            observable = Observable.v(ServiceApp2.DEFAULT);
          }
          return observable;
        }
      case 1:
        {
          Long tick = (Long) input;
          // For each incoming Long, builds a stream over the current handlersByType values and
          // runs each handler through a kind 9 child, which lands in the default branch.
          e0_2 handlerStream = Observable.t(manager.handlersByType.values());
          MessagingFlowFunction runHandler = new MessagingFlowFunction(manager, 9);
          return new y_2<>(handlerStream, runHandler);
        }
      case 2:
        {
          Message2 message = (Message2) input;
          String type = message.getType();
          // A null result means no handler is registered for this type; the message is logged and
          // mapped to j_2.a instead of failing.
          MessageHandler handler = manager.handlersByType.get(type);
          Completable completable;
          if (handler != null) {
            Timber.Forest forest = Timber.Forest;
            forest.tag("MessagingManager");
            forest.a("Processing message of type: %s", message.getType());
            Completable handled = handler.handle(manager.context, message);
            // The handler's Completable is wrapped in p_2 together with ErrorFilter kind 3, which
            // is bound to the message.
            ErrorFilter errorFilter = new ErrorFilter(3, message);
            completable =
                new io.reactivex.rxjava3.internal.operators.completable.p_2(handled, errorFilter);
          } else {
            Timber.Forest forest = Timber.Forest;
            forest.tag("MessagingManager");
            forest.n("Unrecognized notification type. Ignored: %s", message.getType());
            completable = io.reactivex.rxjava3.internal.operators.completable.j_2.a;
          }
          return completable;
        }
      case 3:
        {
          Long tick = (Long) input;
          Timber.Forest forest = Timber.Forest;
          forest.tag("MessagingManager");
          forest.i("Re-fetching device tokens");
          // Mirrors case 1, but it walks the service states, feeds each one to kind 5 and combines
          // them with z_2 rather than y_2.
          e0_2 stateStream = Observable.t(manager.serviceStatesByService.values());
          MessagingFlowFunction register = new MessagingFlowFunction(manager, 5);
          return new z_2<>(stateStream, register);
        }
      case 4:
        {
          // Expects at least two entries, with index 0 as the previous state and index 1 as the
          // current one; a shorter list throws IndexOutOfBoundsException. The outcome depends on
          // which states are present: if neither is present the result is j_2.a, if only the
          // current one is present it is registered, if only the previous one is present it is
          // unregistered, and if both are present with the same app only the current one is
          // registered.
          List states = (List) input;
          MessagingManager.DeviceTokenState previous =
              (MessagingManager.DeviceTokenState) states.get(0);
          MessagingManager.DeviceTokenState current =
              (MessagingManager.DeviceTokenState) states.get(1);
          Timber.Forest forest = Timber.Forest;
          forest.tag("MessagingManager");
          forest.i("Registering change from %s to %s", previous, current);
          Completable completable;
          if (previous.isPresent()) {
            if (current.isPresent()) {
              if (previous.registration().deviceToken().app()
                  .equals(current.registration().deviceToken().app())) {
                completable = manager.registerToken(current);
              } else {
                // The app changed: unregister the old token, then register the new one.
                CompletableSource[] sources = new CompletableSource[2];
                // The id and app both come from the previous state. Both sources are created here
                // and handed to c_2 in array order: index 0 unregisters and index 1 registers.
                String id = previous.id();
                sources[0] = manager.unregisterToken(previous.registration().deviceToken().app(), id);
                sources[1] = manager.registerToken(current);
                completable = new io.reactivex.rxjava3.internal.operators.completable.c_2(sources);
              }
            } else {
              String id = previous.id();
              completable = manager.unregisterToken(previous.registration().deviceToken().app(), id);
            }
          } else {
            completable = current.isPresent()
                ? manager.registerToken(current)
                : io.reactivex.rxjava3.internal.operators.completable.j_2.a;
          }
          return completable;
        }
      case 5:
        {
          ServiceState state = (ServiceState) input;
          // The service status receives DeviceToken.EMPTY through i. The result is filtered by
          // SwitchPredicate kind 2, and each remaining value goes through RegistrationFunction
          // kind 0 with this manager.
          io.reactivex.rxjava3.internal.operators.single.o_2 tokenOrEmpty =
              state.service.getStatus().i(DeviceToken.EMPTY);
          SwitchPredicate filter = new SwitchPredicate(2);
          return new io.reactivex.rxjava3.internal.operators.maybe.h<>(tokenOrEmpty, filter)
              .b(new RegistrationFunction(0, manager));
        }
      case 6:
        {
          ServiceState stateToStop = (ServiceState) input;
          Completable completable;
          // The started relay must hold a non-null Boolean here, because booleanValue is called on
          // it directly. A service that is not started skips stopService entirely, so calling stop
          // twice does no harm.
          if (!stateToStop.started.getValue().booleanValue()) {
            Timber.Forest forest = Timber.Forest;
            forest.tag("MessagingManager");
            forest.a("Service %s not started yet", stateToStop);
            completable = io.reactivex.rxjava3.internal.operators.completable.j_2.a;
          } else {
            Timber.Forest forest = Timber.Forest;
            forest.tag("MessagingManager");
            forest.a("Attempt to stop service: %s", stateToStop);
            // Logger and failure handler both take 1 on this stop path, while the start path in
            // case 7 passes 0 to the same two classes.
            io.reactivex.rxjava3.internal.operators.completable.q_2 stopped =
                stateToStop.service.stopService(manager)
                    .e(new ProviderStateLogger(stateToStop, 1));
            ProviderFailureHandler failureHandler = new ProviderFailureHandler(stateToStop, 1);
            completable =
                new io.reactivex.rxjava3.internal.operators.completable.p_2(stopped, failureHandler);
          }
          return completable;
        }
      case 7:
        {
          ServiceState state = (ServiceState) input;
          Timber.Forest forest = Timber.Forest;
          forest.tag("MessagingManager");
          // Unlike case 6, this step does not check started, so startService is called for every
          // state that reaches it.
          forest.a("Attempt to start service: %s", state);
          io.reactivex.rxjava3.internal.operators.completable.q_2 started =
              state.service.startService(manager).e(new ProviderStateLogger(state, 0));
          ProviderFailureHandler failureHandler = new ProviderFailureHandler(state, 0);
          return new io.reactivex.rxjava3.internal.operators.completable.p_2(started, failureHandler);
        }
      case 8:
        {
          Object[] values = (Object[]) input;
          // The array is streamed, passed through androidx.fragment.app.y_2.f with 8 and collected
          // into a list before it is scanned.
          Iterator iterator = ((List) androidx.fragment.app.y_2.f(8, Arrays.stream(values))
              .collect(Collectors.toList())).iterator();
          ServiceState.DeviceTokenRegistration registration;
          // Picks the first registration that carries a non-empty token.
          while (iterator.hasNext()) {
            registration = (ServiceState.DeviceTokenRegistration) iterator.next();
            // For registrations whose tokens are "" and "abc", the first is skipped and the second
            // is returned. If no token is non-empty, the loop ends and EMPTY_REGISTRATION is
            // returned.
            if (!registration.deviceToken().token().isEmpty()) {
              Timber.Forest forest = Timber.Forest;
              forest.tag("MessagingManager");
              forest.i("Selecting token %s", registration);
              return registration;
            }
          }
          registration = MessagingManager.EMPTY_REGISTRATION;
          return registration;
        }
      default:
        {
          MessageHandler handler = (MessageHandler) input;
          Context context = manager.context;
          // The handler's createDefault Completable is wrapped in p_2 with ErrorFilter kind 2,
          // which is bound to the handler.
          Completable task = handler.createDefault();
          ErrorFilter errorFilter = new ErrorFilter(2, handler);
          return new io.reactivex.rxjava3.internal.operators.completable.p_2(task, errorFilter);
        }
    }
  }
}
