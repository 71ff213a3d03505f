package belnovel;

import android.net.Uri;

import com.zaldavan.internal.android.config.storage.overrides.ImportMode;

import app.printer.config.ConfigExportMode;

import editing.ConfigEditor;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import app.model.Property;
import app.model.PropertyScope;

import app.property.BooleanProperty;
import app.property.HydratedProperty;

import app.settings.property.PropertySnapshot;

/**
 * Each typed get, observe and set method needs a HydratedProperty of the matching value type. The
 * generic parameter enforces this at compile time, so a Long property cannot be read as a String.
 */
public interface ConfigStore {
    double getDouble();

    boolean getBoolean(HydratedProperty<Boolean> property);

    long getLong(HydratedProperty<Long> property);

    String getString(HydratedProperty<String> property);

    Property<Boolean> observeBoolean(HydratedProperty<Boolean> property);

    Property<Long> observeLong(HydratedProperty<Long> property);

    Property<String> observeString(HydratedProperty<String> property);

    io.reactivex.rxjava3.internal.operators.completable.i_2 fetchConfig();

    io.reactivex.rxjava3.internal.operators.completable.i_2 clearCache();

    io.reactivex.rxjava3.internal.operators.completable.i_2 setBoolean(HydratedProperty<Boolean> property, boolean value);

    io.reactivex.rxjava3.internal.operators.completable.i_2 setDouble(HydratedProperty<Double> property, double value);

    io.reactivex.rxjava3.internal.operators.completable.i_2 setLong(HydratedProperty<Long> property, long value);

    io.reactivex.rxjava3.internal.operators.completable.i_2 setString(HydratedProperty<String> property, String value, PropertyScope scope);

    io.reactivex.rxjava3.internal.operators.completable.s_2 clearSetting(HydratedProperty<?> property);

    io.reactivex.rxjava3.internal.operators.completable.i_2 refresh();

    io.reactivex.rxjava3.internal.operators.completable.i_2 reset();

    ConfigEditor.ConfigStreamSource createEditor(BooleanProperty property);

    Completable loadOverrides(Uri uri, ConfigExportMode configExportMode);

    io.reactivex.rxjava3.internal.operators.completable.i_2 setOverridesFromUri(Uri uri, ImportMode importMode);

    /**
     * Built only from property.defaultValue(), so it ignores the second argument and any stored
     * value. It never reflects a later setLong, and each call gives the default as it is at that
     * moment.
     */
    default Observable<Long> observeLongWithDefault(final HydratedProperty<Long> property, final HydratedProperty<Long> unused) {
        return Observable.just(property.defaultValue());
    }

    Flowable<PropertySnapshot> observeChanges();
}
