/*
 * Reads the value of a key-value pair, which can be null.
 */
package app.home.ui

import app.content.model2.KeyValue

object ContentValueGetter {
    fun get(keyValue: KeyValue): kotlin.String?{
        return keyValue.value
    }
}
