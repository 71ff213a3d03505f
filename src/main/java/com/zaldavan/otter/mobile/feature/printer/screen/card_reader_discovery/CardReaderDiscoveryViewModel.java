/*
 * Holds the card-reader discovery screen's state: the facility id from the navigation arguments
 * and the set of readers found so far. bindArguments publishes an empty reader set for the
 * facility. startDiscovery sets up the Stripe Terminal singleton if needed, then starts a
 * Bluetooth scan with this object as both listener and callback. Each reader update replaces the
 * published state, and stopDiscovery cancels the scan through the Cancelable kept in discovery.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.stripe.StripeTokenProvider;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.callable.Cancelable;
import com.stripe.stripeterminal.external.callable.DiscoveryListener;
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration;
import com.stripe.stripeterminal.external.models.DiscoveryMethod;
import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.external.models.TerminalException;
import com.stripe.stripeterminal.log.LogLevel;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Value;

import timber.log.Timber;
import java.util.Objects;

final public class CardReaderDiscoveryViewModel extends LifecycleViewModel implements DiscoveryListener, Callback  {

  public final MutableLiveData<CardReaderDiscoveryViewState> state = new MutableLiveData<>();

  /**
   * Stays "Unknown" until bindArguments reads the argument; the state built in either publish path
   * copies whatever value it holds at that moment.
   */
  public String facilityId = "Unknown";

  public Cancelable discovery = null;

  @Override
  public final void bindArguments(Bundle arguments, boolean fresh) {
    // A non-fresh bind does nothing, so the existing state and facility id are kept.
    if (!fresh) return;
    if (arguments == null) return;

    this.facilityId = CardReaderDiscoveryFragmentArgs.fromBundle(arguments).getFacilityId();

    // Start with an empty reader list.
    ImmutableSet.Builder readersBuilder = new ImmutableSet.Builder<>();
    readersBuilder.addAll(ImmutableList.of());
    String id = facilityId;
    // A null facility id from the arguments fails here with a NullPointerException naming
    // facilityId, and no state is published.
    Objects.requireNonNull(id, "facilityId");
    // Checks that every required attribute is set.
    long missingBits = ~1L & 1L;
    if (missingBits != 0L) {
      ArrayList<String> missing = new ArrayList<>();
      if ((missingBits & 1L) != 0L) {
        missing.add("facilityId");
      }
      String message = "Cannot build CardReaderDiscoveryViewState, some of required attributes are not set " +
        missing;
      throw new IllegalStateException(message);
    }
    // setValue publishes synchronously, so it must run on the main thread, as LiveData requires.
    state.setValue(new ImmutableCardReaderDiscoveryViewState(readersBuilder.build(), id));
  }

  public void startDiscovery(Context context, StripeTokenProvider tokenProvider) {
    DiscoveryConfiguration discoveryConfig = new DiscoveryConfiguration(
      0,
      DiscoveryMethod.BLUETOOTH_SCAN,
      false
    );

    // Terminal is process-wide, so it is set up only once; the token provider and disconnect
    // listener given here apply to every later use.
    if (!Terminal.isInitialized()) {
      try {
        Terminal.initTerminal(
          context,
          LogLevel.INFO,
          tokenProvider,
          new app.cardreader2.DisconnectListener()
        );
      } catch (TerminalException e) {
        // Timber.tag applies only to the next log call, which is why it comes right before
        // Timber.e.
        Timber.tag("CardReaderDiscoveryVMod");
        Timber.e(e);
        // On a failed setup no discovery starts and discovery keeps its old value, so the screen
        // keeps showing its current reader list.
        return;
      }
    }

    // This object receives reader updates as the DiscoveryListener and completion or failure as
    // the Callback; the returned handle is what stopDiscovery cancels.
    discovery = Terminal.getInstance().discoverReaders(
      discoveryConfig,
      this,
      this
    );
  }

  // Publishes the readers discovered so far.
  @Override
  public void onUpdateDiscoveredReaders(List<Reader> readers) {
    // The set keeps first-seen order and drops readers that compare equal, so a list such as [A,
    // B, A] is published as {A, B}.
    ImmutableSet.Builder readersBuilder = new ImmutableSet.Builder<>();
    readersBuilder.addAll(readers);
    String id = facilityId;
    Objects.requireNonNull(id, "facilityId");
    // Checks that every required attribute is set.
    long missingBits = ~1L & 1L;
    if (missingBits != 0L) {
      ArrayList<String> missing = new ArrayList<>();
      if ((missingBits & 1L) != 0L) {
        missing.add("facilityId");
      }
      String message = "Cannot build CardReaderDiscoveryViewState, some of required attributes are not set " +
        missing;
      throw new IllegalStateException(message);
    }
    // postValue can be called from any thread and delivers on the main thread; if two updates
    // arrive before delivery, only the later one is seen.
    state.postValue(new ImmutableCardReaderDiscoveryViewState(readersBuilder.build(), id));
  }

  /**
   * Cancels the running discovery, as CardReaderDiscoveryLifecycleObserver does: a missing or finished
   * one is left alone and the outcome of cancel is ignored.
   */
  public void stopDiscovery() {
    if (discovery != null && !discovery.isCompleted()) {
      discovery.cancel(new NoOpCallback());
    }
  }

  // Intentionally ignored.
  @Override
  public void onFailure(TerminalException e) {}

  // Intentionally ignored.
  @Override
  public void onSuccess() {}

  /**
   * ImmutableCardReaderDiscoveryViewState is the Immutables implementation of this interface,
   * built in the order readers, then facilityId.
   */
  @Value.Immutable
  public interface CardReaderDiscoveryViewState {
    ImmutableSet<Reader> readers();
    String facilityId();
  }
}
