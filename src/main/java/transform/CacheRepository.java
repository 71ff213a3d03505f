package transform;

import com.zaldavan.internal.android.config.storage.store.RoomPersistentStore;

import app.dispatch.DispatchFunction;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.internal.operators.flowable.a1_2;
import io.reactivex.rxjava3.internal.operators.flowable.e1_2;
import io.reactivex.rxjava3.internal.operators.flowable.i_2;
import io.reactivex.rxjava3.internal.operators.flowable.k0_2;
import io.reactivex.rxjava3.internal.operators.flowable.l0_2;

import java.time.Clock;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Optional;

import app.model.Property;
import app.model.PropertySource;

import app.permission.ArrayGenerator;

import app.storage.DoubleEntity;
import app.storage.FlagEntity;
import app.storage.LongEntity;
import app.storage.RecordDao;
import app.storage.RecordMapper;
import storage.StringEntity;

import stream.core.Publisher;

/**
 * Reads and writes typed properties through the persistent store. Every converted property takes
 * this repository's policy as its source.
 */
public class CacheRepository {
    /**
     * The four transformers are built once per repository and shared by every observe*ByKey call.
     */
    public final BooleanTransformer booleanTransformer = new BooleanTransformer();
    public final Clock clock;
    public final LongTransformer longTransformer = new LongTransformer();
    public final RoomPersistentStore persitentStore;
    public final DoubleTransformer doubleTransformer = new DoubleTransformer();
    public final PropertySource policy;
    public final StringTransformer stringTransformer = new StringTransformer();

    public CacheRepository(Clock clock, RoomPersistentStore persitentStore, PropertySource policy) {
        this.clock = clock;
        this.persitentStore = persitentStore;
        this.policy = policy;
    }

    public final class StringTransformer implements FlowableTransformer<StringEntity, Optional<Property<String>>> {
        @Override
        public final Publisher<Optional<Property<String>>> apply(Flowable<StringEntity> flowable) {
            // DispatchFunction ids pair with types: 17 string, 15 double, 16 long, 14 boolean.
            // Each receives its transformer instance.
            DispatchFunction mapper = new DispatchFunction(17, this);
            return new k0_2<>(flowable, mapper).i(Optional.empty());
        }
    }

    public final class DoubleTransformer implements FlowableTransformer<DoubleEntity, Optional<Property<Double>>> {
        @Override
        public final Publisher<Optional<Property<Double>>> apply(Flowable<DoubleEntity> flowable) {
            DispatchFunction mapper = new DispatchFunction(15, this);
            return new k0_2<>(flowable, mapper).i(Optional.empty());
        }
    }

    public final class LongTransformer implements FlowableTransformer<LongEntity, Optional<Property<Long>>> {
        @Override
        public final Publisher<Optional<Property<Long>>> apply(Flowable<LongEntity> flowable) {
            DispatchFunction mapper = new DispatchFunction(16, this);
            return new k0_2<>(flowable, mapper).i(Optional.empty());
        }
    }

    public final class BooleanTransformer implements FlowableTransformer<FlagEntity, Optional<Property<Boolean>>> {
        @Override
        public final Publisher<Optional<Property<Boolean>>> apply(Flowable<FlagEntity> flowable) {
            DispatchFunction mapper = new DispatchFunction(14, this);
            return new k0_2<>(flowable, mapper).i(Optional.empty());
        }
    }

    public final i_2 observeBooleans() {
        // The store is fetched from getStore() again on every call rather than kept in a field.
        RecordDao persitentStore = this.persitentStore.getStore();
        l0_2 asFlowable = persitentStore.getAllFlags().v(io.reactivex.rxjava3.schedulers.Schedulers.io());
        ListMapper list = new ListMapper(this, 0);
        k0_2 flowable = new k0_2(asFlowable, list);
        return (i_2) new i_2(flowable);
    }

    public final i_2 observeDoubles() {
        RecordDao persitentStore = this.persitentStore.getStore();
        l0_2 asFlowable = persitentStore.getAllDoubles().v(io.reactivex.rxjava3.schedulers.Schedulers.io());
        // Id 3 has no case of its own in ListMapper. It reaches the default branch, which converts
        // doubles.
        ListMapper list = new ListMapper(this, 3);
        k0_2 flowable = new k0_2(asFlowable, list);
        return (i_2) new i_2(flowable);
    }

    public final i_2 observeLongs() {
        RecordDao persitentStore = this.persitentStore.getStore();
        l0_2 asFlowable = persitentStore.getAllLongs().v(io.reactivex.rxjava3.schedulers.Schedulers.io());
        ListMapper list = new ListMapper(this, 2);
        k0_2 flowable = new k0_2(asFlowable, list);
        return (i_2) new i_2(flowable);
    }

