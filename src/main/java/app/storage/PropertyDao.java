/*
 * Room data access over four tables, boolean_properties, double_properties, long_properties and
 * string_properties, whose rows carry name, expiresAt, updatedAt, value and scope. The constructor
 * builds, on one database, an INSERT OR REPLACE adapter and three shared delete statements per
 * table, and the insert and delete methods reuse them inside a transaction per call. Lookups and
 * listings bind a pooled query and hand it to a callable, wrapped either in an RxRoom Flowable
 * that re-runs on table changes or in a one-shot MaybeFromCallable. PropertyScope is stored as its
 * constant name through scopeToString, and replaceAll, replaceForScope and resetAll run
 * RecordDao's logic in one transaction.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import app.model.PropertyScope;

import java.time.Clock;
import java.time.OffsetDateTime;

/**
 * Overrides RecordDao's data methods with direct SQL, and for the three bulk operations at the end
 * delegates back to RecordDao inside a transaction.
 */
public final class PropertyDao extends RecordDao {
    /**
     * The database that every adapter, shared statement, transaction and query in this class is
     * bound to.
     */
    public final RoomDatabase __db;
    /**
     * One insertion adapter per table, built once in the constructor; each binds an entity's
     * fields into its own INSERT OR REPLACE statement.
     */
    public final EntityInsertionAdapter<FlagEntity> __insertionAdapterOfFlagEntity;
    public final EntityInsertionAdapter<DoubleEntity> __insertionAdapterOfDoubleEntity;
    public final EntityInsertionAdapter<LongEntity> __insertionAdapterOfLongEntity;
    public final EntityInsertionAdapter<CacheRecord> __insertionAdapterOfCacheRecord;
    /**
     * Shared delete statements, three per table (clear all, delete by scope, delete by expiresAt);
     * each is lent out through acquire and handed back through release.
     */
    public final BooleanClearer __booleanClearer;
    public final LongClearer __longClearer;
    public final DoubleClearer __doubleClearer;
    public final StringClearer __stringClearer;
    public final BooleanScopeDeleter __booleanScopeDeleter;
    public final LongScopeDeleter __longScopeDeleter;
    public final DoubleScopeDeleter __doubleScopeDeleter;
    public final StringScopeDeleter __stringScopeDeleter;
    public final BooleanExpiredDeleter __booleanExpiredDeleter;
    public final LongExpiredDeleter __longExpiredDeleter;
    public final DoubleExpiredDeleter __doubleExpiredDeleter;
    public final StringExpiredDeleter __stringExpiredDeleter;

