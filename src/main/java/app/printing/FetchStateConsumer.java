/*
 * Logging callbacks for the property fetch chain. Types 0 and 1 serve as doOnSubscribe hooks and
 * ignore their argument. The default type serves doOnEvent: its argument is null when the fetch
 * completed and the Throwable when it failed. It then logs success at debug level, or the error
 * with its stack trace.
 */
package app.printing;

import com.google.common.collect.ImmutableMap;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class FetchStateConsumer implements Consumer {
  // Selects the handler variant: 0 and 1 log the fetch start, any other value logs the outcome.
  public final int type;
  public final PropertyConfigRepository repository;

  @Override // io.reactivex.rxjava3.functions.Consumer
  public final void accept(Object obj) {
    int i = this.type;
    FetchStateConsumer fetchStateConsumer = this;
    switch (i) {
      case 0:
        fetchStateConsumer.repository.getClass();
        // The tag applies only to the next Timber call, so it is set directly before each log
        // line.
        Timber.Forest.tag("BelnoVel");
        Timber.Forest.d("Starting property fetch attempt.", new Object[0]);
        return;
      case 1:
        fetchStateConsumer.repository.getClass();
        Timber.Forest.tag("BelnoVel");
        Timber.Forest.d("Starting property fetch attempt.", new Object[0]);
        return;
      default:
        Throwable error = (Throwable) obj;
        PropertyConfigRepository propertyConfigRepository = fetchStateConsumer.repository;
        propertyConfigRepository.getClass();
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // The success entry is the string true or false depending on whether an error was passed
        // in.
        builder.put("success", Boolean.valueOf(error == null).toString());
        builder.buildOrThrow();
        Timber.Forest.tag("BelnoVel");
        if (error == null) {
            Timber.Forest.d("Successfully fetched and saved properties.", new Object[0]);
            return;
        } else {
            Timber.Forest.e(error, "Failed to fetch properties", new Object[0]);
            return;
        }
    }
  }

  public FetchStateConsumer(PropertyConfigRepository propertyConfigRepository, int i) {
    this.type = i;
    this.repository = propertyConfigRepository;
  }
}