    public final i_2 observeStrings() {
        RecordDao persitentStore = this.persitentStore.getStore();
        l0_2 asFlowable = persitentStore.getAllOthers().v(io.reactivex.rxjava3.schedulers.Schedulers.io());
        // Strings are stored as "others", hence getAllOthers and id 1.
        ListMapper list = new ListMapper(this, 1);
        k0_2 flowable = new k0_2(asFlowable, list);
        return (i_2) new i_2(flowable);
    }

    public final i_2 observeBooleanByKey(String value) {
        RecordDao persitentStore = this.persitentStore.getStore();
        // The single lookup and the query stream both go through the same transformer. Both
        // therefore yield Optional properties of the same type.
        Flowable flowable1 = persitentStore.findFlagByName(value).e(io.reactivex.rxjava3.schedulers.Schedulers.io()).f();
        Flowable asFlowable = flowable1.compose(booleanTransformer);
        Flowable flowable2 = persitentStore.queryFlagsByName(value).v(io.reactivex.rxjava3.schedulers.Schedulers.io()).compose(booleanTransformer).w(asFlowable);
        return (i_2) new i_2(flowable2);
    }

    public final i_2 observeDoubleByKey(String value) {
        RecordDao persitentStore = this.persitentStore.getStore();
        Flowable flowable1 = persitentStore.findDoubleByName(value).e(io.reactivex.rxjava3.schedulers.Schedulers.io()).f();
        Flowable asFlowable = flowable1.compose(doubleTransformer);
        Flowable flowable2 = persitentStore.queryDoublesByName(value).v(io.reactivex.rxjava3.schedulers.Schedulers.io()).compose(doubleTransformer).w(asFlowable);
        return (i_2) new i_2(flowable2);
    }

    public final i_2 observeLongByKey(String value) {
        RecordDao persitentStore = this.persitentStore.getStore();
        Flowable flowable1 = persitentStore.findLongByName(value).e(io.reactivex.rxjava3.schedulers.Schedulers.io()).f();
        Flowable asFlowable = flowable1.compose(longTransformer);
        Flowable flowable2 = persitentStore.queryLongsByName(value).v(io.reactivex.rxjava3.schedulers.Schedulers.io()).compose(longTransformer).w(asFlowable);
        return (i_2) new i_2(flowable2);
    }

    public final i_2 observeStringByKey(String value) {
        RecordDao persitentStore = this.persitentStore.getStore();
        Flowable flowable1 = persitentStore.findOtherByName(value).e(io.reactivex.rxjava3.schedulers.Schedulers.io()).f();
        Flowable asFlowable = flowable1.compose(stringTransformer);
        Flowable flowable2 = persitentStore.queryOthersByName(value).v(io.reactivex.rxjava3.schedulers.Schedulers.io()).compose(stringTransformer).w(asFlowable);
        return (i_2) new i_2(flowable2);
    }

    public final void putBooleans(List<Property<Boolean>> list) {
        // The time is read once from the injected clock. Every entity of one batch gets the same
        // timestamp.
        OffsetDateTime mapper = OffsetDateTime.now(this.clock);
        // RecordMapper id, ArrayGenerator id and the array cast must stay paired (0/1 flags, 1/2
        // doubles, 2/3 longs, 3/4 strings). A mismatch fails at the cast. An empty list still
        // calls insert with a zero-length array.
        this.persitentStore.getStore()
                .insertFlags((FlagEntity[]) list.stream().map(new RecordMapper(mapper, 0))
                        .toArray(new ArrayGenerator(1)));
    }

    public final void putDoubles(List<Property<Double>> list) {
        OffsetDateTime mapper = OffsetDateTime.now(this.clock);
        this.persitentStore.getStore()
                .insertDoubles((DoubleEntity[]) list.stream().map(new RecordMapper(mapper, 1))
                        .toArray(new ArrayGenerator(2)));
    }

    public final void putLongs(List<Property<Long>> list) {
        OffsetDateTime mapper = OffsetDateTime.now(this.clock);
        this.persitentStore.getStore()
                .insertLongs((LongEntity[]) list.stream().map(new RecordMapper(mapper, 2))
                        .toArray(new ArrayGenerator(3)));
    }

    public final void putStrings(List<Property<String>> list) {
        OffsetDateTime mapper = OffsetDateTime.now(this.clock);
        this.persitentStore.getStore()
                .insertOthers((StringEntity[]) list.stream().map(new RecordMapper(mapper, 3))
                        .toArray(new ArrayGenerator(4)));
    }

    public final a1_2 observeAll() {
        // Source order decides the list order ResultCombiner(0) hands to the snapshot: booleans,
        // longs, doubles, strings.
        Flowable mergeArray = Flowable.b(observeBooleans(), observeLongs(), observeDoubles(),
                observeStrings(), new ResultCombiner(0));
        e1_2 flowableiMapOptional = new e1_2(mergeArray);
        return (a1_2) new a1_2(flowableiMapOptional);
    }
}
