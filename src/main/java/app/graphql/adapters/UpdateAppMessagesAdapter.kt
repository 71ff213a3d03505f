/*
 * Converts the updateAppMessages mutation's JSON response to and from Apollo Kotlin model objects.
 * The outer adapter reads the single "updateAppMessages" field and passes its object to
 * MessagesResultAdapter. That adapter reads __typename first and builds either an
 * UpdateAppMessagesResponse with its messages or an OtherUpdateAppMessages holding only the type
 * name. MessageAdapter reads and writes each message's id and state. Writing follows the same
 * nesting: __typename, then messages, each message as id then state.
 */
package app.graphql.adapters

import app.content.model.UpdateAppMessagesMutation
import app.model3.CommsAppMessageState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object UpdateAppMessagesAdapter : Adapter<UpdateAppMessagesMutation.Data> {
    /**
     * Position in this list is the index selectName returns, so 0 means "updateAppMessages"; any
     * other result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateAppMessages")
    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): UpdateAppMessagesMutation.Data {
        var updateAppMessages: UpdateAppMessagesMutation.Data.UpdateAppMessages? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so MessagesResultAdapter can get __typename
                // before reading the other fields.
                0 -> updateAppMessages = MessagesResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The !! throws if the response had no updateAppMessages field, so the field is required.
        return UpdateAppMessagesMutation.Data(updateAppMessages!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: UpdateAppMessagesMutation.Data) {
        writer.name("updateAppMessages")
        MessagesResultAdapter.obj().toJson(writer, customScalarAdapters, value.updateAppMessages)
    }

    object MessagesResultAdapter : Adapter<UpdateAppMessagesMutation.Data.UpdateAppMessages> {
        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): UpdateAppMessagesMutation.Data.UpdateAppMessages {
            val __typename = reader.readTypename()
            // The concrete type is chosen by the response's __typename
            return when (__typename) {
                "UpdateAppMessagesResponse" -> {
                    // Seeded with the value already read, so typename!! below cannot fail even if
                    // the loop never meets __typename again; a later __typename key (index 0)
                    // overwrites it.
                    var typename: String? = __typename
                    var messages: List<UpdateAppMessagesMutation.Data.UpdateAppMessagesResponse.Message2>? = null
                    loop@ while (true) {
                        when (reader.selectName(MessagesResponseFields.RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Each list element goes through MessageAdapter; a missing messages
                            // key leaves null and messages!! throws.
                            1 -> messages = MessagesResponseFields.MessageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    UpdateAppMessagesMutation.Data.UpdateAppMessagesResponse(
                            __typename = typename!!,
                            messages = messages!!
                    )
                }

                else -> {
                    // Any typename other than "UpdateAppMessagesResponse" lands here and keeps
                    // only the name, so its other fields are not stored in the model.
                    var typename: String = __typename
                    loop@ while (true) {
                        when (reader.selectName(TypenameFields.RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }
                    UpdateAppMessagesMutation.Data.OtherUpdateAppMessages(__typename = typename)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAppMessagesMutation.Data.UpdateAppMessages) {
            when(value) {
                is UpdateAppMessagesMutation.Data.UpdateAppMessagesResponse -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    // The order matters: __typename is written just above, and
                    // MessagesResponseFields then writes only messages.
                    MessagesResponseFields.toJson(writer, customScalarAdapters, value)
                }

                is UpdateAppMessagesMutation.Data.OtherUpdateAppMessages -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }

            }
        }
    }

    object MessagesResponseFields {
        /**
         * The order must match the branches in MessagesResultAdapter.fromJson: index 0 is
         * __typename and index 1 is messages.
         */
        val RESPONSE_NAMES = listOf("__typename", "messages")

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAppMessagesMutation.Data.UpdateAppMessagesResponse) {
            writer.name("messages")
            MessageAdapter.obj().list().toJson(writer, customScalarAdapters, value.messages)
        }

        object MessageAdapter : Adapter<UpdateAppMessagesMutation.Data.UpdateAppMessagesResponse.Message2> {
            /**
             * Index 0 is id and index 1 is state, matching the when branches in fromJson.
             */
            val FIELD_NAMES = listOf("id", "state")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAppMessagesMutation.Data.UpdateAppMessagesResponse.Message2 {
                var id: String? = null
                var state: CommsAppMessageState? = null

                loop@ while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // state comes in as a raw string mapped through safeValueOf;
                        // nextString()!! throws on a JSON null.
                        1 -> state = CommsAppMessageState.safeValueOf(reader.nextString()!!)
                        else -> break@loop
                    }
                }

                // Both fields are required; if either key is missing, the matching !! throws
                // instead of building a partial message.
                return UpdateAppMessagesMutation.Data.UpdateAppMessagesResponse.Message2(
                        id = id!!,
                        state = state!!
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAppMessagesMutation.Data.UpdateAppMessagesResponse.Message2) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("state")
                // Writes the enum's rawValue, the same string form that fromJson passes to
                // safeValueOf.
                writer.value(value.state.rawValue)
            }
        }

    }

    object TypenameFields {
        /**
         * Used only by the fallback branch, which reads __typename alone.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }


}
