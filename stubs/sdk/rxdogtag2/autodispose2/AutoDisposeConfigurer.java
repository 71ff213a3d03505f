/*
 * Stand-in for RxDogTag's AutoDispose 2 support: lets RxDogTag see through AutoDispose's
 * wrapping observers to the app's own observer (where the subscription was made) and skip
 * AutoDispose's frames.
 */
package rxdogtag2.autodispose2;

import autodispose2.observers.AutoDisposingCompletableObserver;
import autodispose2.observers.AutoDisposingMaybeObserver;
import autodispose2.observers.AutoDisposingObserver;
import autodispose2.observers.AutoDisposingSingleObserver;
import autodispose2.observers.AutoDisposingSubscriber;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import org.reactivestreams.Subscriber;
import rxdogtag2.ObserverHandler;
import rxdogtag2.RxDogTag;

/**
 * Configures an RxDogTag builder with one handler that, for each of the five RxJava stream types,
 * swaps an AutoDispose wrapping observer or subscriber for the delegate it wraps and returns any
 * other observer unchanged, then marks the autodispose2 package as ignored.
 */
public final class AutoDisposeConfigurer {
    private AutoDisposeConfigurer() {}

    public static void configure(RxDogTag.Builder builder) {
        builder.addObserverHandlers(new ObserverHandler() {
            @Override
            public Subscriber handle(Flowable flowable, Subscriber subscriber) {
                return subscriber instanceof AutoDisposingSubscriber
                        ? ((AutoDisposingSubscriber<?>) subscriber).delegateSubscriber() : subscriber;
            }

            @Override
            public Observer handle(Observable observable, Observer observer) {
                return observer instanceof AutoDisposingObserver
                        ? ((AutoDisposingObserver<?>) observer).delegateObserver() : observer;
            }

            @Override
            public MaybeObserver handle(Maybe maybe, MaybeObserver observer) {
                return observer instanceof AutoDisposingMaybeObserver
                        ? ((AutoDisposingMaybeObserver<?>) observer).delegateObserver() : observer;
            }

            @Override
            public SingleObserver handle(Single single, SingleObserver observer) {
                return observer instanceof AutoDisposingSingleObserver
                        ? ((AutoDisposingSingleObserver<?>) observer).delegateObserver() : observer;
            }

            @Override
            public CompletableObserver handle(Completable completable, CompletableObserver observer) {
                return observer instanceof AutoDisposingCompletableObserver
                        ? ((AutoDisposingCompletableObserver) observer).delegateObserver() : observer;
            }
        }).addIgnoredPackages("autodispose2");
    }
}
