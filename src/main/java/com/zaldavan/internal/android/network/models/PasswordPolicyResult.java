/*
 * Immutable, Gson-serializable result that lists the password strength violations found.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface PasswordPolicyResult {
  /**
   * The violation codes cover length under eight, fewer than four distinct characters and a
   * previously leaked password, with unknown and unrecognized values as fallbacks.
   */
  enum PasswordStrengthViolation {
    PASSWORDSTRENGTHVIOLATION_UNKNOWN,
    PASSWORDSTRENGTHVIOLATION_LENGTH_LESS_THAN_8,
    PASSWORDSTRENGTHVIOLATION_DISTINCT_LESS_THAN_4,
    PASSWORDSTRENGTHVIOLATION_PREVIOUSLY_LEAKED,
    PASSWORDSTRENGTHVIOLATION_UNRECOGNIZED
  }

  com.google.common.collect.ImmutableList getViolations();
}
