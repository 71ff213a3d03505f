/*
 * Defines a Throwable subclass that carries only a message and no cause.
 */
package app.menu

class RepositoryException(message: String) : Throwable(message)
