package app.model3

/**
 * Holds no field values; every field reads as unset.
 */
class CreateCustomerMenuStoreConfigurationInput {

  /**
   * Any two instances are equal, since the class holds no state.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateCustomerMenuStoreConfigurationInput) return false
    return true
  }

  override fun hashCode(): Int {
    // No fields, so every instance shares one hash.
    return 0
  }

  /**
   * The text is fixed and is the same for every instance.
   */
  override fun toString(): String = "CreateCustomerMenuStoreConfigurationInput(id=null, templateEntityId=null, storeId=null, includeChildren=false, stationId=null, hours=null, defaultLocale=null, additionalCharges=null)"
}
