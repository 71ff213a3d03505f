/*
 * Converts the JSON response of the CreateMenuTemplateEntities mutation to and from its Data
 * model, using one nested adapter per object level. Data holds createMenuTemplateEntities, which
 * holds a list of entities, and each entity has a string id. Reading walks down these levels, and
 * each level is wrapped by obj() so the inner adapter sees only the fields of its own object.
 * Writing mirrors the same nesting with fixed field names.
 */
package app.graphql.adapters

import app.content.model.CreateMenuTemplateEntitiesMutation
import app.content.model.CreateMenuTemplateEntitiesMutation.Data
import app.content.model.CreateMenuTemplateEntitiesMutation.Data.CreateMenuTemplateEntities
import app.content.model.CreateMenuTemplateEntitiesMutation.Data.CreateMenuTemplateEntities.MenuTemplateEntity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object MenuTemplateEntitiesAdapter : Adapter<CreateMenuTemplateEntitiesMutation.Data> {

  object MenuTemplateEntitiesDataAdapter : Adapter<CreateMenuTemplateEntities> {

    val ENTITY_NAMES = listOf(
        "menuTemplateEntities"
    )

    /**
     * Loops over field names with selectName, and any result other than 0 ends the loop. Index 0
     * reads the entity array: list() handles the array brackets and obj() the braces of each
     * element. If the field never appears, entities stays null and the !! below throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMenuTemplateEntities {
      var entities: List<MenuTemplateEntity>? = null

      while (true) {
        when (reader.selectName(ENTITY_NAMES)) {
          0 -> entities = MenuTemplateEntityAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateMenuTemplateEntities(
          menuTemplateEntities = entities!!
      )

    }

    /**
     * Writes only the field name and its value; the braces around them come from the obj() wrapper
     * that the caller uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMenuTemplateEntities) {
      writer.name("menuTemplateEntities")
      MenuTemplateEntityAdapter.obj().list()
          .toJson(writer, customScalarAdapters, value.menuTemplateEntities)
    }


    object MenuTemplateEntityAdapter : Adapter<MenuTemplateEntity> {

      private val ID_NAMES = listOf("id")

      /**
       * Same loop as the outer levels, but it matches only "id". A missing id makes the !! throw,
       * so every entity in the response must carry one.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuTemplateEntity {
        var id: String? = null

        while (true) {
          when (reader.selectName(ID_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return MenuTemplateEntity(id = id!!)

      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuTemplateEntity) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
      }

    }

  }

  /**
   * Entry point for the whole response. It reads createMenuTemplateEntities through the
   * obj()-wrapped adapter and opens no object of its own, and it fails with NullPointerException
   * if that field is absent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {

    var createMenuTemplateEntities: CreateMenuTemplateEntities? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createMenuTemplateEntities = MenuTemplateEntitiesDataAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(createMenuTemplateEntities!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("createMenuTemplateEntities")
    MenuTemplateEntitiesDataAdapter.obj().toJson(writer, customScalarAdapters, value.createMenuTemplateEntities)
  }


  /**
   * Initialized together with the object, so it is ready before fromJson first calls selectName,
   * even though it is declared after it.
   */
  val RESPONSE_NAMES = listOf(
      "createMenuTemplateEntities"
  )
}
