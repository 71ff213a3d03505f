package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "PrintOrderRequest", generator = "Immutables")
public final class PrintOrderRequest implements FeatureConfig {
  // Resolves the defaulted attributes while the constructor runs; cleared afterwards.
  public transient volatile InitShim initShim = new InitShim();
  public final String orderId;
  public final boolean printAssemblyTicket;
  public final boolean printCustomerTicket;
  public final ImmutableList<String> printStationTickets;
  public final ImmutableList<StickerTicketRequest> stickerTicketRequests;

  public PrintOrderRequest(Builder builder) {
    orderId = builder.orderId;
    if ((builder.optBits & 1L) != 0L) {
      InitShim shim = this.initShim;
      shim.printAssemblyTicket = builder.printAssemblyTicket;
      shim.printAssemblyTicketStage = 1;
    }
    if ((builder.optBits & 2L) != 0L) {
      InitShim shim = this.initShim;
      shim.printCustomerTicket = builder.printCustomerTicket;
      shim.printCustomerTicketStage = 1;
    }
    if ((builder.optBits & 4L) != 0L) {
      InitShim shim = this.initShim;
      shim.printStationTickets = builder.printStationTickets.build();
      shim.printStationTicketsStage = 1;
    }
    if ((builder.optBits & 8L) != 0L) {
      InitShim shim = this.initShim;
      shim.stickerTicketRequests = builder.stickerTicketRequests.build();
      shim.stickerTicketRequestsStage = 1;
    }
    printAssemblyTicket = this.initShim.getPrintAssemblyTicket();
    printCustomerTicket = this.initShim.getPrintCustomerTicket();
    printStationTickets = this.initShim.getPrintStationTickets();
    stickerTicketRequests = this.initShim.getStickerTicketRequests();
    this.initShim = null;
  }

  @Override
  public String getKey() {
    return orderId;
  }

