package menu2

/**
 * The menu (BOM) response mapper that the activity component hands out as its job factory. Its
 * callers use no member of it.
 */
class MenuMapper
