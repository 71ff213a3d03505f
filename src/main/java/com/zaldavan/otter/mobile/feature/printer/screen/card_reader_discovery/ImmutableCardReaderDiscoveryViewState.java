package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import com.stripe.stripeterminal.external.models.Reader;

import collect.view.k0_2;

import org.immutables.value.Generated;

@Generated(
  from = "CardReaderDiscoveryViewModel.CardReaderDiscoveryViewState",
  generator = "Immutables"
)
public final class ImmutableCardReaderDiscoveryViewState
    implements CardReaderDiscoveryViewModel.CardReaderDiscoveryViewState {
  public final k0_2<Reader> readers;
  public final String facilityId;

  public ImmutableCardReaderDiscoveryViewState(k0_2<Reader> readers, String facilityId) {
    this.readers = readers;
    this.facilityId = facilityId;
  }

  public ImmutableCardReaderDiscoveryViewState() {
    throw null;
  }

  @Override
  public k0_2<Reader> readers() {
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
    gw.k_2.a_2 helper = new gw.k_2.a_2("CardReaderDiscoveryViewState");
    // Omit null values.
    helper.d = true;
    helper.c(readers, "readers");
    helper.c(facilityId, "facilityId");
    return helper.toString();
  }
}
