/*
 * Exposes one Boolean stream, built once in the constructor, that says whether UCP should be used.
 * The migration flag and the UCP-only flag are each observed from the config store, and every
 * value they emit is logged to analytics. The stream emits only after both flags have produced a
 * value, and it repeats a result only when that result changes. The disposables are cleared when
 * the stream ends or is cancelled, and subscribers receive values on the Android main thread.
 */
package app.print.cloud;

import com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics;

import no.PrinterPollingProperty;
import no.UcpMigrationFlag;
import app.model.PropertyProvider;
import config.cache.ConfigSourceFactory;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.model.Property;
import timber.log.Timber;

import belnovel.ConfigStore;

public final class UcpMigrationController {
  /**
   * Emits a boolean indicating whether UCP should be used.
   */
  public final Flowable<Boolean> migrationEnabled;

  public final PropertyProvider migrationFlag;
  public final PropertyProvider ucpOnlyFlag;
  public final Scheduler scheduler;
  public final long refreshIntervalSecs;

  public final ConfigStore settings;

  public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

  public UcpMigrationController(ConfigStore settings,
                                io.reactivex.rxjava3.core.Scheduler scheduler,
                                CloudPrintAnalytics analytics) {
    this.settings = settings;
    // Both editors must also be ConfigStreamSource instances, because the constructor casts them
    // to observe their values.
    this.migrationFlag = settings.createEditor(UcpMigrationFlag.UCP_MIGRATION);
    this.ucpOnlyFlag = settings.createEditor(UcpMigrationFlag.UCP_ONLY);
    // The interval is read once, at construction, so later changes to the setting are not seen by
    // this instance.
    this.refreshIntervalSecs = settings.getLong(PrinterPollingProperty.UCP_MIGRATION_FLAG_REFRESH_INTERVAL_SECS);
    this.scheduler = scheduler;

    Flowable migrationFlagStream = ((ConfigSourceFactory.ConfigStreamSource) migrationFlag).observe();
    // Kinds 0 and 1 behave the same, because PrinterStateConsumer ignores kind, so both flags are
    // logged as migration flag changes.
    PrinterStateConsumer migrationFlagLogger = new PrinterStateConsumer(analytics, 0);
    io.reactivex.rxjava3.functions.Consumer onError = Functions.emptyConsumer();
    io.reactivex.rxjava3.functions.Action onComplete = Functions.EMPTY_ACTION;
    Flowable loggedMigrationFlag = migrationFlagStream.doOnNext(migrationFlagLogger);
    Flowable ucpOnlyFlagStream = ((ConfigSourceFactory.ConfigStreamSource) ucpOnlyFlag).observe();
    PrinterStateConsumer ucpOnlyFlagLogger = new PrinterStateConsumer(analytics, 1);
    // combineLatest emits nothing until each flag has emitted at least once. After that, every new
    // value from either flag recomputes the result; for example, a false migration flag and a true
    // UCP-only flag give true.
    Flowable<Boolean> combined = Flowable.combineLatest(
        loggedMigrationFlag,
        ucpOnlyFlagStream.doOnNext(ucpOnlyFlagLogger),
        // UCP is used when either switch is on.
        (migration, ucpOnly) -> ((Property<Boolean>) migration).getValue() || ((Property<Boolean>) ucpOnly).getValue());
    // For example, results true, true, false reach subscribers as true, false. A flag change that
    // leaves the result unchanged is still logged upstream but is not emitted again.
    Flowable<Boolean> wrapped = combined.distinctUntilChanged();
    Flowable<Boolean> observed = wrapped.doOnNext(useUcp -> Timber.tag("UcpMigration").d("Use UCP: %s", useUcp));
    // doFinally runs on completion, error or cancellation. observeOn comes after it, so only
    // downstream callbacks move to the main thread.
    this.migrationEnabled = observed.doFinally(disposables::clear)
        .observeOn(AndroidSchedulers.mainThread());
  }
}
