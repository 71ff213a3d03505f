/*
 * Declares five service identifiers. Their declaration order fixes each one's ordinal.
 */
package app.account

enum class ServiceType {
    NIO,
    D2C,
    MENU86,
    XCD,
    OCD,
}
