/*
 * Builds EmptyHandler objects from a Provider of TransactionRepository, which is read on each
 * get() call. create() wraps that provider in a new factory, and newInstance() builds the handler
 * from a repository that is already resolved.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import javax.inject.Provider;

import com.stripe.core.transaction.TransactionRepository;

import dagger.internal.Factory;

public final class EmptyHandler_Factory implements Factory<EmptyHandler> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public EmptyHandler_Factory(Provider<TransactionRepository> transactionRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public EmptyHandler get() {
    // Reads the repository provider and builds a new EmptyHandler on every call.
    return newInstance(transactionRepositoryProvider.get());
  }

  public static EmptyHandler_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new EmptyHandler_Factory(transactionRepositoryProvider);
  }

  public static EmptyHandler newInstance(TransactionRepository transactionRepository) {
    return new EmptyHandler(transactionRepository);
  }
}
