package app.print.cloud;

import com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics;

import no.PrinterPollingProperty;
import no.UcpMigrationFlag;
import app.model.PropertyProvider;
import callbacks.ControllerAction;
import callbacks.ControllerFunction;
import config.cache.ConfigSourceFactory;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.Functions;
import lambdas.PairCombiner;
import lambdas.ValueConsumer;
import schedulers.AppSchedulers;

import belnovel.ConfigStore;

public final class UcpMigrationController {
  /**
   * Emits a boolean indicating whether UCP should be used.
   */
  public final Flowable<Boolean> migrationEnabled;

  public final PropertyProvider migrationFlag;
  public final PropertyProvider ucpOnlyFlag;
  public final Scheduler scheduler;
  /**
   * Read once in the constructor; later changes to the setting do not update it.
   */
  public final long refreshIntervalSecs;

  public final ConfigStore settings;

  public final io.reactivex.rxjava3.disposables.e_2 disposables = new io.reactivex.rxjava3.disposables.e_2();

  public UcpMigrationController(ConfigStore settings,
                                io.reactivex.rxjava3.core.Scheduler scheduler,
                                CloudPrintAnalytics analytics) {
    this.settings = settings;
    // Both flag providers are taken from settings once, at construction.
    this.migrationFlag = settings.getFlag(UcpMigrationFlag.UCP_MIGRATION);
    this.ucpOnlyFlag = settings.getFlag(UcpMigrationFlag.UCP_ONLY);
    this.refreshIntervalSecs = settings.getLong(PrinterPollingProperty.UCP_MIGRATION_FLAG_REFRESH_INTERVAL_SECS);
    this.scheduler = scheduler;

    // Each flag stream is logged through analytics before the two are combined, so every emission
    // of either flag is reported. Kind 0 is used for the migration flag and kind 1 for the
    // UCP-only flag.
    Flowable migrationFlagStream = ((ConfigSourceFactory.FlagSource) migrationFlag).stream();
    PrinterStateConsumer migrationFlagLogger = new PrinterStateConsumer(analytics, 0);
    io.reactivex.rxjava3.functions.Consumer onError = Functions.emptyConsumer();
    io.reactivex.rxjava3.functions.Action onComplete = Functions.EMPTY_ACTION;
    Flowable loggedMigrationFlag = new io.reactivex.rxjava3.internal.operators.flowable.k_2<>(
        migrationFlagStream, migrationFlagLogger, onError, onComplete);
    Flowable ucpOnlyFlagStream = ((ConfigSourceFactory.FlagSource) ucpOnlyFlag).stream();
    PrinterStateConsumer ucpOnlyFlagLogger = new PrinterStateConsumer(analytics, 1);
    Flowable combined = Flowable.c(
        loggedMigrationFlag,
        new io.reactivex.rxjava3.internal.operators.flowable.k_2<>(ucpOnlyFlagStream, ucpOnlyFlagLogger, onError, onComplete),
        new PairCombiner(5));
    Flowable wrapped = new io.reactivex.rxjava3.internal.operators.flowable.i_2<>(combined);
    Flowable observed = new io.reactivex.rxjava3.internal.operators.flowable.k_2<>(
        wrapped, new ValueConsumer(10), onError, onComplete);
    Flowable mapped = new io.reactivex.rxjava3.internal.operators.flowable.l_2<>(
        observed, new ControllerFunction(11, this));
    this.migrationEnabled = new io.reactivex.rxjava3.internal.operators.flowable.j_2<>(
        mapped, new ControllerAction(10, this))
        .f(AppSchedulers.MAIN);
  }
}
