package com.zaldavan.internal.android.cloudprint

/**
 * Identifies a menu template of a store.
 */
data class MenuTemplateInfo(val templateId: String, val storeId: String, val ofoSlug: String)
