/*
 * Holds the values of one GraphQL input object: an optional id, lists of localized names and
 * descriptions, and selection data. It also has three fields that no constructor sets, so they are
 * Optional.Absent in every instance. Both constructors only assign values, so nothing changes
 * after construction. equals, hashCode and toString all walk the same seven fields in declaration
 * order, so equal objects always hash alike.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

class MenuMenuTemplateFenroMexDataInput(
        id: Optional<String?>,
        name: List<LocalizedStringInput>,
        description: List<LocalizedStringInput>,
        selectionData: SelectionDataInput
    ) {
    /**
     * Optional<String?> lets a caller tell an omitted id (Absent) apart from an id sent explicitly
     * as null.
     */
    val id: Optional<String?> = id
    val managingOrganizationId: Optional<String?> = Optional.Absent
    val type: Optional<FenroMexType?> = Optional.Absent
    val name: List<LocalizedStringInput> = name
    val description: List<LocalizedStringInput> = description
    val selectionData: SelectionDataInput = selectionData
    val serviceVisibility: Optional<ServiceVisibilityInput?> = Optional.Absent

    /**
     * The no-argument form gives no id, empty name and description lists, and a SelectionDataInput
     * built from zeros and Absent.
     */
    constructor() : this(Optional.Absent, emptyList(), emptyList(), SelectionDataInput(0, 0, Optional.Absent))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuMenuTemplateFenroMexDataInput) return false
        return id == other.id && managingOrganizationId == other.managingOrganizationId && type == other.type && name == other.name && description == other.description && selectionData == other.selectionData && serviceVisibility == other.serviceVisibility
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash, and Int
        // overflow wraps silently.
        var result: Int = id.hashCode()
        result = 31 * result + managingOrganizationId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + selectionData.hashCode()
        result = 31 * result + serviceVisibility.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("MenuMenuTemplateFenroMexDataInput(id=").append(id)
        builder.append(", managingOrganizationId=").append(managingOrganizationId)
        builder.append(", type=").append(type)
        builder.append(", name=").append(name)
        builder.append(", description=").append(description)
        builder.append(", selectionData=").append(selectionData)
        builder.append(", serviceVisibility=").append(serviceVisibility)
        builder.append(")")
        return builder.toString()
    }
}
