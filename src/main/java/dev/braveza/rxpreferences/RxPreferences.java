package dev.braveza.rxpreferences;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * Reactive reads of a SharedPreferences file. The app uses it for the current facility id
 * ("key_current_facility_id", default ""): {@link #currentFacilityIdOnce()} reads it once and
 * {@link #observeCurrentFacilityId()} emits the stored value and then every change.
 */
public final class RxPreferences {
    public static final String KEY_CURRENT_FACILITY_ID = "key_current_facility_id";

    public final SharedPreferences preferences;

    public RxPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored string, or defaultValue when absent (null-safe: a null default reads as ""). */
    public String getString(String key, String defaultValue) {
        String value = preferences.getString(key, defaultValue);
        return value == null ? "" : value;
    }

    /** Reads the key once, on subscription. */
    public Single<String> getStringOnce(String key, String defaultValue) {
        return Single.fromCallable(() -> getString(key, defaultValue));
    }

    /** Emits the current value, then the value after every change of that key. */
    public Observable<String> observeString(String key, String defaultValue) {
        Observable<String> changes =
                Observable.create(
                        emitter -> {
                            SharedPreferences.OnSharedPreferenceChangeListener listener =
                                    (prefs, changedKey) -> {
                                        if (key.equals(changedKey) && !emitter.isDisposed()) {
                                            emitter.onNext(getString(key, defaultValue));
                                        }
                                    };
                            preferences.registerOnSharedPreferenceChangeListener(listener);
                            emitter.setCancellable(
                                    () -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
                        });
        return Observable.concat(getStringOnce(key, defaultValue).toObservable(), changes);
    }

    public Single<String> currentFacilityIdOnce() {
        return getStringOnce(KEY_CURRENT_FACILITY_ID, "");
    }

    public Observable<String> observeCurrentFacilityId() {
        return observeString(KEY_CURRENT_FACILITY_ID, "");
    }

    /** Wraps an editor; commit failures surface as {@link CommitException}. */
    public static final class Editor {
        public final SharedPreferences.Editor editor;

        public Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public void commit() {
            if (!editor.commit()) {
                throw new CommitException();
            }
        }

        public void apply() {
            editor.apply();
        }

        /** Unchecked, so callers need no throws clause. The message is fixed and names no key. */
        public static final class CommitException extends RuntimeException {
            public CommitException() {
                super("Failed to commit the desired preference changes");
            }
        }
    }
}
