/*
 * Page request carrying a page size and an optional cursor, with equality and hashing over both
 * fields.
 */
package app.model3

class PaginationInput(
        val first: Int, 
        after: com.apollographql.apollo3.api.Optional<String?>
) {
    val after: com.apollographql.apollo3.api.Optional<String?> = after
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PaginationInput) return false

        if (this.first != other.first) return false
        if (this.after != other.after) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = first.hashCode()
        // For first = 10 the base is 10, so this step gives 310 plus the cursor's hash.
        result = 31 * result + after.hashCode()
        return result
    }

    override fun toString(): String =
            "PaginationInput(first=$first, after=$after)"
}
