/*
 * Declares an empty class with no fields or methods.
 */
package app.navigation2

class LinkTypeMap {
}
