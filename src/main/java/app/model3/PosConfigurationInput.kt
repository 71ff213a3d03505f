/*
 * Fieldless input whose instances all compare equal and share hash 0, while its text form prints
 * two fields as null.
 */
package app.model3

class PosConfigurationInput() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PosConfigurationInput) return false

        if (null != null) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        // No fields, so every instance shares one hash.
        return 0
    }

    override fun toString(): String = "POSConfigurationInput(externalServiceSlug=null, posAutomatedResolutionOptionsSettings=null)"
}
