package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "RequiredCredential", generator = "Immutables")
public final class RequiredCredential implements RequiredCredentialSpec {
  public final String key;
  public final InputType inputType;
  public final UniquenessScope uniquenessScope;
  public final LookupIndex lookupIndex;
  public final SelectionType selectionType;
  public final LocalizedStringSpec keyName;
  public final String delimiter;
  public final CredentialType credentialType;

  public RequiredCredential(RequiredCredentialBuilder builder) {
    this.key = builder.key;
    this.inputType = builder.inputType;
    this.uniquenessScope = builder.uniquenessScope;
    this.lookupIndex = builder.lookupIndex;
    this.selectionType = builder.selectionType;
    this.keyName = builder.keyName;
    this.delimiter = builder.delimiter;
    this.credentialType = builder.credentialType;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  public String getKey() {
    return key;
  }

  /**
   * @return The value of the {@code inputType} attribute
   */
  @Override
  public InputType getInputType() {
    return inputType;
  }

  /**
   * @return The value of the {@code uniquenessScope} attribute
   */
  @Override
  public UniquenessScope getUniquenessScope() {
    return uniquenessScope;
  }

  /**
   * @return The value of the {@code lookupIndex} attribute
   */
  @Override
  public LookupIndex getLookupIndex() {
    return lookupIndex;
  }

  /**
   * @return The value of the {@code selectionType} attribute
   */
  @Override
  public SelectionType getSelectionType() {
    return selectionType;
  }

  /**
   * @return The value of the {@code keyName} attribute
   */
  @Override
  public LocalizedStringSpec getKeyName() {
    return keyName;
  }

  /**
   * @return The value of the {@code delimiter} attribute
   */
  @Override
  public String getDelimiter() {
    return delimiter;
  }

  /**
   * @return The value of the {@code credentialType} attribute
   */
  @Override
  public CredentialType getCredentialType() {
    return credentialType;
  }

  /**
   * This instance is equal to all instances of {@code RequiredCredential} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof RequiredCredential
        && equalTo((RequiredCredential) another);
  }

  private boolean equalTo(RequiredCredential another) {
    return key.equals(another.key)
        && inputType.equals(another.inputType)
        && uniquenessScope.equals(another.uniquenessScope)
        && lookupIndex.equals(another.lookupIndex)
        && selectionType.equals(another.selectionType)
        && keyName.equals(another.keyName)
        && delimiter.equals(another.delimiter)
        && credentialType.equals(another.credentialType);
  }

  /**
   * Computes a hash code from attributes: {@code key}, {@code inputType}, {@code uniquenessScope}, {@code lookupIndex}, {@code selectionType}, {@code keyName}, {@code delimiter}, {@code credentialType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + key.hashCode();
    h += (h << 5) + inputType.hashCode();
    h += (h << 5) + uniquenessScope.hashCode();
    h += (h << 5) + lookupIndex.hashCode();
    h += (h << 5) + selectionType.hashCode();
    h += (h << 5) + keyName.hashCode();
    h += (h << 5) + delimiter.hashCode();
    h += (h << 5) + credentialType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RequiredCredential} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("RequiredCredential");
    helper.omitNullValues();
    helper.add("key", key);
    helper.add("inputType", inputType);
    helper.add("uniquenessScope", uniquenessScope);
    helper.add("lookupIndex", lookupIndex);
    helper.add("selectionType", selectionType);
    helper.add("keyName", keyName);
    helper.add("delimiter", delimiter);
    helper.add("credentialType", credentialType);
    return helper.toString();
  }

  /**
   * Holds the attribute values from which a {@link RequiredCredential RequiredCredential} is created.
   * <p><em>{@code RequiredCredentialBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RequiredCredential", generator = "Immutables")
  public static final class RequiredCredentialBuilder {
    // one bit per required attribute that has not been set yet
    public long initBits = 0xffL;

    public String key;
    public InputType inputType;
    public UniquenessScope uniquenessScope;
    public LookupIndex lookupIndex;
    public SelectionType selectionType;
    public LocalizedStringSpec keyName;
    public String delimiter;
    public CredentialType credentialType;
  }
}
