/*
 * Declares storage operations for four kinds of records (flags, longs, doubles and other cache
 * records), each with its own deletes, inserts, single lookups by name and streamed queries. Three
 * concrete methods run one operation across all four kinds in a fixed order by calling the
 * abstract per-kind methods, which a subclass must supply. Lookups by name return a Maybe built
 * from a callable, and the bulk and name queries return Flowable streams.
 */
package app.storage;

import app.model.PropertyScope;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import java.time.Clock;

public abstract class RecordDao {
    // Clears every table, then stores the given records
    public void replaceAll(
            FlagEntity[] flags,
            LongEntity[] longs,
            DoubleEntity[] doubles,
            CacheRecord[] others) {
        // All four tables are emptied before any insert, so no new record can be removed by a
        // delete that runs later in this method.
        deleteFlags();
        deleteLongs();
        deleteDoubles();
        deleteOthers();

        insertFlags(flags);
        insertLongs(longs);
        insertDoubles(doubles);
        insertOthers(others);
    }

    public void resetAll(Clock refreshedAt) {
        // Removes the rows each per-kind method treats as expired, kind by kind in the same order
        // as the other bulk methods.
        deleteExpiredFlags();
        deleteExpiredLongs();
        deleteExpiredDoubles();
        deleteExpiredOthers();
    }

    public void replaceForScope(PropertyScope scope) {
        // Deletes the rows of the given scope from each of the four kinds; nothing is inserted
        // here.
        deleteFlagsByScope(scope);
        deleteLongsByScope(scope);
        deleteDoublesByScope(scope);
        deleteOthersByScope(scope);
    }

    public abstract void deleteFlagsByScope(PropertyScope scope);

    public abstract void deleteLongsByScope(PropertyScope scope);

    public abstract void deleteDoublesByScope(PropertyScope scope);

    public abstract void deleteOthersByScope(PropertyScope scope);

    public abstract void insertFlags(FlagEntity... records);

    public abstract void insertLongs(LongEntity... records);

    public abstract void insertDoubles(DoubleEntity... records);

    public abstract void insertOthers(CacheRecord... records);

    public abstract void deleteExpiredFlags();

    public abstract void deleteExpiredLongs();

    public abstract void deleteExpiredDoubles();

    public abstract void deleteExpiredOthers();

    public abstract void deleteFlags();

    public abstract void deleteLongs();

    public abstract void deleteDoubles();

    public abstract void deleteOthers();

    /**
     * Name-based deletes take varargs, so one call can remove several names at once.
     */
    public abstract void deleteFlagsByName(String... names);

    public abstract void deleteLongsByName(String... names);

    public abstract void deleteDoublesByName(String... names);

    public abstract void deleteOthersByName(String... names);

    public abstract io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable findFlagByName(String name);

    public abstract io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable findLongByName(String name);

    public abstract io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable findDoubleByName(String name);

    public abstract io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable findOtherByName(String name);

    /**
     * These Flowable and MaybeFromCallable types are raw, so callers must cast the emitted items
     * to the record type.
     */
    public abstract Flowable getAllFlags();

    public abstract Flowable getAllLongs();

    public abstract Flowable getAllDoubles();

    public abstract Flowable getAllOthers();

    public abstract Flowable queryFlagsByName(String name);

    public abstract Flowable queryLongsByName(String name);

    public abstract Flowable queryDoublesByName(String name);

    public abstract Flowable queryOthersByName(String name);
}
