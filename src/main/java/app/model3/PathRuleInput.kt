package app.model3

class PathRuleInput {
    /**
     * With no fields, any two PathRuleInput instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PathRuleInput
    }

    override fun hashCode(): Int {
        // No fields, so every instance shares one hash.
        return 0
    }

    override fun toString(): String {
        return "PathRuleInput(entityPath=null, index=0)"
    }
}
