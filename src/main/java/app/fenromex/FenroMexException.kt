/*
 * Declares a Throwable subclass with no message, cause or members.
 */
package app.fenromex

class FenroMexException : Throwable() {
}