    public PropertyDao(RoomDatabase __db) {
        this.__db = __db;
        // Bind order follows the column list in createQuery: 1 name, 2 expiresAt, 3 updatedAt, 4
        // value, 5 scope. name, expiresAt, updatedAt and scope are null-checked so a missing value
        // is stored as SQL NULL.
        this.__insertionAdapterOfFlagEntity = new EntityInsertionAdapter<FlagEntity>(__db) {
            @Override
            public final void bind(SupportSQLiteStatement statement, FlagEntity entity) {
                final String _name = entity.name;
                if (_name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _name);
                }
                // expiresAt is stored as the Long returned by TimeConverter.toMillis; when that is
                // null the column gets NULL.
                final Long _expiresAt = TimeConverter.toMillis(entity.expiresAt);
                if (_expiresAt == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _expiresAt);
                }
                // updatedAt is stored as text formatted with TimeConverter.ISO_FORMATTER, while
                // expiresAt is bound as an integer. A null date stays NULL rather than becoming
                // text.
                final OffsetDateTime _updatedAt = entity.updatedAt;
                final String _updatedAtText;
                if (_updatedAt == null) {
                    _updatedAtText = null;
                } else {
                    _updatedAtText = _updatedAt.format(TimeConverter.ISO_FORMATTER);
                }
                if (_updatedAtText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _updatedAtText);
                }
                // The boolean is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(4, (long) (entity.value ? 1 : 0));
                final PropertyScope _scope = entity.scope;
                if (_scope == null) {
                    statement.bindNull(5);
                } else {
                    // scope is stored as the constant's name, for example USER as the text USER,
                    // which is the same text the scope deleters bind, so rows written here match
                    // deleteFlagsByScope.
                    statement.bindString(5, scopeToString(_scope));
                }
            }

            @Override
            public final String createQuery() {
                // With OR REPLACE, a row that conflicts with an existing one on a unique or
                // primary key replaces it instead of failing the whole insert.
                return "INSERT OR REPLACE INTO `boolean_properties` (`name`,`expiresAt`,`updatedAt`,`value`,`scope`) VALUES (?,?,?,?,?)";
            }
        };
        // Same binding as the flag adapter, except the value at index 4 is bound as a double.
        this.__insertionAdapterOfDoubleEntity = new EntityInsertionAdapter<DoubleEntity>(__db) {
            @Override
            public final void bind(SupportSQLiteStatement statement, DoubleEntity entity) {
                final String _name = entity.name;
                if (_name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _name);
                }
                final Long _expiresAt = TimeConverter.toMillis(entity.expiresAt);
                if (_expiresAt == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _expiresAt);
                }
                final OffsetDateTime _updatedAt = entity.updatedAt;
                final String _updatedAtText;
                if (_updatedAt == null) {
                    _updatedAtText = null;
                } else {
                    _updatedAtText = _updatedAt.format(TimeConverter.ISO_FORMATTER);
                }
                if (_updatedAtText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _updatedAtText);
                }
                statement.bindDouble(4, entity.value);
                final PropertyScope _scope = entity.scope;
                if (_scope == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, scopeToString(_scope));
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `double_properties` (`name`,`expiresAt`,`updatedAt`,`value`,`scope`) VALUES (?,?,?,?,?)";
            }
        };
        // Same binding as the flag adapter, except the value at index 4 is bound as a long with no
        // conversion.
        this.__insertionAdapterOfLongEntity = new EntityInsertionAdapter<LongEntity>(__db) {
            @Override
            public final void bind(SupportSQLiteStatement statement, LongEntity entity) {
                final String _name = entity.name;
                if (_name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _name);
                }
                final Long _expiresAt = TimeConverter.toMillis(entity.expiresAt);
                if (_expiresAt == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _expiresAt);
                }
                final OffsetDateTime _updatedAt = entity.updatedAt;
                final String _updatedAtText;
                if (_updatedAt == null) {
                    _updatedAtText = null;
                } else {
                    _updatedAtText = _updatedAt.format(TimeConverter.ISO_FORMATTER);
                }
                if (_updatedAtText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _updatedAtText);
                }
                statement.bindLong(4, entity.value);
                final PropertyScope _scope = entity.scope;
                if (_scope == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, scopeToString(_scope));
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `long_properties` (`name`,`expiresAt`,`updatedAt`,`value`,`scope`) VALUES (?,?,?,?,?)";
            }
        };
        // string_properties lists scope before value, so scope binds at index 4 and value at index
        // 5; getAllOthers selects the columns in that same order.
        this.__insertionAdapterOfCacheRecord = new EntityInsertionAdapter<CacheRecord>(__db) {
            @Override
            public final void bind(SupportSQLiteStatement statement, CacheRecord entity) {
                final String _name = entity.name;
                if (_name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _name);
                }
                final Long _expiresAt = TimeConverter.toMillis(entity.expiresAt);
                if (_expiresAt == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _expiresAt);
                }
                final OffsetDateTime _updatedAt = entity.updatedAt;
                final String _updatedAtText;
                if (_updatedAt == null) {
                    _updatedAtText = null;
                } else {
                    _updatedAtText = _updatedAt.format(TimeConverter.ISO_FORMATTER);
                }
                if (_updatedAtText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _updatedAtText);
                }
                final PropertyScope _scope = entity.scope;
                if (_scope == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, scopeToString(_scope));
                }
                // A null text value is stored as NULL rather than as an empty string.
                final String _value = entity.value;
                if (_value == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _value);
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `string_properties` (`name`,`expiresAt`,`updatedAt`,`scope`,`value`) VALUES (?,?,?,?,?)";
            }
        };
        // Each shared statement is tied to the same database as the adapters; its SQL runs only
        // when a delete method executes it.
        this.__booleanClearer = new BooleanClearer(__db);
        this.__longClearer = new LongClearer(__db);
        this.__doubleClearer = new DoubleClearer(__db);
        this.__stringClearer = new StringClearer(__db);
        this.__booleanScopeDeleter = new BooleanScopeDeleter(__db);
        this.__longScopeDeleter = new LongScopeDeleter(__db);
        this.__doubleScopeDeleter = new DoubleScopeDeleter(__db);
        this.__stringScopeDeleter = new StringScopeDeleter(__db);
        this.__booleanExpiredDeleter = new BooleanExpiredDeleter(__db);
        this.__longExpiredDeleter = new LongExpiredDeleter(__db);
        this.__doubleExpiredDeleter = new DoubleExpiredDeleter(__db);
        this.__stringExpiredDeleter = new StringExpiredDeleter(__db);
    }

    // region Converters
    public static String scopeToString(PropertyScope _value) {
        // Maps each PropertyScope to its constant name; null maps to null, and any constant
        // outside the three cases throws IllegalArgumentException instead of storing unknown text.
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case UNSPECIFIED:
                return "UNSPECIFIED";
            case DEVICE:
                return "DEVICE";
            case USER:
                return "USER";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                        + _value);
        }
    }

    /**
     * Inverse of scopeToString for text read from a scope column: null gives null, and any text
     * other than the three exact names, including lower case such as user, throws
     * IllegalArgumentException.
     */
    public static PropertyScope scopeFromString(PropertyDao _this, String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "UNSPECIFIED":
                return PropertyScope.UNSPECIFIED;
            case "DEVICE":
                return PropertyScope.DEVICE;
            case "USER":
                return PropertyScope.USER;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                        + _value);
        }
    }
    // endregion

    // region Inserts
    @Override
    public final void insertFlags(FlagEntity... flags) {
        // The whole array goes through one adapter call in one transaction, so if any row throws,
        // setTransactionSuccessful is skipped and nothing from this call is committed; an empty
        // array commits an empty transaction.
        final RoomDatabase _db = __db;
        // Room check that throws when this blocking call is made from inside a suspending
        // transaction.
        _db.assertNotSuspendingTransaction();
        _db.beginTransaction();
        try {
            __insertionAdapterOfFlagEntity.insert(flags);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    @Override
    public final void insertDoubles(DoubleEntity... doubles) {
        // Same transaction pattern as insertFlags, applied to double_properties.
        final RoomDatabase _db = __db;
        _db.assertNotSuspendingTransaction();
        _db.beginTransaction();
        try {
            __insertionAdapterOfDoubleEntity.insert(doubles);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    @Override
    public final void insertLongs(LongEntity... longs) {
        // Same transaction pattern as insertFlags, applied to long_properties.
        final RoomDatabase _db = __db;
        _db.assertNotSuspendingTransaction();
        _db.beginTransaction();
        try {
            __insertionAdapterOfLongEntity.insert(longs);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    @Override
    public final void insertOthers(CacheRecord... others) {
        // Same transaction pattern as insertFlags, applied to string_properties.
        final RoomDatabase _db = __db;
        _db.assertNotSuspendingTransaction();
        _db.beginTransaction();
        try {
            __insertionAdapterOfCacheRecord.insert(others);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }
    // endregion

    // region Deletions
    @Override
    public final void deleteFlags() {
        // Removes every boolean_properties row regardless of scope or expiry.
        executeShared(__booleanClearer);
    }

    @Override
    public final void deleteDoubles() {
        executeShared(__doubleClearer);
    }

    @Override
    public final void deleteLongs() {
        executeShared(__longClearer);
    }

    @Override
    public final void deleteOthers() {
        // Removes every string_properties row regardless of scope or expiry.
        executeShared(__stringClearer);
    }

    @Override
    public final void deleteExpiredFlags() {
        // Removes boolean_properties rows whose expiresAt is set and whose datetime(expiresAt) is
        // less than datetime('now'); rows without expiresAt are kept.
        executeShared(__booleanExpiredDeleter);
    }

    @Override
    public final void deleteExpiredDoubles() {
        executeShared(__doubleExpiredDeleter);
    }

    @Override
    public final void deleteExpiredLongs() {
        executeShared(__longExpiredDeleter);
    }

    @Override
    public final void deleteExpiredOthers() {
        // Same expiry rule as deleteExpiredFlags, applied to string_properties.
        executeShared(__stringExpiredDeleter);
    }

    @Override
    public final void deleteFlagsByScope(PropertyScope scope) {
        // The scope goes through scopeToString, so only rows written with that same constant name
        // are removed.
        executeSharedForScope(__booleanScopeDeleter, scope);
    }

    @Override
    public final void deleteDoublesByScope(PropertyScope scope) {
        executeSharedForScope(__doubleScopeDeleter, scope);
    }

    @Override
    public final void deleteLongsByScope(PropertyScope scope) {
        executeSharedForScope(__longScopeDeleter, scope);
    }

    @Override
    public final void deleteOthersByScope(PropertyScope scope) {
        // Same scope rule as deleteFlagsByScope, applied to string_properties.
        executeSharedForScope(__stringScopeDeleter, scope);
    }

    @Override
    public final void deleteFlagsByName(String... names) {
        // The prefix leaves the IN list open; deleteByNames adds one placeholder per name and the
        // closing parenthesis.
        deleteByNames("DELETE FROM boolean_properties WHERE name IN (", names);
    }

    @Override
    public final void deleteDoublesByName(String... names) {
        deleteByNames("DELETE FROM double_properties WHERE name IN (", names);
    }

    @Override
    public final void deleteLongsByName(String... names) {
        deleteByNames("DELETE FROM long_properties WHERE name IN (", names);
    }

    @Override
    public final void deleteOthersByName(String... names) {
        // Same as deleteFlagsByName, applied to string_properties.
        deleteByNames("DELETE FROM string_properties WHERE name IN (", names);
    }

    // Runs a shared statement without arguments inside a transaction.
    private void executeShared(SharedSQLiteStatement shared) {
        final RoomDatabase _db = __db;
        _db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement goes back for reuse even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = shared.acquire();
        _db.beginTransaction();
        try {
            // The count of deleted rows that executeUpdateDelete returns is not used.
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            shared.release(_stmt);
        }
    }

    // Runs a shared statement bound to the scope's text inside a transaction.
    private void executeSharedForScope(SharedSQLiteStatement shared, PropertyScope scope) {
        final RoomDatabase _db = __db;
        _db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = shared.acquire();
        // Bound once per acquire, before the transaction; for example USER binds the text USER,
        // the same text the insert adapters stored.
        _stmt.bindString(1, scopeToString(scope));
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            shared.release(_stmt);
        }
    }

    // Completes the IN list with one placeholder per name and deletes the matching rows.
    private void deleteByNames(String prefix, String... names) {
        final RoomDatabase _db = __db;
        _db.assertNotSuspendingTransaction();
        final StringBuilder _builder = new StringBuilder();
        _builder.append(prefix);
        // appendPlaceholders writes names.length comma-separated question marks, so two names give
        // IN (?,? and, after the closing parenthesis, IN (?,?).
        StringUtil.appendPlaceholders(_builder, names.length);
        // Compiled fresh on each call rather than shared, because the SQL text changes with the
        // number of names.
        final SupportSQLiteStatement _stmt = _db.compileStatement(_builder.append(")").toString());
        // SQLite parameter indexes start at 1, so the first name binds at 1, the second at 2, and
        // so on.
        int _argIndex = 1;
        for (String _name : names) {
            // A null name binds NULL, and name IN (NULL) is never true in SQL, so that entry
            // removes nothing.
            if (_name == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _name);
            }
            _argIndex++;
        }
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }
    // endregion

    // region Lookups by name
    @Override
    public final Flowable queryFlagsByName(String name) {
        // The 1 is the argument count of the pooled query. The filter keeps rows with no expiresAt
        // or with datetime(expiresAt) later than datetime('now'), and LIMIT 1 returns at most one
        // row even if several share a name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM boolean_properties WHERE name = ? AND (expiresAt IS NULL OR datetime(expiresAt) > datetime('now')) LIMIT 1", 1);
        // A null name binds NULL, and name = NULL is never true in SQL, so the query then returns
        // no row.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        // RxRoom runs the callable again and emits a new result whenever a write changes a table
        // in this list, so the list must name the table the query reads.
        final String[] _tables = {"boolean_properties"};
        final FlagLookup _callable = new FlagLookup(this, _statement);
        // The false argument runs the callable outside a transaction.
        return RxRoom.createFlowable(__db, false, _tables, _callable);
    }

    @Override
    public final Flowable queryDoublesByName(String name) {
        // Same filter, binding and change tracking as queryFlagsByName, applied to
        // double_properties.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM double_properties WHERE name = ? AND (expiresAt IS NULL OR datetime(expiresAt) > datetime('now')) LIMIT 1", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        final String[] _tables = {"double_properties"};
        final DoubleLookup _callable = new DoubleLookup(this, _statement);
        return RxRoom.createFlowable(__db, false, _tables, _callable);
    }

    @Override
    public final Flowable queryLongsByName(String name) {
        // Same filter, binding and change tracking as queryFlagsByName, applied to
        // long_properties.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM long_properties WHERE name = ? AND (expiresAt IS NULL OR datetime(expiresAt) > datetime('now')) LIMIT 1", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        final String[] _tables = {"long_properties"};
        final LongLookup _callable = new LongLookup(this, _statement);
        return RxRoom.createFlowable(__db, false, _tables, _callable);
    }

    @Override
    public final Flowable queryOthersByName(String name) {
        // Same filter, binding and change tracking as queryFlagsByName, applied to
        // string_properties.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM string_properties WHERE name = ? AND (expiresAt IS NULL OR datetime(expiresAt) > datetime('now')) LIMIT 1", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        final String[] _tables = {"string_properties"};
        final FirstRecordCallable _callable = new FirstRecordCallable(this, _statement);
        return RxRoom.createFlowable(__db, false, _tables, _callable);
    }

    @Override
    public final io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable findFlagByName(String name) {
        // Same query as queryFlagsByName, but run once per subscription instead of being watched
        // for table changes, so later writes produce no new emission.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM boolean_properties WHERE name = ? AND (expiresAt IS NULL OR datetime(expiresAt) > datetime('now')) LIMIT 1", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        final FlagFirstLookup _callable = new FlagFirstLookup(this, _statement);
        // MaybeFromCallable completes with no value when the callable returns null and emits the
        // value otherwise; the callable runs only once something subscribes.
        return new io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<>(_callable);
    }

    @Override
    public final io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable findDoubleByName(String name) {
        // Same one-shot lookup as findFlagByName, applied to double_properties.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM double_properties WHERE name = ? AND (expiresAt IS NULL OR datetime(expiresAt) > datetime('now')) LIMIT 1", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        final DoubleLookupIndexed _callable = new DoubleLookupIndexed(this, _statement);
        return new io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<>(_callable);
    }

    @Override
    public final io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable findLongByName(String name) {
        // Same one-shot lookup as findFlagByName, applied to long_properties.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM long_properties WHERE name = ? AND (expiresAt IS NULL OR datetime(expiresAt) > datetime('now')) LIMIT 1", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        final LongLookupIndexed _callable = new LongLookupIndexed(this, _statement);
        return new io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<>(_callable);
    }

    @Override
    public final io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable findOtherByName(String name) {
        // Same one-shot lookup as findFlagByName, applied to string_properties.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM string_properties WHERE name = ? AND (expiresAt IS NULL OR datetime(expiresAt) > datetime('now')) LIMIT 1", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        final SingleRecordCallable _callable = new SingleRecordCallable(this, _statement);
        return new io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<>(_callable);
    }
    // endregion

    // region Listing queries
    @Override
    public final Flowable getAllFlags() {
        // Takes no arguments, hence the count 0, and lists every boolean_properties row that
        // passes the same expiry filter as the lookups; with no ORDER BY, row order is not fixed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT `boolean_properties`.`name` AS `name`, `boolean_properties`.`expiresAt` AS `expiresAt`, `boolean_properties`.`updatedAt` AS `updatedAt`, `boolean_properties`.`value` AS `value`, `boolean_properties`.`scope` AS `scope` FROM boolean_properties WHERE expiresAt IS NULL OR datetime(expiresAt) > datetime('now')", 0);
        // Any write to boolean_properties makes the Flowable emit the full list again.
        final String[] _tables = {"boolean_properties"};
        final FlagListQuery _callable = new FlagListQuery(this, _statement);
        return RxRoom.createFlowable(__db, false, _tables, _callable);
    }

    @Override
    public final Flowable getAllDoubles() {
        // Same listing and change tracking as getAllFlags, applied to double_properties.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT `double_properties`.`name` AS `name`, `double_properties`.`expiresAt` AS `expiresAt`, `double_properties`.`updatedAt` AS `updatedAt`, `double_properties`.`value` AS `value`, `double_properties`.`scope` AS `scope` FROM double_properties WHERE expiresAt IS NULL OR datetime(expiresAt) > datetime('now')", 0);
        final String[] _tables = {"double_properties"};
        final DoubleListQuery _callable = new DoubleListQuery(this, _statement);
        return RxRoom.createFlowable(__db, false, _tables, _callable);
    }

    @Override
    public final Flowable getAllLongs() {
        // Same listing and change tracking as getAllFlags, applied to long_properties.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT `long_properties`.`name` AS `name`, `long_properties`.`expiresAt` AS `expiresAt`, `long_properties`.`updatedAt` AS `updatedAt`, `long_properties`.`value` AS `value`, `long_properties`.`scope` AS `scope` FROM long_properties WHERE expiresAt IS NULL OR datetime(expiresAt) > datetime('now')", 0);
        final String[] _tables = {"long_properties"};
        final LongListQuery _callable = new LongListQuery(this, _statement);
        return RxRoom.createFlowable(__db, false, _tables, _callable);
    }

    @Override
    public final Flowable getAllOthers() {
        // Columns come back as name, expiresAt, updatedAt, scope, value, matching the column order
        // of the string_properties insert.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT `string_properties`.`name` AS `name`, `string_properties`.`expiresAt` AS `expiresAt`, `string_properties`.`updatedAt` AS `updatedAt`, `string_properties`.`scope` AS `scope`, `string_properties`.`value` AS `value` FROM string_properties WHERE expiresAt IS NULL OR datetime(expiresAt) > datetime('now')", 0);
        final String[] _tables = {"string_properties"};
        final RecordListCallable _callable = new RecordListCallable(this, _statement);
        return RxRoom.createFlowable(__db, false, _tables, _callable);
    }
    // endregion

    /**
     * Runs the base implementation inside a single transaction.
     *
     * @param flags flag records
     * @param longs long records
     * @param doubles double records
     * @param others string records
     */
    @Override
    public final void replaceAll(
            FlagEntity[] flags,
            LongEntity[] longs,
            DoubleEntity[] doubles,
            CacheRecord[] others
    ) {
        // If the base call throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back all of its writes. Any transaction the base opens on this database, such as through
        // this DAO's insert or delete methods, nests inside this one and commits only with it.
        final RoomDatabase _db = __db;
        _db.beginTransaction();
        try {
            super.replaceAll(flags, longs, doubles, others);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    /**
     * Runs the base implementation inside a single transaction.
     *
     * @param scope the scope
     */
    @Override
    public final void replaceForScope(PropertyScope scope) {
        // Same wrapping as replaceAll, so an exception anywhere in the base call undoes every
        // write it made for this scope.
        final RoomDatabase _db = __db;
        _db.beginTransaction();
        try {
            super.replaceForScope(scope);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    /**
     * Runs the base implementation inside a single transaction.
     *
     * @param utcTime the clock passed to the base implementation
     */
    @Override
    public final void resetAll(Clock utcTime) {
        // The clock is passed to the base unchanged; as in replaceAll, the base's writes commit
        // together or not at all.
        final RoomDatabase _db = __db;
        _db.beginTransaction();
        try {
            super.resetAll(utcTime);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }
}
