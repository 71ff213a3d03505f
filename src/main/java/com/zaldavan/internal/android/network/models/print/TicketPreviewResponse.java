package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.common.base.MoreObjects;
import org.immutables.value.Generated;

@Generated(from = "GetTicketPreviewResponse", generator = "Immutables")
public final class TicketPreviewResponse extends PrintComponentLists {
  public final ImmutableList<TicketTemplateId> preview;
  public final ImmutableList<PrintOptions> errors;

  public TicketPreviewResponse(Builder builder) {
    if ((builder.optBits & Builder.OPT_BIT_PREVIEW) != 0) {
      InitShim shim = this.initShim;
      shim.preview = builder.previewBuilder.build();
      shim.previewState = 1;
    }
    if ((builder.optBits & Builder.OPT_BIT_ERRORS) != 0) {
      InitShim shim = this.initShim;
      shim.errors = builder.errorsBuilder.build();
      shim.errorsState = 1;
    }
    this.preview = initShim.getPreview();
    this.errors = initShim.getErrors();
    this.initShim = null;
  }

  @Override
  public List<TicketTemplateId> getTextElements() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getPreview() : this.preview;
  }

  @Override
  public List<PrintOptions> getLayoutElements() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getErrors() : this.errors;
  }

  /**
   * This instance is equal to all instances of {@code TicketPreviewResponse} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof TicketPreviewResponse)) return false;
    TicketPreviewResponse other = (TicketPreviewResponse) another;
    return preview.equals(other.preview) && errors.equals(other.errors);
  }

  /**
   * Computes a hash code from attributes: {@code preview}, {@code errors}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 is the seed 5381 shifted left by 5
    int h = preview.hashCode() + 172192 + 5381;
    return errors.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code GetTicketPreviewResponse} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("GetTicketPreviewResponse");
    helper.omitNullValues();
    helper.add("preview", preview);
    helper.add("errors", errors);
    return helper.toString();
  }

  public transient volatile InitShim initShim = new InitShim();

  @Generated(from = "GetTicketPreviewResponse", generator = "Immutables")
  public final class InitShim {
    public ImmutableList<TicketTemplateId> preview;

    // -1: being computed, 0: not set, 1: set
    public byte previewState = 0;

    public ImmutableList<TicketTemplateId> getPreview() {
      if (previewState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (previewState == 0) {
        previewState = -1;
        this.preview = ImmutableList.copyOf(Collections.emptyList());
        previewState = 1;
      }
      return this.preview;
    }

    public ImmutableList<PrintOptions> errors;

    public byte errorsState = 0;

    public ImmutableList<PrintOptions> getErrors() {
      if (errorsState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (errorsState == 0) {
        errorsState = -1;
        this.errors = ImmutableList.copyOf(Collections.emptyList());
        errorsState = 1;
      }
      return this.errors;
    }

    public String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (previewState == -1) attributes.add("preview");
      if (errorsState == -1) attributes.add("errors");
      return "Cannot build GetTicketPreviewResponse, attribute initializers form cycle " + attributes;
    }
  }

  @Generated(from = "GetTicketPreviewResponse", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_PREVIEW = 0x1L;
    private static final long OPT_BIT_ERRORS = 0x2L;

    public long optBits;
    public final ImmutableList.Builder<TicketTemplateId> previewBuilder;
    public final ImmutableList.Builder<PrintOptions> errorsBuilder;

    public Builder() {
      // reads FrozenList.EMPTY, which loads the FrozenList class
      ImmutableList<Object> unused = ImmutableList.of();
      previewBuilder = new ImmutableList.Builder<>();
      errorsBuilder = new ImmutableList.Builder<>();
    }
  }
}
