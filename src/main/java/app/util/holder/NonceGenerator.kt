/*
 * Builds a random nonce by taking the first length characters of a random UUID string with its
 * hyphens removed.
 */
package app.util.holder

import com.zaldavan.otter.mobile.feature.menumanagement.util.NonceGenerationException

import java.util.UUID

object NonceGenerator {
    /**
     * @throws NonceGenerationException if length is not positive
     */
    @JvmStatic
    @Throws(NonceGenerationException::class)
    fun generateNonce(length: Int): String {
        if (length <= 0) throw NonceGenerationException()

        val uuid = UUID.randomUUID().toString()
        val noHyphens = uuid.replace("-", "")

        // The hyphen-free UUID has 32 characters, so length must be 1 to 32: 8 returns 8
        // characters, while 33 throws StringIndexOutOfBoundsException.
        return noHyphens.substring(0, length)
    }
}
