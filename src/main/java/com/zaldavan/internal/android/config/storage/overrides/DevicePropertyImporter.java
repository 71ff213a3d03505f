/*
 * Imports a device property snapshot into the local-override cache repository, either merging its
 * entries or replacing the stored contents. Each entry first becomes a Property carrying the
 * repository's policy and the entry's scope. It is then passed to the inherited put methods, or
 * wrapped in per-type entities for the store. Imports are synchronized on the importer, so two
 * imports never interleave.
 */
package com.zaldavan.internal.android.config.storage.overrides;

import android.content.Context;

import app.model.ImmutableProperty;
import app.model.Property;
import app.model.PropertySource;
import app.storage.CacheRecord;
import app.storage.DoubleEntity;
import app.storage.FlagEntity;
import app.storage.LongEntity;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.config.storage.store.RoomPersistentStore;
import com.google.gson.Gson;

import java.time.Clock;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.stream.Collectors;

import belnovel.RemoteConfigManager;

import timber.log.Timber;

import transform.CacheRepository;

public final class DevicePropertyImporter extends CacheRepository {
  public final Context context;
  public final Gson gson;
  public final RemoteConfigManager propertyStore;

  public DevicePropertyImporter(
      final Context context,
      final Clock clock,
      final Gson gson,
      final RoomPersistentStore store,
      final RemoteConfigManager propertyStore) {
    super(clock, store, PropertySource.LOCAL_OVERRIDE);
    this.context = context;
    this.gson = gson;
    this.propertyStore = propertyStore;
  }

  /**
   * Raw types let one method serve all four value types; callers assign the result to a typed List
   * without a check, so its element type is only as right as the list passed in.
   */
  public final List toProperties(final ImmutableList snapshots) {
    return (List) snapshots.stream()
        .map(snapshot -> toProperty((PropertySnapshot) snapshot))
        .collect(Collectors.toList());
  }

  /**
   * A snapshot entry as a property of this repository's source, with no expiry.
   */
  public final Property toProperty(final PropertySnapshot snapshot) {
    return ImmutableProperty.of(snapshot.getName(), snapshot.getValue(), policy, null, snapshot.getScope());
  }

  public final synchronized void importSnapshot(
      final AbstractDevicePropertySnapshot snapshot, final ImportMode mode) {
    // A null mode makes the switch throw NullPointerException before any work; both ImportMode
    // constants have cases, so default is reached only if a constant is added without a case.
    switch (mode) {
      case MERGE_WITH_CACHE:
        {
          // Each kind is written through its own put call, one after another, unlike the single
          // replaceAll call in REPLACE_CACHE.
          putBooleans(toProperties(snapshot.booleanProperties()));
          putStrings(toProperties(snapshot.stringProperties()));
          putLongs(toProperties(snapshot.longProperties()));
          putDoubles(toProperties(snapshot.doubleProperties()));
          Timber.Forest forest = Timber.Forest;
          // Timber's tag applies only to the next log call, so it is set again before each
          // message.
          forest.tag("BelnoVel");
          forest.d("Merged snapshot with the cache.");
          break;
        }
      case REPLACE_CACHE:
        {
          final List<Property<Boolean>> booleans =
              toProperties(snapshot.booleanProperties());
          final List<Property<Long>> longs = toProperties(snapshot.longProperties());
          final List<Property<Double>> doubles =
              toProperties(snapshot.doubleProperties());
          final List<Property<String>> strings =
              toProperties(snapshot.stringProperties());
          // One timestamp is read from the injected clock, so every entity written by this replace
          // carries the same time.
          final OffsetDateTime now = OffsetDateTime.now(clock);
          // All four entity arrays go to replaceAll in one call; an empty snapshot list gives an
          // empty array for that kind.
          persitentStore
              .getStore()
              .replaceAll(
                  booleans.stream().map(property -> new FlagEntity(property, now)).toArray(FlagEntity[]::new),
                  longs.stream().map(property -> new LongEntity(property, now)).toArray(LongEntity[]::new),
                  doubles.stream()
                      .map(property -> new DoubleEntity(property, now))
                      .toArray(DoubleEntity[]::new),
                  strings.stream()
                      .map(property -> new CacheRecord(property, now))
                      .toArray(CacheRecord[]::new));
          Timber.Forest forest = Timber.Forest;
          forest.tag("BelnoVel");
          forest.d("Replaced cache with snapshot.");
          break;
        }
      default:
        {
          Timber.Forest forest = Timber.Forest;
          forest.tag("BelnoVel");
          forest.w("Unsupported import mode - %s", mode);
        }
    }
  }
}
