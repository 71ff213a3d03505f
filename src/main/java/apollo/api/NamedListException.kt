/*
 * An exception that carries a list of strings alongside its message.
 */
package apollo.api

class NamedListException(
    message: String,
    val items: List<String>
) : Exception(message)
