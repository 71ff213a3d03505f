/*
 * Asks for a menu template of a given type to be copied to a destination brand and organization,
 * optionally under a new name. equals covers all five fields, and hashCode folds them in
 * declaration order, so equal inputs always hash equally.
 */
package app.model3

class CopyMenuTemplateInput(
        val templateId: String, 
        val templateType: MenuTemplateType, 
        val destinationBrandId: String, 
        val destinationOrganizationId: String, 
        newTemplateName: com.apollographql.apollo3.api.Optional<String?>
) {
    /**
     * Absent leaves the name unset and Present carries the new one; these compare unequal even
     * when every other field matches.
     */
    val newTemplateName: com.apollographql.apollo3.api.Optional<String?> = newTemplateName
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CopyMenuTemplateInput) return false

        if (this.templateId != other.templateId) return false
        if (this.templateType != other.templateType) return false
        if (this.destinationBrandId != other.destinationBrandId) return false
        if (this.destinationOrganizationId != other.destinationOrganizationId) return false
        if (this.newTemplateName != other.newTemplateName) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 before adding the next field's hash, so
        // swapping the brand and organization IDs gives a different result.
        var result: Int = templateId.hashCode()
        result = 31 * result + templateType.hashCode()
        result = 31 * result + destinationBrandId.hashCode()
        result = 31 * result + destinationOrganizationId.hashCode()
        result = 31 * result + newTemplateName.hashCode()
        return result
    }

    override fun toString(): String =
            "CopyMenuTemplateInput(templateId=$templateId, templateType=$templateType, destinationBrandId=$destinationBrandId, destinationOrganizationId=$destinationOrganizationId, newTemplateName=$newTemplateName)"
}
