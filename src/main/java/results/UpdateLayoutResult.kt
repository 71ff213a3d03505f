/*
 * Sealed layout update result; its success case is a single object that carries no data.
 */
package results

sealed interface UpdateLayoutResult {
    object UpdateLayoutSuccess : UpdateLayoutResult
}
