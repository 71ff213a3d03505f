/*
 * Converts the JSON response of the UpdateUserNotificationPreferences mutation to and from its
 * Data model, whose single field holds one of two shapes chosen by __typename.
 * NotificationPreferencesAdapter reads the type name first. It passes the rest of the object to
 * NotificationPreferencesFields for "UserNotificationPreferences", or to TypenameKeys for any
 * other name. On writing, it picks the same helper by the Kotlin type of the value.
 * NotificationPreferencesFields reads a list of subscriptions, each with a category object holding
 * an id and a list of channel values. The helpers take the already-read type name as an argument,
 * so they must be called right after readTypename.
 */
package app.graphql.adapters

import app.model3.CommsChannel
import app.content.model.UpdateUserNotificationPreferencesMutation
import app.content.model.UpdateUserNotificationPreferencesMutation.Data.OtherUpdateUserNotificationPreferences
import app.content.model.UpdateUserNotificationPreferencesMutation.Data.UpdateUserNotificationPreferencesResult
import app.content.model.UpdateUserNotificationPreferencesMutation.Data.AsUserNotificationPreferences as UserNotificationPreferences
import app.graphql.adapter.ChannelValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object UpdateUserNotificationPreferencesAdapter : Adapter<UpdateUserNotificationPreferencesMutation.Data> {

  /**
   * Only name the top-level loop accepts; index 0 in fromJson refers to it.
   */
  private val RESPONSE_NAMES = listOf("updateUserNotificationPreferences")

  object NotificationPreferencesAdapter : Adapter<UpdateUserNotificationPreferencesResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserNotificationPreferencesResult {

      // The concrete type is chosen by the leading __typename field
      var typename = reader.readTypename()
      // Exact, case-sensitive match. A response with any other __typename falls through to
      // TypenameKeys and is built from the type name alone.
      if (typename == "UserNotificationPreferences") {
        return NotificationPreferencesFields.fromJson(reader, customScalarAdapters, typename)
      }

      return TypenameKeys.fromJson(reader, customScalarAdapters, typename)
    }

    // Dispatches on the runtime class of the value. The __typename that gets written comes from
    // the value itself, so a round trip keeps the type name that fromJson read.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserNotificationPreferencesResult) {
      when (value) {
        is UserNotificationPreferences -> {
          NotificationPreferencesFields.toJson(writer, customScalarAdapters, value)
        }
        is OtherUpdateUserNotificationPreferences -> {
          TypenameKeys.toJson(writer, customScalarAdapters, value)
        }
      }

    }
  }

  /**
   * Reads the result object through obj(), which opens and closes its braces around
   * NotificationPreferencesAdapter. If the field is missing, the !! throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserNotificationPreferencesMutation.Data {
    var updateUserNotificationPreferences: UpdateUserNotificationPreferencesResult? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateUserNotificationPreferences = NotificationPreferencesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return UpdateUserNotificationPreferencesMutation.Data(updateUserNotificationPreferences!!)

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserNotificationPreferencesMutation.Data) {
    writer.name("updateUserNotificationPreferences")
    NotificationPreferencesAdapter.obj().toJson(writer, customScalarAdapters, value.updateUserNotificationPreferences)

  }

  /**
   * Plain helper object rather than an Adapter, because its fromJson needs the extra typeName
   * argument for the value that readTypename has already consumed.
   */
  object NotificationPreferencesFields {

    val SUBSCRIPTION_KEYS = listOf("__typename", "subscriptions")

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserNotificationPreferences) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("subscriptions")
      SubscriptionAdapter.obj().list().toJson(writer, customScalarAdapters, value.subscriptions)
    }

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): UserNotificationPreferences {
      // Starts from the type name passed in, because readTypename has already moved past it; index
      // 0 overwrites it only if __typename appears again. Example: for
      // {"__typename":"UserNotificationPreferences","subscriptions":[]}, the loop sees only
      // subscriptions and returns an empty list with that type name.
      var typeNameVar = typeName
      var subscriptionsVar: List<UserNotificationPreferences.Subscription>? = null

      while (true) {
        when (reader.selectName(SUBSCRIPTION_KEYS)) {
          0 -> typeNameVar = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subscriptionsVar = SubscriptionAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }

      }

      // Subscriptions is required: a response without it throws here, while an empty array gives
      // an empty list.
      return UserNotificationPreferences(typeNameVar, subscriptionsVar!!)

    }

    object SubscriptionAdapter : Adapter<UserNotificationPreferences.Subscription> {
      private val SUBSCRIPTION_FIELD_NAMES = listOf("category", "channels")

      /**
       * Both category and channels must be present, and either one missing makes a !! throw below.
       * Channels are read by ChannelValueAdapter.list() without obj(), so each element is read as
       * a plain value rather than as an object.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserNotificationPreferences.Subscription {
        var category: UserNotificationPreferences.Subscription.Category? = null
        var channels: List<CommsChannel>? = null

        while (true) {
          when (reader.selectName(SUBSCRIPTION_FIELD_NAMES)) {
            0 -> category = CategoryAdapter.obj().fromJson(reader, customScalarAdapters)
            1 -> channels = ChannelValueAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return UserNotificationPreferences.Subscription(
            category = category!!,
            channels = channels!!
        )

      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserNotificationPreferences.Subscription) {
        writer.name("category")
        CategoryAdapter.obj().toJson(writer, customScalarAdapters, value.category)
        writer.name("channels")
        ChannelValueAdapter.list().toJson(writer, customScalarAdapters, value.channels)

      }

      object CategoryAdapter : Adapter<UserNotificationPreferences.Subscription.Category> {
        private val ID_NAMES = listOf("id")

        /**
         * Reads the nested category object. The caller's obj() supplies its braces, so this loop
         * sees only the category's own fields and requires id.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserNotificationPreferences.Subscription.Category {
          var id: String? = null

          while (true) {
            when (reader.selectName(ID_NAMES)) {
              0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return UserNotificationPreferences.Subscription.Category(id!!)


        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserNotificationPreferences.Subscription.Category) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }


      }

    }

  }

  object TypenameKeys {
    val TYPENAME_KEYS = listOf(
        "__typename"
    )


    /**
     * Works like NotificationPreferencesFields.fromJson: it seeds the type name from the argument
     * and reads no other field, so the result carries only the type name.
     */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typeName: String): OtherUpdateUserNotificationPreferences {
      var typeNameVar = typeName

      while (true) {
        when (reader.selectName(TypenameKeys.TYPENAME_KEYS)) {
          0 -> typeNameVar = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OtherUpdateUserNotificationPreferences(typeNameVar)

    }

    /**
     * Writes __typename alone, which keeps it as the first field for readTypename on the reading
     * side.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtherUpdateUserNotificationPreferences) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