  @Override
  public boolean isEnabled() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getPrintCustomerTicket() : printCustomerTicket;
  }

  @Override
  public boolean isVisible() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getPrintAssemblyTicket() : printAssemblyTicket;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrintOrderRequest
        && equalTo((PrintOrderRequest) another);
  }

  private boolean equalTo(PrintOrderRequest another) {
    return orderId.equals(another.orderId)
        && printAssemblyTicket == another.printAssemblyTicket
        && printCustomerTicket == another.printCustomerTicket
        && printStationTickets.equals(another.printStationTickets)
        && stickerTicketRequests.equals(another.stickerTicketRequests);
  }

  @Override
  public List getLabels() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getPrintStationTickets() : printStationTickets;
  }

  @Override
  public List getItems() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getStickerTicketRequests() : stickerTicketRequests;
  }

  @Override
  public int hashCode() {
    int h = orderId.hashCode() + 172192 + 5381;
    h = Boolean.hashCode(printAssemblyTicket) + (h << 5) + h;
    h = Boolean.hashCode(printCustomerTicket) + (h << 5) + h;
    h += (h << 5) + printStationTickets.hashCode();
    h += (h << 5) + stickerTicketRequests.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("PrintOrderRequest");
    printer.omitNullValues();
    printer.add("orderId", orderId);
    printer.add("printAssemblyTicket", printAssemblyTicket);
    printer.add("printCustomerTicket", printCustomerTicket);
    printer.add("printStationTickets", printStationTickets);
    printer.add("stickerTicketRequests", stickerTicketRequests);
    return printer.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "PrintOrderRequest", generator = "Immutables")
  public static final class Builder {
    public long optBits;
    public String orderId;
    public boolean printAssemblyTicket;
    public boolean printCustomerTicket;
    public long initBits = 1L;
    public ImmutableList.Builder<String> printStationTickets;
    public ImmutableList.Builder<StickerTicketRequest> stickerTicketRequests;

    public Builder() {
      // Reading the static field makes sure the list class is initialized.
      com.google.common.collect.UnmodifiableListIterator sentinel = ImmutableList.of().listIterator();
      printStationTickets = new ImmutableList.Builder<>();
      stickerTicketRequests = new ImmutableList.Builder<>();
    }

    public final PrintOrderRequest build() {
      if (initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((initBits & 1L) != 0L) {
          attributes.add("orderId");
        }
        String message = 
            "Cannot build PrintOrderRequest, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new PrintOrderRequest(this);
    }

    public final Builder setOrderId(String orderId) {
      Objects.requireNonNull(orderId, "orderId");
      this.orderId = orderId;
      initBits &= ~1L;
      return this;
    }

    public final Builder setPrintCustomerTicket(boolean printCustomerTicket) {
      this.printCustomerTicket = printCustomerTicket;
      optBits |= 2L;
      return this;
    }

    public final Builder setPrintStationTickets(Iterable<String> printStationTickets) {
      this.printStationTickets = new ImmutableList.Builder<>();
      this.printStationTickets.addAll(printStationTickets);
      optBits |= 4L;
      return this;
    }

    public final Builder setStickerTicketRequests(Iterable<? extends StickerTicketRequest> stickerTicketRequests) {
      this.stickerTicketRequests = new ImmutableList.Builder<>();
      this.stickerTicketRequests.addAll(stickerTicketRequests);
      optBits |= 8L;
      return this;
    }
  }

  /**
   * Computes defaulted attributes once. Stage values: 0 not computed, -1 computing, 1 done.
   */
  @Generated(from = "PrintOrderRequest", generator = "Immutables")
  public final class InitShim {
    public boolean printAssemblyTicket;
    public boolean printCustomerTicket;
    public ImmutableList<String> printStationTickets;
    public ImmutableList<StickerTicketRequest> stickerTicketRequests;
    public byte printAssemblyTicketStage = 0;
    public byte printCustomerTicketStage = 0;
    public byte printStationTicketsStage = 0;
    public byte stickerTicketRequestsStage = 0;

    public final String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (printAssemblyTicketStage == -1) {
        attributes.add("printAssemblyTicket");
      }
      if (printCustomerTicketStage == -1) {
        attributes.add("printCustomerTicket");
      }
      if (printStationTicketsStage == -1) {
        attributes.add("printStationTickets");
      }
      if (stickerTicketRequestsStage == -1) {
        attributes.add("stickerTicketRequests");
      }
      return "Cannot build PrintOrderRequest, attribute initializers form cycle " +
          attributes;
    }

    public final boolean getPrintAssemblyTicket() {
      byte stage = printAssemblyTicketStage;
      if (stage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (stage == 0) {
        printAssemblyTicketStage = -1;
        printAssemblyTicket = false;
        printAssemblyTicketStage = 1;
      }
      return printAssemblyTicket;
    }

    public final boolean getPrintCustomerTicket() {
      byte stage = printCustomerTicketStage;
      if (stage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (stage == 0) {
        printCustomerTicketStage = -1;
        printCustomerTicket = false;
        printCustomerTicketStage = 1;
      }
      return printCustomerTicket;
    }

    public final ImmutableList<String> getPrintStationTickets() {
      byte stage = printStationTicketsStage;
      if (stage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (stage == 0) {
        printStationTicketsStage = -1;
        com.google.common.collect.UnmodifiableListIterator sentinel = ImmutableList.of().listIterator();
        printStationTickets = ImmutableList.of();
        printStationTicketsStage = 1;
      }
      return printStationTickets;
    }

    public final ImmutableList<StickerTicketRequest> getStickerTicketRequests() {
      byte stage = stickerTicketRequestsStage;
      if (stage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (stage == 0) {
        stickerTicketRequestsStage = -1;
        com.google.common.collect.UnmodifiableListIterator sentinel = ImmutableList.of().listIterator();
        stickerTicketRequests = ImmutableList.of();
        stickerTicketRequestsStage = 1;
      }
      return stickerTicketRequests;
    }
  }
}
