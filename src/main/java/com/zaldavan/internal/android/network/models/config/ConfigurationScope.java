/*
 * Three plain constants, with no fields, naming the scope a configuration value applies to.
 */
package com.zaldavan.internal.android.network.models.config;

public enum ConfigurationScope {
  UNSPECIFIED,
  USER,
  DEVICE
}
