package app.graphql.adapters

import app.content.model.GetUserNotificationPreferencesQuery.Data
import app.content.model.GetUserNotificationPreferencesQuery.Data.OtherUserNotificationPreferences
import app.content.model.GetUserNotificationPreferencesQuery.Data.UserNotificationPreferencesOnType
import app.content.model.GetUserNotificationPreferencesQuery.Data.UserNotificationPreferencesOnType.Subscription.Category
import app.content.model.GetUserNotificationPreferencesQuery.Data.UserNotificationPreferencesType
import app.graphql.adapter.ChannelValueAdapter
import outline.ReaderOutlines
import java.io.IOException

public object UserNotificationPreferencesAdapter : sa.a_2<Data> {
  public val FIELD_NAMES: List<String> = listOf("userNotificationPreferences")

  @Throws(IOException::class)
  public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): Data {
    var userNotificationPreferences: UserNotificationPreferencesType?  = null

    loop@ while(true) {
      when(reader.E1(FIELD_NAMES)) {
        0 -> userNotificationPreferences = sa.r_2(UserNotificationPreferencesValueAdapter,
            false).o(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // userNotificationPreferences is mandatory: if it was never read, !! throws
    // NullPointerException instead of returning Data.
    return Data(
      userNotificationPreferences = userNotificationPreferences!!
    )
  }

  @Throws(IOException::class)
  public override fun l(
    writer: wa.e_2,
    customScalarAdapters: sa.i_2,
    `value`: Data,
  ) {
    writer.C0("userNotificationPreferences")
    // Unlike o(), which goes through sa.r_2, this calls the nested adapter directly between
    // writer.l() and writer.r(); keep both calls around it.
    writer.l()
    UserNotificationPreferencesValueAdapter.l(writer, customScalarAdapters,
        value.userNotificationPreferences)
    writer.r()
  }

  public object UserNotificationPreferencesValueAdapter :
      sa.a_2<UserNotificationPreferencesType> {
    @Throws(IOException::class)
    public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2):
        UserNotificationPreferencesType {
      // The type name is read before any other field, and it alone picks the branch below. Only
      // the exact string "UserNotificationPreferences" gets the subscriptions variant.
      val typename = ReaderOutlines.readTypename(reader, "reader", customScalarAdapters,
          "customScalarAdapters", reader)
      return when(typename) {
        "UserNotificationPreferences" -> {
          // Starts from the name already read; a __typename field met in the loop overwrites it.
          var __typename: String? = typename
          var subscriptions: List<UserNotificationPreferencesOnType.Subscription>? = null

          loop@ while(true) {
            // Branch numbers follow the order of SubscriptionsAdapter.FIELD_NAMES, so reorder that
            // list and these branches together.
            when(reader.E1(SubscriptionsAdapter.FIELD_NAMES)) {
              0 -> __typename = sa.c_2.a.o(reader, customScalarAdapters)
              // The list must be present and each element is a non-null Subscription; the !! below
              // rejects only a missing list, not an empty one.
              1 -> subscriptions = 
                  sa.c_2.a(sa.r_2(SubscriptionsAdapter.CategorySubscriptionAdapter, false)).a(reader,
                  customScalarAdapters)
              else -> break@loop
            }
          }

          UserNotificationPreferencesOnType(
            __typename = __typename!!,
            subscriptions = subscriptions!!
          )
        }
        else -> {
          // Any other type name falls back to this variant, so unrecognised types still produce a
          // value that keeps only the name.
          var __typename = typename

          loop@ while(true) {
            when(reader.E1(TypenameHolder.FIELD_NAMES)) {
              0 -> __typename = sa.c_2.a.o(reader, customScalarAdapters)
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
    public override fun l(
      writer: wa.e_2,
      customScalarAdapters: sa.i_2,
      `value`: UserNotificationPreferencesType,
    ) {
      // Both branches write __typename first, mirroring o(), which reads the type name before
      // anything else to choose the variant.
      when(value) {
        is UserNotificationPreferencesOnType -> {
          writer.C0("__typename")
          sa.c_2.a.l(writer, customScalarAdapters, value.__typename)
          writer.C0("subscriptions")
          sa.c_2.a(sa.r_2(SubscriptionsAdapter.CategorySubscriptionAdapter, false)).b(writer,
              customScalarAdapters, value.subscriptions)
        }
        is OtherUserNotificationPreferences -> {
          writer.C0("__typename")
          sa.c_2.a.l(writer, customScalarAdapters, value.__typename)
        }
      }
    }
  }

  // Field names of the "UserNotificationPreferences" variant.
  public object SubscriptionsAdapter {
    public val FIELD_NAMES: List<String> = listOf("__typename", "subscriptions")

    public object CategorySubscriptionAdapter : sa.a_2<UserNotificationPreferencesOnType.Subscription> {
      public val FIELD_NAMES: List<String> = listOf("category", "channels")

      @Throws(IOException::class)
      public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2):
          UserNotificationPreferencesOnType.Subscription {
        var category: Category? = null
        var channels: List<String>? = null

        loop@ while(true) {
          when(reader.E1(FIELD_NAMES)) {
            0 -> category = sa.r_2(ChannelSubscriptionAdapter, false).o(reader,
                customScalarAdapters) 
            1 -> channels = sa.c_2.a(ChannelValueAdapter).a(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // category and channels are both required; a missing one throws NullPointerException here.
        return UserNotificationPreferencesOnType.Subscription(
          category = category!!,
          channels = channels!!
        )
      }

      @Throws(IOException::class)
      public override fun l(
        writer: wa.e_2,
        customScalarAdapters: sa.i_2,
        `value`: UserNotificationPreferencesOnType.Subscription,
      ) {
        writer.C0("category")
        // Same direct call between writer.l() and writer.r() as for the top-level field, while o()
        // reads category through sa.r_2.
        writer.l()
        ChannelSubscriptionAdapter.l(writer, customScalarAdapters,
            value.category)
        writer.r()
        writer.C0("channels")
        sa.c_2.a(ChannelValueAdapter).b(writer, customScalarAdapters, value.channels)
      }

      public object ChannelSubscriptionAdapter : sa.a_2<Category> {
        public val FIELD_NAMES: List<String> = listOf("id", "config", "detail")

        @Throws(IOException::class)
        public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2):
            Category {
          var id: String? = null
          var config: Category.Config? = null
          var detail: Category.Detail? = null

          loop@ while(true) {
            when(reader.E1(FIELD_NAMES)) {
              0 -> id = sa.c_2.a.o(reader, customScalarAdapters)
              1 -> config = sa.r_2(ChannelConfigAdapter, false).o(reader, customScalarAdapters) 
              2 -> detail = sa.r_2(ChannelDetailAdapter, false).o(reader, customScalarAdapters) 
              else -> break@loop
            }
          }

          // id, config and detail are all required, so a partial category fails here rather than
          // being built.
          return Category(
            id = id!!,
            config = config!!,
            detail = detail!!
          )
        }

        @Throws(IOException::class)
        public override fun l(
          writer: wa.e_2,
          customScalarAdapters: sa.i_2,
          `value`: Category,
        ) {
          writer.C0("id")
          sa.c_2.a.l(writer, customScalarAdapters, value.id)
          writer.C0("config")
          writer.l()
          ChannelConfigAdapter.l(writer, customScalarAdapters, value.config)
          writer.r()
          writer.C0("detail")
          writer.l()
          ChannelDetailAdapter.l(writer, customScalarAdapters, value.detail)
          writer.r()
        }

        public object ChannelConfigAdapter : sa.a_2<Category.Config> {
          public val FIELD_NAMES: List<String> = listOf("supportedChannels")

          @Throws(IOException::class)
          public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2):
              Category.Config {
            var supportedChannels: List<String>? = null

            loop@ while(true) {
              when(reader.E1(FIELD_NAMES)) {
                0 -> supportedChannels = sa.c_2.a(ChannelValueAdapter).a(reader,
                    customScalarAdapters)
                else -> break@loop
              }
            }

            // supportedChannels is required; each entry goes through ChannelValueAdapter, as
            // channels does in CategorySubscriptionAdapter.
            return Category.Config(
              supportedChannels = supportedChannels!!
            )
          }

          @Throws(IOException::class)
          public override fun l(
            writer: wa.e_2,
            customScalarAdapters: sa.i_2,
            `value`: Category.Config,
          ) {
            writer.C0("supportedChannels")
            sa.c_2.a(ChannelValueAdapter).b(writer, customScalarAdapters,
                value.supportedChannels)
          }
        }

        public object ChannelDetailAdapter : sa.a_2<Category.Detail> {
          public val FIELD_NAMES: List<String> = listOf("displayName")

          @Throws(IOException::class)
          public override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2):
              Category.Detail {
            var displayName: String? = null

            loop@ while(true) {
              when(reader.E1(FIELD_NAMES)) {
                0 -> displayName = sa.c_2.a.o(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            // displayName is required; !! throws if it was not read.
            return Category.Detail(
              displayName = displayName!!
            )
          }

          @Throws(IOException::class)
          public override fun l(
            writer: wa.e_2,
            customScalarAdapters: sa.i_2,
            `value`: Category.Detail,
          ) {
            writer.C0("displayName")
            sa.c_2.a.l(writer, customScalarAdapters, value.displayName)
          }
        }
      }
    }
  }

  // Field names of any other variant, which only carries its type name.
  public object TypenameHolder {
    public val FIELD_NAMES: List<String> = listOf("__typename")
  }
}
