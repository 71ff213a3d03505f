package com.zaldavan.internal.android.network.cas.models;


import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "SubtaskDropoffPin", generator = "Immutables")
public final class ImmutableSubtaskDropoffPin implements AbstractSubtaskDropoffPin {
  public transient volatile InitShim initShim = new InitShim();
  public final String webViewUrl;
  public final String inputCode;

  public ImmutableSubtaskDropoffPin(ImmutableSubtaskDropoffPin.Builder builder) {
    if (builder.webViewUrl != null) {
      InitShim shim = this.initShim;
      shim.webViewUrl = builder.webViewUrl;
      shim.webViewUrlState = InitShim.STATE_INITIALIZED;
    }
    if (builder.inputCode != null) {
      InitShim shim = this.initShim;
      shim.inputCode = builder.inputCode;
      shim.inputCodeState = InitShim.STATE_INITIALIZED;
    }
    this.webViewUrl = this.initShim.getWebViewUrl();
    this.inputCode = this.initShim.getInputCode();
    this.initShim = null;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Return web view URL
   */
  @Override
  public final String getWebViewUrl() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getWebViewUrl() : webViewUrl;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Return input code
   */
  @Override
  public final String getInputCode() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getInputCode() : inputCode;
  }

  /**
   * Returns {@code true} if {@code another} is a {@code SubtaskDropoffPin} with equal attribute values.
   * @param another an object to be compared with
   * @return {@code true} if this object is equal to {@code another} object
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableSubtaskDropoffPin)) return false;
    ImmutableSubtaskDropoffPin o = (ImmutableSubtaskDropoffPin) another;
    return true
      && webViewUrl.equals(o.webViewUrl)
      && inputCode.equals(o.inputCode);
  }

  /**
   * Returns hash code computed from all attributes.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h = webViewUrl.hashCode() + (h << 5) + h;
    h = inputCode.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code SubtaskDropoffPin} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SubtaskDropoffPin");
    helper.omitNullValues();
    helper.add("webViewUrl", webViewUrl);
    helper.add("inputCode", inputCode);
    return helper.toString();
  }

  @Generated(from = "SubtaskDropoffPin", generator = "Immutables")
  public static final class Builder {
    public String webViewUrl;
    public String inputCode;
  }

  /**
   * Initialization shim for the immutable value {@code SubtaskDropoffPin}.
   * It uses staged initialization.
   */
  @Generated(from = "SubtaskDropoffPin", generator = "Immutables")
  public final class InitShim {
    public byte webViewUrlState = 0;
    public String webViewUrl;

    public final String getWebViewUrl() {
      if (webViewUrlState == STATE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (webViewUrlState == STATE_UNINITIALIZED) {
        webViewUrlState = STATE_INITIALIZING;
        webViewUrl = "";
        webViewUrlState = STATE_INITIALIZED;
      }
      return webViewUrl;
    }

    public byte inputCodeState = 0;
    public String inputCode;

    public final String getInputCode() {
      if (inputCodeState == STATE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (inputCodeState == STATE_UNINITIALIZED) {
        inputCodeState = STATE_INITIALIZING;
        inputCode = "";
        inputCodeState = STATE_INITIALIZED;
      }
      return inputCode;
    }

    private static final byte STATE_INITIALIZING = -1;
    private static final byte STATE_UNINITIALIZED = 0;
    private static final byte STATE_INITIALIZED = 1;

    public final String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (webViewUrlState == STATE_INITIALIZING) attributes.add("webViewUrl");
      if (inputCodeState == STATE_INITIALIZING) attributes.add("inputCode");
      return "Cannot build SubtaskDropoffPin, attribute initializers form cycle " +
          attributes;
    }
  }
}
