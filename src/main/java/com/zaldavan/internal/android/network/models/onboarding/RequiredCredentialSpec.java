/*
 * Declares eight attributes of a required credential, with the enums they take; Immutables
 * generates the value class and Gson adapters.
 */
package com.zaldavan.internal.android.network.models.onboarding;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface RequiredCredentialSpec {

  LookupIndex getLookupIndex();

  String getKey();

  UniquenessScope getUniquenessScope();

  CredentialType getCredentialType();

  String getDelimiter();

  SelectionType getSelectionType();

  InputType getInputType();

  /**
   * Nests the key-and-fallback pair declared by LocalizedStringSpec, so one credential carries
   * both strings.
   */
  LocalizedStringSpec getKeyName();

  /**
   * Gson maps each of these enums by constant name, so renaming a constant changes the JSON values
   * it reads and writes.
   */
  public static enum CredentialType {
    CREDENTIAL_TYPE_UNSPECIFIED,
    USERNAME,
    PASSWORD,
    EXTERNAL_STORE_IDENTIFIER,
    DEVICE_IDENTIFIER,
    API_KEY;
  }

  public static enum SelectionType {
    SELECTION_TYPE_UNKNOWN,
    SINGLE,
    MULTIPLE;
  }

  public static enum InputType {
    UNKNOWN,
    USER_INPUT,
    USER_SELECTED_FROM_OPTIONS,
    AUTO_DISCOVERED,
    OAUTH,
    USER_UPLOADED_FILE,
    USER_SELECTED_FROM_OAUTH_OPTIONS;
  }

  public static enum LookupIndex {
    LOOKUP_INDEX_UNKNOWN,
    LOOKUP_INDEX_NONE,
    EXTERNAL_STORE_ID,
    ORDER_DESTINATION_EMAIL_ID,
    OAUTH_KEY;
  }

  public static enum UniquenessScope {
    UNIQUENESS_SCOPE_UNKNOWN,
    NON_UNIQUE,
    SERVICE;
  }
}
