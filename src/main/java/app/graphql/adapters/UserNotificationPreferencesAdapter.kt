/*
 * Converts the userNotificationPreferences query result between JSON and Data, where the result is
 * polymorphic. The top-level adapter reads one required object and passes it to
 * UserNotificationPreferencesValueAdapter, which reads the type name first and picks a variant.
 * The UserNotificationPreferences variant carries a list of subscriptions, and any other type name
 * yields a variant that holds only that name. Each subscription is read by
 * CategorySubscriptionAdapter, which nests ChannelSubscriptionAdapter for its category and, inside
 * that, the config and detail adapters. Every channel list passes through ChannelValueAdapter, and
 * toJson walks the same tree, writing the braces of nested objects itself.
 */
package app.graphql.adapters

import app.content.model.GetUserNotificationPreferencesQuery.Data
import app.content.model.GetUserNotificationPreferencesQuery.Data.OtherUserNotificationPreferences
import app.content.model.GetUserNotificationPreferencesQuery.Data.AsUserNotificationPreferences
import app.content.model.GetUserNotificationPreferencesQuery.Data.AsUserNotificationPreferences.Subscription.Category
import app.content.model.GetUserNotificationPreferencesQuery.Data.UserNotificationPreferencesType
import app.graphql.adapter.ChannelValueAdapter
import app.model3.CommsChannel
import com.apollographql.apollo3.api.json.readTypename
import java.io.IOException
import com.apollographql.apollo3.api.list

public object UserNotificationPreferencesAdapter : com.apollographql.apollo3.api.Adapter<Data> {
  public val FIELD_NAMES: List<String> = listOf("userNotificationPreferences")

