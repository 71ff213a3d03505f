/*
 * An AccountEvent with a success flag and count, whose toString prints both as Update(...).
 */
package app.account.state

data class UpdateResult(
    val success: Boolean,
    val ofoCount: Int
) : AccountEvent {
    override fun toString(): String =
        "Update(success=$success, ofoCount=$ofoCount)"
}
