package config.cache;

import app.dispatch.DispatchFunction;
import app.dispatch.DispatchFunction2;
import app.dispatch.DispatchFunction3;
import app.model.Property;
import app.model.PropertyProvider;
import app.printing.PropertyConfigRepository;
import app.property.BooleanProperty;
import app.property.HydratedProperty;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.config.storage.overrides.DevicePropertyImporter;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.flowable.c1_2;
import io.reactivex.rxjava3.internal.operators.flowable.i_2;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import belnovel.RemoteConfigManager;

import scheduling.AppSchedulers;

import transform.CacheRepository;

public final class ConfigSourceFactory {

    public final PropertyConfigRepository factory;
    public final CacheRepository configStore;
    public final DevicePropertyImporter overrides;
    public final RemoteConfigManager scheduler;

    public ConfigSourceFactory(
            PropertyConfigRepository factory,
            CacheRepository configStore,
            DevicePropertyImporter overrides,
            RemoteConfigManager scheduler
    ) {
        this.factory = factory;
        this.configStore = configStore;
        this.overrides = overrides;
        this.scheduler = scheduler;
    }
    
    /**
     * Gives one boolean property as a stream that merges its stored value with its override value.
     */
    public final class ConfigStreamSource implements PropertyProvider {
        
        public final BooleanProperty key;

        public ConfigStreamSource(BooleanProperty key) {
            this.key = key;
        }

        @Override
        public final Flowable<Property<Boolean>> observe() {
            // The same property name keys both the stored and the override stream, so both always
            // refer to one entry.
            final HydratedProperty property = key;
            final String propertyName = property.propertyName();
            final i_2 configStream = configStore.observeBooleanByKey(propertyName);
            final DispatchFunction3 propertyMapper = new DispatchFunction3(5, this, propertyName);
    
            // Stored value and override value for the same property
            List sources = (List) ImmutableList.of(
                            new io.reactivex.rxjava3.internal.operators.mixed.f_2<>(configStream, propertyMapper),
                            overrides.observeBooleanByKey(propertyName))
                    .stream()
                    .map(new DispatchFunction2(5, ConfigSourceFactory.this))
                    .collect(Collectors.toList());
    
            // Combines the latest element from each source into one result per emission.
            final DispatchFunction bestValueFn = new DispatchFunction(11, this);

            // Fails fast before the combiner is built, so a null list never reaches it.
            Objects.requireNonNull(sources, "sources is null");
            int bufferSize = Flowable.a;
            io.reactivex.rxjava3.internal.functions.b_2.a(bufferSize, "bufferSize");
            c1_2 combined = new io.reactivex.rxjava3.internal.operators.flowable.e_2<>(sources, bestValueFn, bufferSize)
                    .i(property.toProperty());
            // Results are delivered on AppSchedulers.scheduler, not on the thread that subscribes.
            return new i_2<>(combined).f(AppSchedulers.scheduler);
        }
    }
}
