package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

/**
 * Whether the modifier group screen's sheet creates or edits (app.hashing.LogHelpers names and
 * parses these constants under this class's name).
 */
enum class BottomSheetScreenMode {
  CREATE_ITEM,
  EDIT_ITEM,
}
