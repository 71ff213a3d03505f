/*
 * Reads and writes typed property records through the store's DAO and exposes them as RxJava
 * streams of properties built by ImmutableProperty.of, each tagged with the shared PropertySource.
 * Each value kind (flags, longs, doubles, string records) has two streams: a whole-table stream
 * that maps each emitted entity list through ListMapper and EntryConverter, and a per-name stream
 * that starts with a one-shot lookup and then follows the DAO's live query. The put methods turn
 * properties back into entity arrays with RecordMapper, using one time taken from the injected
 * Clock. observeAll joins the four table streams into one snapshot.
 */
package transform;

import com.zaldavan.internal.android.config.storage.overrides.AbstractDevicePropertySnapshot;
import com.zaldavan.internal.android.config.storage.store.RoomPersistentStore;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Single;

import java.time.Clock;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Optional;

import app.model.ImmutableProperty;
import app.model.Property;
import app.model.PropertySource;

import app.storage.CacheRecord;
import app.storage.DoubleEntity;
import app.storage.FlagEntity;
import app.storage.LongEntity;
import app.storage.RecordDao;
import app.storage.RecordMapper;

import org.reactivestreams.Publisher;

public class CacheRepository {
    /**
     * The four transformers are created once per repository and reused by every per-name stream.
     * They have no fields of their own and read policy from this repository only when a record is
     * mapped, so it does not matter that they are initialised before the constructor assigns
     * policy.
     */
    public final BooleanTransformer booleanTransformer = new BooleanTransformer();
    public final Clock clock;
    public final LongTransformer longTransformer = new LongTransformer();
    /**
     * Each DAO call reaches the DAO through getStore() at the moment of the call.
     */
    public final RoomPersistentStore persitentStore;
    public final DoubleTransformer doubleTransformer = new DoubleTransformer();
    /**
     * Attached as the source of every property this repository builds, both in the transformers
     * and in EntryConverter.
     */
    public final PropertySource policy;
    public final StringTransformer stringTransformer = new StringTransformer();

    public CacheRepository(Clock clock, RoomPersistentStore persitentStore, PropertySource policy) {
        this.clock = clock;
        this.persitentStore = persitentStore;
        this.policy = policy;
    }

    public final class StringTransformer implements FlowableTransformer<CacheRecord, Optional<Property<String>>> {
        @Override
        public final Publisher<Optional<Property<String>>> apply(Flowable<CacheRecord> flowable) {
            // Each record becomes Optional.of a property. If the upstream completes without
            // emitting, a single Optional.empty() is emitted instead, which is how a missing name
            // reaches subscribers.
            return flowable.map(t -> Optional.<Property<String>>of(ImmutableProperty.of(t.name, t.value, policy, t.expiresAt, t.scope))).defaultIfEmpty(Optional.empty());
        }
    }

    public final class DoubleTransformer implements FlowableTransformer<DoubleEntity, Optional<Property<Double>>> {
        @Override
        public final Publisher<Optional<Property<Double>>> apply(Flowable<DoubleEntity> flowable) {
            return flowable.map(t -> Optional.<Property<Double>>of(ImmutableProperty.of(t.name, t.value, policy, t.expiresAt, t.scope))).defaultIfEmpty(Optional.empty());
        }
    }

    public final class LongTransformer implements FlowableTransformer<LongEntity, Optional<Property<Long>>> {
        @Override
        public final Publisher<Optional<Property<Long>>> apply(Flowable<LongEntity> flowable) {
            return flowable.map(t -> Optional.<Property<Long>>of(ImmutableProperty.of(t.name, t.value, policy, t.expiresAt, t.scope))).defaultIfEmpty(Optional.empty());
        }
    }

    public final class BooleanTransformer implements FlowableTransformer<FlagEntity, Optional<Property<Boolean>>> {
        @Override
        public final Publisher<Optional<Property<Boolean>>> apply(Flowable<FlagEntity> flowable) {
            return flowable.map(t -> Optional.<Property<Boolean>>of(ImmutableProperty.of(t.name, t.value, policy, t.expiresAt, t.scope))).defaultIfEmpty(Optional.empty());
        }
    }

    public final Flowable observeBooleans() {
        RecordDao persitentStore = this.persitentStore.getStore();
        // subscribeOn moves the DAO subscription to the io scheduler, so the query is not run on
        // the subscribing thread.
        Flowable asFlowable = persitentStore.getAllFlags().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        // ListMapper id 0 sends each list element to EntryConverter id 3, whose default branch
        // casts to FlagEntity. The other observe methods use ids 3, 2 and 1 for doubles, longs and
        // strings.
        ListMapper list = new ListMapper(this, 0);
        Flowable flowable = asFlowable.map(list);
        // Drops an emitted list that equals the previous one by List.equals, so a table
        // notification with unchanged content does not reach subscribers.
        return flowable.distinctUntilChanged();
    }

    public final Flowable observeDoubles() {
        RecordDao persitentStore = this.persitentStore.getStore();
        Flowable asFlowable = persitentStore.getAllDoubles().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        ListMapper list = new ListMapper(this, 3);
        Flowable flowable = asFlowable.map(list);
        return flowable.distinctUntilChanged();
    }

