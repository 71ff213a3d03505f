package app.model3

import apollo.api.NamedListException

enum class LineItemType(val rawValue: String) {
    CHARGE("CHARGE"),
    CREDIT("CREDIT"),
    // Constant for unknown enum values
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Only CHARGE and CREDIT are listed, and UNKNOWN__ is excluded here.
       */
      val type = NamedListException("LineItemType", listOf("CHARGE", "CREDIT"))
    }
}