  @Throws(IOException::class)
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Data {
    var userNotificationPreferences: UserNotificationPreferencesType?  = null

    loop@ while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> userNotificationPreferences = com.apollographql.apollo3.api.ObjectAdapter(UserNotificationPreferencesValueAdapter,
            false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the field never appeared, the variable is still null and !! throws NullPointerException.
    return Data(
      userNotificationPreferences = userNotificationPreferences!!
    )
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("userNotificationPreferences")
    // UserNotificationPreferencesValueAdapter writes only the fields of the object, so the braces
    // are written here.
    writer.beginObject()
    UserNotificationPreferencesValueAdapter.toJson(writer, customScalarAdapters,
        value.userNotificationPreferences)
    writer.endObject()
  }

  public object UserNotificationPreferencesValueAdapter :
      com.apollographql.apollo3.api.Adapter<UserNotificationPreferencesType> {
    @Throws(IOException::class)
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        UserNotificationPreferencesType {
      // The type name is obtained before any other field so that the branch below knows which
      // field list and model to use.
      val typename = reader.readTypename()
      // Example: an object whose type name is UserNotificationPreferences becomes
      // AsUserNotificationPreferences, while an object with any other type name takes the else
      // branch and becomes OtherUserNotificationPreferences carrying that name.
      return when(typename) {
        "UserNotificationPreferences" -> {
          // Seeded with the name already read, so the model still gets a value if the loop below
          // never meets __typename; if the loop does meet it, index 0 overwrites the value.
          var __typename: String? = typename
          var subscriptions: List<AsUserNotificationPreferences.Subscription>? = null

          loop@ while(true) {
            // Uses the variant's field list, so index 0 is __typename and index 1 is
            // subscriptions, and any other result ends the loop.
            when(reader.selectName(SubscriptionsAdapter.FIELD_NAMES)) {
              0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
              // Each element of the subscriptions array is an object read by
              // CategorySubscriptionAdapter, and ObjectAdapter consumes the braces of each
              // element.
              1 -> subscriptions = 
                  com.apollographql.apollo3.api.ObjectAdapter(SubscriptionsAdapter.CategorySubscriptionAdapter, false).list().fromJson(reader,
                  customScalarAdapters)
              else -> break@loop
            }
          }

          // Both fields are required here, so a missing subscriptions array makes subscriptions!!
          // throw NullPointerException.
          AsUserNotificationPreferences(
            __typename = __typename!!,
            subscriptions = subscriptions!!
          )
        }
        else -> {
          // Non-null from the start because the type name was already read, so this branch needs
          // no !! when it builds the model.
          var __typename = typename

          loop@ while(true) {
            // Only __typename is matched in this variant, and any other result ends the loop.
            when(reader.selectName(TypenameHolder.FIELD_NAMES)) {
              0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          OtherUserNotificationPreferences(
            __typename = __typename
          )
        }
      }
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: UserNotificationPreferencesType,
    ) {
      // Each branch writes __typename as its first field, and only AsUserNotificationPreferences
      // follows it with subscriptions.
      when(value) {
        is AsUserNotificationPreferences -> {
          writer.name("__typename")
          com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("subscriptions")
          // The list is written element by element, with ObjectAdapter adding braces around each
          // subscription.
          com.apollographql.apollo3.api.ObjectAdapter(SubscriptionsAdapter.CategorySubscriptionAdapter, false).list().toJson(writer,
              customScalarAdapters, value.subscriptions)
        }
        is OtherUserNotificationPreferences -> {
          writer.name("__typename")
          com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
      }
    }
  }

  // Field names of the "UserNotificationPreferences" variant.
  public object SubscriptionsAdapter {
    /**
     * The order of this list fixes the indices used in
     * UserNotificationPreferencesValueAdapter.fromJson: 0 for __typename and 1 for subscriptions.
     * Reordering the list would send each field to the wrong adapter.
     */
    public val FIELD_NAMES: List<String> = listOf("__typename", "subscriptions")

    public object CategorySubscriptionAdapter : com.apollographql.apollo3.api.Adapter<AsUserNotificationPreferences.Subscription> {
      public val FIELD_NAMES: List<String> = listOf("category", "channels")

      @Throws(IOException::class)
      public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
          AsUserNotificationPreferences.Subscription {
        // Both fields start as null and must be set by the loop, because the model below forces
        // each one with !!.
        var category: Category? = null
        var channels: List<CommsChannel>? = null

        loop@ while(true) {
          when(reader.selectName(FIELD_NAMES)) {
            // The category is a nested object, read through ChannelSubscriptionAdapter with
            // ObjectAdapter consuming its braces.
            0 -> category = com.apollographql.apollo3.api.ObjectAdapter(ChannelSubscriptionAdapter, false).fromJson(reader,
                customScalarAdapters) 
            // channels uses the same ChannelValueAdapter list adapter as supportedChannels in the
            // config, so both lists are parsed into CommsChannel values the same way.
            1 -> channels = ChannelValueAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        return AsUserNotificationPreferences.Subscription(
          category = category!!,
          channels = channels!!
        )
      }

      @Throws(IOException::class)
      public override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`: AsUserNotificationPreferences.Subscription,
      ) {
        writer.name("category")
        // ChannelSubscriptionAdapter writes only the category's fields, so braces are written
        // around its call here, mirroring the ObjectAdapter used in fromJson.
        writer.beginObject()
        ChannelSubscriptionAdapter.toJson(writer, customScalarAdapters,
            value.category)
        writer.endObject()
        writer.name("channels")
        ChannelValueAdapter.list().toJson(writer, customScalarAdapters, value.channels)
      }

      public object ChannelSubscriptionAdapter : com.apollographql.apollo3.api.Adapter<Category> {
        /**
         * Indices 0, 1 and 2 map to id, config and detail in the when below.
         */
        public val FIELD_NAMES: List<String> = listOf("id", "config", "detail")

        @Throws(IOException::class)
        public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
            Category {
          var id: String? = null
          var config: Category.Config? = null
          var detail: Category.Detail? = null

          loop@ while(true) {
            when(reader.selectName(FIELD_NAMES)) {
              0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> config = com.apollographql.apollo3.api.ObjectAdapter(ChannelConfigAdapter, false).fromJson(reader, customScalarAdapters) 
              2 -> detail = com.apollographql.apollo3.api.ObjectAdapter(ChannelDetailAdapter, false).fromJson(reader, customScalarAdapters) 
              else -> break@loop
            }
          }

          // All three fields are required. For example, a category with id and config but no
          // detail throws NullPointerException at detail!!.
          return Category(
            id = id!!,
            config = config!!,
            detail = detail!!
          )
        }

        @Throws(IOException::class)
        public override fun toJson(
          writer: com.apollographql.apollo3.api.json.JsonWriter,
          customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
          `value`: Category,
        ) {
          writer.name("id")
          com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("config")
          // config and detail each get their own braces here because their adapters write only
          // their inner fields.
          writer.beginObject()
          ChannelConfigAdapter.toJson(writer, customScalarAdapters, value.config)
          writer.endObject()
          writer.name("detail")
          writer.beginObject()
          ChannelDetailAdapter.toJson(writer, customScalarAdapters, value.detail)
          writer.endObject()
        }

        public object ChannelConfigAdapter : com.apollographql.apollo3.api.Adapter<Category.Config> {
          public val FIELD_NAMES: List<String> = listOf("supportedChannels")

          @Throws(IOException::class)
          public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
              Category.Config {
            // Remains null unless supportedChannels appears, and if it never does,
            // supportedChannels!! throws.
            var supportedChannels: List<CommsChannel>? = null

            loop@ while(true) {
              when(reader.selectName(FIELD_NAMES)) {
                0 -> supportedChannels = ChannelValueAdapter.list().fromJson(reader,
                    customScalarAdapters)
                else -> break@loop
              }
            }

            return Category.Config(
              supportedChannels = supportedChannels!!
            )
          }

          @Throws(IOException::class)
          public override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            `value`: Category.Config,
          ) {
            writer.name("supportedChannels")
            ChannelValueAdapter.list().toJson(writer, customScalarAdapters,
                value.supportedChannels)
          }
        }

        public object ChannelDetailAdapter : com.apollographql.apollo3.api.Adapter<Category.Detail> {
          public val FIELD_NAMES: List<String> = listOf("displayName")

          @Throws(IOException::class)
          public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
              Category.Detail {
            // Required, so an object lacking displayName throws at displayName!! below.
            var displayName: String? = null

            loop@ while(true) {
              when(reader.selectName(FIELD_NAMES)) {
                0 -> displayName = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            return Category.Detail(
              displayName = displayName!!
            )
          }

          @Throws(IOException::class)
          public override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            `value`: Category.Detail,
          ) {
            // Writes the one field, and the enclosing braces come from
            // ChannelSubscriptionAdapter.toJson.
            writer.name("displayName")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
          }
        }
      }
    }
  }

  // Field names of any other variant, which only carries its type name.
  public object TypenameHolder {
    /**
     * Only index 0 is matched, so for the fallback variant every other result of selectName ends
     * the loop.
     */
    public val FIELD_NAMES: List<String> = listOf("__typename")
  }
}
