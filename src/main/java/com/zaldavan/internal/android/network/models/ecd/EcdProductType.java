/*
 * Product types that EcdCustomer and EcdProductSetting refer to, with an unspecified constant at
 * ordinal zero.
 */
package com.zaldavan.internal.android.network.models.ecd;

public enum EcdProductType {

  PRODUCT_TYPE_UNSPECIFIED,

  PRODUCT_TYPE_ECD,

  PRODUCT_TYPE_OCD,

  PRODUCT_TYPE_MCD;
}
