/*
 * Describes a ROM's build type, version and asset name.
 */
package com.stripe.core.device

interface HasRomVersion {
  val romType: RomType
  val romVersion: String
  val romAssetName: String

  enum class RomType(private val displayName: String) {
    USER("user"),
    USER_DEBUG("userdebug"),
    ENG("eng"),
    UNKNOWN("unknown");

    companion object {
      fun fromString(from: String?): RomType {
        // Exact, case-sensitive label match: "userdebug" gives USER_DEBUG, "User" or null gives
        // UNKNOWN.
        return values().toList().firstOrNull { it.displayName == from } ?: UNKNOWN
      }
    }

    override fun toString(): String {
      return displayName
    }
  }
}
