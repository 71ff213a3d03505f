/*
 * Immutable, Gson-mapped ticket configuration that bundles the layout, template, section layout
 * and sticker settings, plus an optional order type and label.
 */
package com.zaldavan.internal.android.network.models.print;

import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
public interface PrintTicketConfig {
  PrintLayout getPrintLayout();

  PrintTemplate getTemplate();

  PrintSectionLayoutModel getSectionLayout();

  StickerTicketConfig getStickerConfig();

  /**
   * Because defaultAsDefault is set, these default methods become optional attributes: when left
   * unset, the order type is unknown and the label is an empty string.
   */
  default MockOrderType getOrderType() { return MockOrderType.MOCK_ORDER_TYPE_UNKNOWN; }

  default String getLabel() { return ""; }
}
