package app.model3

import com.apollographql.apollo3.api.EnumType

/**
     * The type of container, which indicates the allowed components it supports.
     */
enum class ContentContainerType(
  val rawValue: String
) {
  /**
   * CONTAINER_UNKNOWN is part of the type list, and UNKNOWN__ is not.
   */
  CONTAINER_UNKNOWN("CONTAINER_UNKNOWN"),
  /**
     * Parent container for pages. Only "page" components supported.
     */
  CONTAINER_APP("CONTAINER_APP"),
  /**
     * Parent container for slots. Only "slot" components supported.
     */
  CONTAINER_PAGE("CONTAINER_PAGE"),
  /**
     * Parent container for google-like sections. Only "content" components supported.
     */
  CONTAINER_SLOT("CONTAINER_SLOT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Containers nest as app, page, slot, then content. Keep this list matching the constants when
     * extending.
     */
    private val type: EnumType = EnumType("ContentContainerType", listOf("CONTAINER_UNKNOWN", "CONTAINER_APP",
        "CONTAINER_PAGE", "CONTAINER_SLOT"))
  }
}
