package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import com.stripe.stripeterminal.external.models.Reader;

import com.google.common.collect.ImmutableSet;

import org.immutables.value.Generated;

@Generated(
  from = "CardReaderDiscoveryViewModel.CardReaderDiscoveryViewState",
  generator = "Immutables"
)
public final class ImmutableCardReaderDiscoveryViewState
    implements CardReaderDiscoveryViewModel.CardReaderDiscoveryViewState {
  public final ImmutableSet<Reader> readers;
  public final String facilityId;

  public ImmutableCardReaderDiscoveryViewState(ImmutableSet<Reader> readers, String facilityId) {
    this.readers = readers;
    this.facilityId = facilityId;
  }

  public ImmutableCardReaderDiscoveryViewState() {
    throw null;
  }

  @Override
  public ImmutableSet<Reader> readers() {
    return readers;
  }

  @Override
  public String facilityId() {
    return facilityId;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCardReaderDiscoveryViewState
        && equalTo((ImmutableCardReaderDiscoveryViewState) another);
  }

  private boolean equalTo(ImmutableCardReaderDiscoveryViewState another) {
    return readers.equals(another.readers)
        && facilityId.equals(another.facilityId);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + readers.hashCode();
    h += (h << 5) + facilityId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("CardReaderDiscoveryViewState");
    // Omit null values.
    helper.omitNullValues();
    helper.add("readers", readers);
    helper.add("facilityId", facilityId);
    return helper.toString();
  }
}
