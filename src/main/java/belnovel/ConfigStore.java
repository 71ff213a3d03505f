/*
 * Declares the contract for typed configuration access, where each property is named by a
 * HydratedProperty. Reads return plain values, observe methods return Property wrappers, and
 * writes, fetches, cache clearing, refresh and reset return Completables that act when subscribed.
 * Overrides can be exported to a Uri or imported from one under an ImportMode. Changes across
 * properties come as a Flowable of PropertySnapshot.
 */
package belnovel;

import android.net.Uri;

import com.zaldavan.internal.android.config.storage.overrides.ImportMode;

import app.printer.config.ConfigExportMode;

import config.cache.ConfigSourceFactory;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import app.model.Property;
import app.model.PropertyScope;

import app.property.BooleanProperty;
import app.property.HydratedProperty;

import app.settings.property.PropertySnapshot;

public interface ConfigStore {
    double getDouble(HydratedProperty<Double> property);

    boolean getBoolean(HydratedProperty<Boolean> property);

    long getLong(HydratedProperty<Long> property);

    String getString(HydratedProperty<String> property);

    Property<Boolean> observeBoolean(HydratedProperty<Boolean> property);

    Property<Long> observeLong(HydratedProperty<Long> property);

    Property<String> observeString(HydratedProperty<String> property);

    Completable fetchConfig();

    Completable clearCache();

    Completable setBoolean(HydratedProperty<Boolean> property, boolean value);

    Completable setDouble(HydratedProperty<Double> property, double value);

    Completable setLong(HydratedProperty<Long> property, long value);

    /**
     * Only the string setter takes a PropertyScope; the other setters carry no scope argument.
     */
    Completable setString(HydratedProperty<String> property, String value, PropertyScope scope);

    Completable clearSetting(HydratedProperty<?> property);

    Completable refresh();

    Completable reset();

    ConfigSourceFactory.ConfigStreamSource createEditor(BooleanProperty property);

    Completable loadOverrides(Uri uri, ConfigExportMode configExportMode);

    Completable setOverridesFromUri(Uri uri, ImportMode importMode);

    /**
     * Emits the first property's defaultValue once and then completes, without consulting stored
     * or fetched values; the second argument is not read.
     */
    default Observable<Long> observeLongWithDefault(final HydratedProperty<Long> property, final HydratedProperty<Long> unused) {
        return Observable.just(property.defaultValue());
    }

    Flowable<PropertySnapshot> observeChanges();
}
