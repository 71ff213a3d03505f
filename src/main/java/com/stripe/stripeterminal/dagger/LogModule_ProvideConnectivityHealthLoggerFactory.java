/*
 * Supplies the connectivity health logger, a HealthLogger typed to ConnectivityDomain and
 * BluetoothScope with their builders. It does so by handing a HealthLoggerBuilder to LogModule's
 * singleton INSTANCE. The builder is resolved from its provider on each get call. The module's
 * result passes a non-null check before Dagger hands it out.
 */
package com.stripe.stripeterminal.dagger;

import javax.inject.Provider;

import com.stripe.core.logging.HealthLogger;
import com.stripe.core.logging.HealthLoggerBuilder;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.BluetoothScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogModule_ProvideConnectivityHealthLoggerFactory implements Factory<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public LogModule_ProvideConnectivityHealthLoggerFactory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder> get(
      ) {
    // A HealthLoggerBuilder is requested on each call. Whether it is the same object each time
    // depends on how its binding is scoped.
    return provideConnectivityHealthLogger(healthLoggerBuilderProvider.get());
  }

  public static LogModule_ProvideConnectivityHealthLoggerFactory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new LogModule_ProvideConnectivityHealthLoggerFactory(healthLoggerBuilderProvider);
  }

  public static HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder> provideConnectivityHealthLogger(
      HealthLoggerBuilder healthLoggerBuilder) {
    // Static form for a caller that already holds a HealthLoggerBuilder. A null from the module
    // raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideConnectivityHealthLogger(healthLoggerBuilder));
  }
}
