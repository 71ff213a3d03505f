/*
 * Mock order kinds: unknown, section layout, or sticker.
 */
package com.zaldavan.internal.android.network.models.print

import androidx.annotation.Keep

@Keep
enum class MockOrderType {
  MOCK_ORDER_TYPE_UNKNOWN,
  MOCK_ORDER_TYPE_SECTION_LAYOUT,
  MOCK_ORDER_TYPE_STICKER
}
