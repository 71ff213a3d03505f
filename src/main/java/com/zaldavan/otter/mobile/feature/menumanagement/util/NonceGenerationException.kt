/*
 * Declares an internal unchecked exception, with no message, for failed nonce generation.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.util

internal class NonceGenerationException : RuntimeException()
