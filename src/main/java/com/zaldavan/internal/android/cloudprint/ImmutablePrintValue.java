/*
 * Empty abstract value type; Immutables generates its implementation without builder or copy
 * methods.
 */
package com.zaldavan.internal.android.cloudprint;

import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false, builder = false)
public abstract class ImmutablePrintValue {
}
