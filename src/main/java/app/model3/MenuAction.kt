package app.model3

import com.apollographql.apollo3.api.EnumType

/**
     * enum of all possible menu actions that can be supported within the menu micro service.
     */
enum class MenuAction(
  val rawValue: String
) {
  /**
   * UNKNOWN_MENU_ACTION is a listed value like the actions after it. It is not the same as
   * UNKNOWN__, the final constant, which the type list below leaves out.
   */
  UNKNOWN_MENU_ACTION("UNKNOWN_MENU_ACTION"),
  /**
     * When you use this action type and it returns result of success, it will trigger a full menu publish action.
     */
  PUBLISH_FULL_MENU_ACTION("PUBLISH_FULL_MENU_ACTION"),
  /**
     * When you use this action type and it returns result of success, it will trigger store menu hour publish action.
     */
  PUBLISH_MENU_HOURS_ACTION("PUBLISH_MENU_HOURS_ACTION"),
  /**
     * When you use this action type and it returns result of success, it will trigger a menu availability status update action.
     */
  UPDATE_AVAILABILITY_ACTION("UPDATE_AVAILABILITY_ACTION"),
  /**
     * When user chose to import a menu from a ofo highest ranking
     */
  IMPORT_MENU_ACTION("IMPORT_MENU_ACTION"),
  /**
     * When user chose to bootstrap the template
     */
  BOOTSTRAP_TEMPLATE_ACTION("BOOTSTRAP_TEMPLATE_ACTION"),
  /**
     * When user chose to publish the template
     */
  PUBLISH_TEMPLATE_ACTION("PUBLISH_TEMPLATE_ACTION"),
  /**
     * When user chose to bootstrap the store menu based on template
     */
  BOOTSTRAP_STORE_MENU_ACTION("BOOTSTRAP_STORE_MENU_ACTION"),
  /**
     * When the full menu upsert action is triggered.
     */
  UPSERT_FULL_MENUS_ACTION("UPSERT_FULL_MENUS_ACTION"),
  /**
     * When you use this action type and it returns result of success, it will trigger a photo transform action.
     */
  TRANSFORM_PHOTOS_ACTION("TRANSFORM_PHOTOS_ACTION"),
  /**
     * When you use this action type and it returns result of success, it will trigger a menu photo upload action.
     */
  UPLOAD_PHOTOS_ACTION("UPLOAD_PHOTOS_ACTION"),
  /**
     * When you use this action type and it returns result of success, it will trigger a menu photo bootstrapping action.
     */
  BOOTSTRAP_PHOTOS_ACTION("BOOTSTRAP_PHOTOS_ACTION"),
  /**
     * When you use this action type and it returns result of success, it will trigger template hour publish action.
     */
  PUBLISH_TEMPLATE_HOURS_ACTION("PUBLISH_TEMPLATE_HOURS_ACTION"),
  /**
     * When user chose to bootstrap the store menu based on cross sell data
     */
  BOOTSTRAP_CROSS_SELL_MENU_FROM_EXTERNAL_SERVICE_ACTION("BOOTSTRAP_CROSS_SELL_MENU_FROM_EXTERNAL_SERVICE_ACTION"),
  /**
     * When you use this action type and it returns result of success, it will trigger a menu item differences resolution action.
     */
  BULK_RESOLVE_MENU_DIFFERENCES_ACTION("BULK_RESOLVE_MENU_DIFFERENCES_ACTION"),
  /**
     * When you use this action type and it returns result of success, it will trigger a template external link sync action.
     */
  SYNC_TEMPLATE_EXTERNAL_LINKS_ACTION("SYNC_TEMPLATE_EXTERNAL_LINKS_ACTION"),
  /**
     * When the individual store template external links update action is triggered.
     */
  SYNC_INDIVIDUAL_STORE_TEMPLATE_EXTERNAL_LINKS_ACTION("SYNC_INDIVIDUAL_STORE_TEMPLATE_EXTERNAL_LINKS_ACTION"),
  /**
   * UNKNOWN__ is the only constant with no entry in the type list. It is declared last so the
   * listed actions keep their order.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the seventeen actions from UNKNOWN_MENU_ACTION to
     * SYNC_INDIVIDUAL_STORE_TEMPLATE_EXTERNAL_LINKS_ACTION in declaration order. Each rawValue is
     * spelled exactly like its constant and its entry here. A new action needs a constant, a
     * matching rawValue and a matching entry in this list, or the two sets drift apart.
     */
    private val type: EnumType = EnumType("MenuAction", listOf("UNKNOWN_MENU_ACTION", "PUBLISH_FULL_MENU_ACTION",
        "PUBLISH_MENU_HOURS_ACTION", "UPDATE_AVAILABILITY_ACTION", "IMPORT_MENU_ACTION", "BOOTSTRAP_TEMPLATE_ACTION",
        "PUBLISH_TEMPLATE_ACTION", "BOOTSTRAP_STORE_MENU_ACTION", "UPSERT_FULL_MENUS_ACTION", "TRANSFORM_PHOTOS_ACTION",
        "UPLOAD_PHOTOS_ACTION", "BOOTSTRAP_PHOTOS_ACTION", "PUBLISH_TEMPLATE_HOURS_ACTION",
        "BOOTSTRAP_CROSS_SELL_MENU_FROM_EXTERNAL_SERVICE_ACTION", "BULK_RESOLVE_MENU_DIFFERENCES_ACTION",
        "SYNC_TEMPLATE_EXTERNAL_LINKS_ACTION", "SYNC_INDIVIDUAL_STORE_TEMPLATE_EXTERNAL_LINKS_ACTION"))
  }
}
