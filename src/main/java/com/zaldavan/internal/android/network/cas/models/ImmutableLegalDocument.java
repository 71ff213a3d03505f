package com.zaldavan.internal.android.network.cas.models;



import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "LegalDocument", generator = "Immutables")
public final class ImmutableLegalDocument implements Document {
  public transient volatile InitShim initShim = new InitShim();
  public final DocumentType type;
  public final String url;
  public final String description;
  public final Integer version;

  public ImmutableLegalDocument(ImmutableLegalDocument.Builder builder) {
    if ((builder.optBits & Builder.OPT_BIT_TYPE) != 0) {
      InitShim shim = this.initShim;
      shim.type = builder.type;
      shim.typeState = InitShim.STATE_INITIALIZED;
    }
    if ((builder.optBits & Builder.OPT_BIT_URL) != 0) {
      InitShim shim = this.initShim;
      shim.url = builder.url;
      shim.urlState = InitShim.STATE_INITIALIZED;
    }
    if ((builder.optBits & Builder.OPT_BIT_DESCRIPTION) != 0) {
      InitShim shim = this.initShim;
      shim.description = builder.description;
      shim.descriptionState = InitShim.STATE_INITIALIZED;
    }
    if ((builder.optBits & Builder.OPT_BIT_VERSION) != 0) {
      InitShim shim = this.initShim;
      shim.version = builder.version;
      shim.versionState = InitShim.STATE_INITIALIZED;
    }
    this.type = this.initShim.getType();
    this.url = this.initShim.getUrl();
    this.description = this.initShim.getDescription();
    this.version = this.initShim.getVersion();
    this.initShim = null;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Document type.
   */
  @Override
  public final DocumentType type() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getType() : type;
  }

  /**
   * {@inheritDoc}
   * <p>
   * URL of the document.
   */
  @Override
  public final String getUrl() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getUrl() : url;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Description of the document.
   */
  @Override
  public final String getTitle() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getDescription() : description;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Version of the document.
   */
  @Override
  public final Integer version() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getVersion() : version;
  }

  /**
   * Returns {@code true} if {@code another} is a {@code LegalDocument} with equal attribute values.
   * @param another an object to be compared with
   * @return {@code true} if this object is equal to {@code another} object
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableLegalDocument)) return false;
    ImmutableLegalDocument o = (ImmutableLegalDocument) another;
    return true
      && Objects.equals(type, o.type)
      && Objects.equals(url, o.url)
      && Objects.equals(description, o.description)
      && Objects.equals(version, o.version);
  }

  /**
   * Returns hash code computed from all attributes.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{type}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{url}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{description}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{version}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code LegalDocument} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("LegalDocument");
    helper.omitNullValues();
    helper.add("type", type);
    helper.add("url", url);
    helper.add("description", description);
    helper.add("version", version);
    return helper.toString();
  }

  @Generated(from = "LegalDocument", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_TYPE = 0x1L;
    private static final long OPT_BIT_URL = 0x2L;
    private static final long OPT_BIT_DESCRIPTION = 0x4L;
    private static final long OPT_BIT_VERSION = 0x8L;
    public long optBits;
    public DocumentType type;
    public String url;
    public String description;
    public Integer version;
  }

  /**
   * Initialization shim for the immutable value {@code LegalDocument}.
   * It uses staged initialization.
   */
  @Generated(from = "LegalDocument", generator = "Immutables")
  public final class InitShim {
    public byte typeState = 0;
    public DocumentType type;

    public final DocumentType getType() {
      if (typeState == STATE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (typeState == STATE_UNINITIALIZED) {
        typeState = STATE_INITIALIZING;
        type = DocumentType.UNKNOWN_DOCUMENT_TYPE;
        typeState = STATE_INITIALIZED;
      }
      return type;
    }

    public byte urlState = 0;
    public String url;

    public final String getUrl() {
      if (urlState == STATE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (urlState == STATE_UNINITIALIZED) {
        urlState = STATE_INITIALIZING;
        url = "";
        urlState = STATE_INITIALIZED;
      }
      return url;
    }

    public byte descriptionState = 0;
    public String description;

    public final String getDescription() {
      if (descriptionState == STATE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (descriptionState == STATE_UNINITIALIZED) {
        descriptionState = STATE_INITIALIZING;
        description = "";
        descriptionState = STATE_INITIALIZED;
      }
      return description;
    }

    public byte versionState = 0;
    public Integer version;

    public final Integer getVersion() {
      if (versionState == STATE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (versionState == STATE_UNINITIALIZED) {
        versionState = STATE_INITIALIZING;
        version = 0;
        versionState = STATE_INITIALIZED;
      }
      return version;
    }

    private static final byte STATE_INITIALIZING = -1;
    private static final byte STATE_UNINITIALIZED = 0;
    private static final byte STATE_INITIALIZED = 1;

    public final String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (typeState == STATE_INITIALIZING) attributes.add("type");
      if (urlState == STATE_INITIALIZING) attributes.add("url");
      if (descriptionState == STATE_INITIALIZING) attributes.add("description");
      if (versionState == STATE_INITIALIZING) attributes.add("version");
      return "Cannot build LegalDocument, attribute initializers form cycle " +
          attributes;
    }
  }
}
