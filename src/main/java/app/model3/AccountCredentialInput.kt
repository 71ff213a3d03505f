/*
 * Holds one credential value under a fixed key, with equality, hashing and printing based on both.
 */
package app.model3

class AccountCredentialInput(
    val value: String
) {
    /**
     * Constant for every instance, so only value can make two instances unequal.
     */
    val key: String = "ext_store_id"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountCredentialInput) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        val result = key.hashCode() * 31
        return value.hashCode() + result
    }

    override fun toString(): String {
        return "AccountCredentialInput(key=$key, value=$value)"
    }
}
