package dev.braveza.rxpreferences;

import android.content.SharedPreferences;

import app.callback.CustomerItemsContainer;
import app.gateway.DeferredTask;
import eventstore.DatabaseCallbacks;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.j_2;
import io.reactivex.rxjava3.core.Single;

/**
 * Wraps a SharedPreferences instance. Both readers below use the key "key_current_facility_id"
 * with the same default, so change the key and the default in both places together.
 */
public final class RxPreferences {
    public final SharedPreferences a;

    public RxPreferences(SharedPreferences preferences) {
        this.a = preferences;
    }

    /**
     * Combines a() with a second stream over the same key and default. If the two disagree on
     * either, they read different entries.
     */
    public final Observable b() {
        return Observable.w(a().o(),
                new j_2<>(new CustomerItemsContainer(this, "key_current_facility_id", "", new DatabaseCallbacks(21))));
    }

    public final Single a() {
        return new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(new DeferredTask(1, this, "key_current_facility_id", ""));
    }

    public static final class Editor {
        public final SharedPreferences.Editor a;

        public Editor(SharedPreferences.Editor editor) {
            this.a = editor;
        }

        /**
         * Unchecked, so callers need no throws clause. The message is fixed and names no key.
         */
        public static final class CommitException extends RuntimeException {
            public CommitException(){
                super("Failed to commit the desired preference changes");
            }
        }
    }
}
