package app.model3

enum class AccountPairingResult(val rawValue: String) {
    UNKNOWN("UNKNOWN"),

    SUCCESS("SUCCESS"),

    INCOMPLETE("INCOMPLETE"),

    FAILURE("FAILURE"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * UNKNOWN is a real value and stays in the list; only UNKNOWN__ is dropped.
         */
        val type: sa.l_2 =
            sa.l_2(
                "AccountPairingResult",
                enumValues<AccountPairingResult>().filter { it != UNKNOWN__ }.map { it.rawValue }
            )
    }
}
