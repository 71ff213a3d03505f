/*
 * Bundles six menu-template changes into one GraphQL mutation request: a SKU upsert, template
 * entity create, update and delete, and store configuration create and update. Callers set only
 * the Optional inputs they need. serializeVariables hands the whole object to
 * UpsertMenuTemplateInputAdapter, and the ObjectAdapter from adapter() reads the response into
 * Data, which holds just the typename of each result. templateId is the one required value, and it
 * scopes the delete and both store configuration fields.
 */
package app.content.model

import app.graphql.adapters.MenuTemplateEntitiesMutationAdapter
import app.graphql.adapters.UpsertMenuTemplateInputAdapter
import app.model3.CreateMenuTemplateEntitiesInput
import app.model3.CreateMenuTemplateEntityStoreConfigurationsInput
import app.model3.UpdateMenuTemplateEntitiesInput
import app.model3.UpdateMenuTemplateEntityStoreConfigurationsInput
import app.model3.UpsertOrganizationSkusInput

data class UpsertMenuTemplateEntityAndStoreConfigurationsMutation(
    val upsertOrganizationSkusInput: com.apollographql.apollo3.api.Optional<UpsertOrganizationSkusInput> = com.apollographql.apollo3.api.Optional.Absent,
    val templateId: String,
    val createMenuTemplateEntitiesInput: com.apollographql.apollo3.api.Optional<CreateMenuTemplateEntitiesInput> = com.apollographql.apollo3.api.Optional.Absent,
    val updateMenuTemplateEntitiesInput: com.apollographql.apollo3.api.Optional<UpdateMenuTemplateEntitiesInput> = com.apollographql.apollo3.api.Optional.Absent,
    val templateEntityIdsToDelete: com.apollographql.apollo3.api.Optional<List<String>> = com.apollographql.apollo3.api.Optional.Absent,
    val createMenuTemplateEntityStoreConfigurationsInput: com.apollographql.apollo3.api.Optional<CreateMenuTemplateEntityStoreConfigurationsInput> = com.apollographql.apollo3.api.Optional.Absent,
    val updateMenuTemplateEntityStoreConfigurationsInput: com.apollographql.apollo3.api.Optional<UpdateMenuTemplateEntityStoreConfigurationsInput> = com.apollographql.apollo3.api.Optional.Absent
) : com.apollographql.apollo3.api.Mutation<UpsertMenuTemplateEntityAndStoreConfigurationsMutation.Data> {

    override fun document(): String {
        // Top-level mutation fields run one after another in the order written, so SKUs are
        // upserted before entities are created, updated and deleted, and store configurations
        // change last; each field selects only __typename.
        return "mutation UpsertMenuTemplateEntityAndStoreConfigurations(\$upsertOrganizationSkusInput: UpsertOrganizationSkusInput! = { inputs: [] } , \$templateId: String!, \$createMenuTemplateEntitiesInput: CreateMenuTemplateEntitiesInput! = { templateEntities: [] } , \$updateMenuTemplateEntitiesInput: UpdateMenuTemplateEntitiesInput! = { templateEntities: [] } , \$templateEntityIdsToDelete: [String!]! = [] , \$createMenuTemplateEntityStoreConfigurationsInput: CreateMenuTemplateEntityStoreConfigurationsInput! = {  } , \$updateMenuTemplateEntityStoreConfigurationsInput: UpdateMenuTemplateEntityStoreConfigurationsInput! = {  } ) { upsertOrganizationSkus(input: \$upsertOrganizationSkusInput) { __typename } createMenuTemplateEntities(input: \$createMenuTemplateEntitiesInput) { __typename } updateMenuTemplateEntities(input: \$updateMenuTemplateEntitiesInput) { __typename } deleteMenuTemplateEntities(templateId: \$templateId, ids: \$templateEntityIdsToDelete) { __typename } createMenuTemplateEntityStoreConfigurations(templateId: \$templateId, input: \$createMenuTemplateEntityStoreConfigurationsInput) { __typename } updateMenuTemplateEntityStoreConfigurations(templateId: \$templateId, input: \$updateMenuTemplateEntityStoreConfigurationsInput) { __typename } }"
    }

    override fun id(): String {
        return "b8d65dcb76ce5b9eee3225ac50aa464ec7b1bdca9231c7d59b273e5ab270bb5e"
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()

    override fun name(): String {
        return "UpsertMenuTemplateEntityAndStoreConfigurations"
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> {
        return com.apollographql.apollo3.api.ObjectAdapter(MenuTemplateEntitiesMutationAdapter, false)
    }

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // All seven properties, including which Optionals are present, are written by the adapter
        // rather than field by field here.
        UpsertMenuTemplateInputAdapter.writeInput(writer, customScalarAdapters, this)
    }

    /**
     * Each nested class holds only a typename string, because the document asks for nothing else
     * from any of the six fields.
     */
    data class Data(
        val upsertOrganizationSkus: UpsertOrganizationSkus,
        val createMenuTemplateEntities: CreateMenuTemplateEntities,
        val updateMenuTemplateEntities: UpdateMenuTemplateEntities,
        val deleteMenuTemplateEntities: DeleteMenuTemplateEntities,
        val createMenuTemplateEntityStoreConfigurations: CreateMenuTemplateEntityStoreConfigurations,
        val updateMenuTemplateEntityStoreConfigurations: UpdateMenuTemplateEntityStoreConfigurations
    ) : com.apollographql.apollo3.api.Mutation.Data {

        data class UpsertOrganizationSkus(
            val typename: String
        )

        data class CreateMenuTemplateEntities(
            val typename: String
        )

        data class UpdateMenuTemplateEntities(
            val typename: String
        )

        data class DeleteMenuTemplateEntities(
            val typename: String
        )

        data class CreateMenuTemplateEntityStoreConfigurations(
            val typename: String
        )

        data class UpdateMenuTemplateEntityStoreConfigurations(
            val typename: String
        )

    }

}