    public final Flowable observeLongs() {
        RecordDao persitentStore = this.persitentStore.getStore();
        Flowable asFlowable = persitentStore.getAllLongs().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        ListMapper list = new ListMapper(this, 2);
        Flowable flowable = asFlowable.map(list);
        return flowable.distinctUntilChanged();
    }

    public final Flowable observeStrings() {
        RecordDao persitentStore = this.persitentStore.getStore();
        Flowable asFlowable = persitentStore.getAllOthers().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        ListMapper list = new ListMapper(this, 1);
        Flowable flowable = asFlowable.map(list);
        return flowable.distinctUntilChanged();
    }

    public final Flowable observeBooleanByKey(String value) {
        RecordDao persitentStore = this.persitentStore.getStore();
        // The one-shot lookup is turned into a Flowable so it can use the same transformer as the
        // live query; an empty lookup yields Optional.empty().
        Flowable flowable1 = persitentStore.findFlagByName(value).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).toFlowable();
        Flowable asFlowable = flowable1.compose(booleanTransformer);
        // startWith subscribes to the lookup first and only then to the live query, so the current
        // value (or empty) arrives before any update. Example: no row named k gives
        // Optional.empty(); a later matching FlagEntity gives Optional.of(property); a repeat
        // equal to it is dropped by the distinctUntilChanged that follows.
        Flowable flowable2 = persitentStore.queryFlagsByName(value).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).compose(booleanTransformer).startWith(asFlowable);
        return flowable2.distinctUntilChanged();
    }

    public final Flowable observeDoubleByKey(String value) {
        RecordDao persitentStore = this.persitentStore.getStore();
        Flowable flowable1 = persitentStore.findDoubleByName(value).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).toFlowable();
        Flowable asFlowable = flowable1.compose(doubleTransformer);
        Flowable flowable2 = persitentStore.queryDoublesByName(value).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).compose(doubleTransformer).startWith(asFlowable);
        return flowable2.distinctUntilChanged();
    }

    public final Flowable observeLongByKey(String value) {
        RecordDao persitentStore = this.persitentStore.getStore();
        Flowable flowable1 = persitentStore.findLongByName(value).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).toFlowable();
        Flowable asFlowable = flowable1.compose(longTransformer);
        Flowable flowable2 = persitentStore.queryLongsByName(value).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).compose(longTransformer).startWith(asFlowable);
        return flowable2.distinctUntilChanged();
    }

    public final Flowable observeStringByKey(String value) {
        RecordDao persitentStore = this.persitentStore.getStore();
        Flowable flowable1 = persitentStore.findOtherByName(value).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).toFlowable();
        Flowable asFlowable = flowable1.compose(stringTransformer);
        Flowable flowable2 = persitentStore.queryOthersByName(value).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).compose(stringTransformer).startWith(asFlowable);
        return flowable2.distinctUntilChanged();
    }

    public final void putBooleans(List<Property<Boolean>> list) {
        // One timestamp is read from the Clock per call, and the same OffsetDateTime is handed to
        // RecordMapper for every record in the batch. The mapper id differs by kind: 0 flags, 1
        // doubles, 2 longs, 3 strings.
        OffsetDateTime mapper = OffsetDateTime.now(this.clock);
        this.persitentStore.getStore()
                .insertFlags((FlagEntity[]) list.stream().map(new RecordMapper(mapper, 0))
                        .toArray(FlagEntity[]::new));
    }

    public final void putDoubles(List<Property<Double>> list) {
        OffsetDateTime mapper = OffsetDateTime.now(this.clock);
        this.persitentStore.getStore()
                .insertDoubles((DoubleEntity[]) list.stream().map(new RecordMapper(mapper, 1))
                        .toArray(DoubleEntity[]::new));
    }

    public final void putLongs(List<Property<Long>> list) {
        OffsetDateTime mapper = OffsetDateTime.now(this.clock);
        this.persitentStore.getStore()
                .insertLongs((LongEntity[]) list.stream().map(new RecordMapper(mapper, 2))
                        .toArray(LongEntity[]::new));
    }

    public final void putStrings(List<Property<String>> list) {
        OffsetDateTime mapper = OffsetDateTime.now(this.clock);
        this.persitentStore.getStore()
                .insertOthers((CacheRecord[]) list.stream().map(new RecordMapper(mapper, 3))
                        .toArray(CacheRecord[]::new));
    }

    public final Single observeAll() {
        // Source order decides the list order the combiner hands to the snapshot: booleans,
        // longs, doubles, strings.
        Flowable mergeArray = Flowable.combineLatest(observeBooleans(), observeLongs(), observeDoubles(),
                observeStrings(), (booleans, longs, doubles, strings) -> AbstractDevicePropertySnapshot.of((List) booleans, (List) longs, (List) doubles, (List) strings));
        // combineLatest emits only after all four table streams have emitted at least once;
        // firstOrError takes that first snapshot and cancels the sources. If the combined stream
        // completes without emitting, the Single fails with NoSuchElementException.
        return mergeArray.firstOrError();
    }
}
