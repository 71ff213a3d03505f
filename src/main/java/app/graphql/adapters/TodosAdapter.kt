package app.graphql.adapters

import app.content.model.GetToDoTasksQuery
import app.content.model.GetToDoTasksQuery.Data.Todos.TodoItem.Action2
import app.content.model.GetToDoTasksQuery.Data.Todos.TodoItem.Html5Action
import app.content.model.GetToDoTasksQuery.Data.Todos.TodoItem.InAppAction
import app.content.model.GetToDoTasksQuery.Data.Todos.TodoItem.OtherAction
import app.model3.TodoActionType
import app.model3.TodoCategory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.net.URL

public object TodosAdapter : Adapter<GetToDoTasksQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "todos",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetToDoTasksQuery.Data {
    var _todos: GetToDoTasksQuery.Data.Todos? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _todos = TodoItemsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetToDoTasksQuery.Data(
      todos = _todos!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetToDoTasksQuery.Data
  ) {
    writer.name("todos")
    TodoItemsAdapter.obj().toJson(writer, customScalarAdapters, value.todos)
  }

  public object TodoItemsAdapter : Adapter<GetToDoTasksQuery.Data.Todos> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "todoItems",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetToDoTasksQuery.Data.Todos {
      var _todoItems: List<GetToDoTasksQuery.Data.Todos.TodoItem?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits inside list(), so null entries in the array are kept as null items,
          // while the array itself must be present and non-null.
          0 -> _todoItems = TodoItemAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetToDoTasksQuery.Data.Todos(
        todoItems = _todoItems!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetToDoTasksQuery.Data.Todos
    ) {
      writer.name("todoItems")
      TodoItemAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.todoItems)
    }

    public object TodoItemAdapter : Adapter<GetToDoTasksQuery.Data.Todos.TodoItem> {
      /**
       * Order matters: the index that selectName returns selects the when branch below, so
       * inserting a name here shifts every later branch.
       */
      public val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "subTitle",
        "ranking",
        "image",
        "category",
        "trackingProduct",
        "trackingProductType",
        "action",
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetToDoTasksQuery.Data.Todos.TodoItem {
        // These nullable locals record which fields were seen. title, subTitle, image,
        // trackingProduct and trackingProductType may stay null, but ranking, category and action
        // must be set before the item is built.
        var _title: String? = null
        var _subTitle: String? = null
        var _ranking: Int? = null
        var _image: URL? = null
        var _category: TodoCategory? = null
        var _trackingProduct: String? = null
        var _trackingProductType: String? = null
        var _action: GetToDoTasksQuery.Data.Todos.TodoItem.Action2? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _subTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _ranking = IntAdapter.fromJson(reader, customScalarAdapters)
            // nullable() around URLAdapter turns a JSON null into a null image instead of passing
            // it to URLAdapter.
            3 -> _image = URLAdapter.nullable().fromJson(reader, customScalarAdapters)
            4 -> {
              // The raw enum string is read directly rather than through an adapter, and the !!
              // rejects a null result from nextString.
              val wrongValue = reader.nextString()!!

              _category = TodoCategory.safeValueOf(wrongValue)
            }
            5 -> _trackingProduct = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> _trackingProductType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> _action = ActionAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Building the item throws NullPointerException if ranking, category or action was never
        // read.
        return GetToDoTasksQuery.Data.Todos.TodoItem(
          title = _title,
          subTitle = _subTitle,
          ranking = _ranking!!,
          image = _image,
          category = _category!!,
          trackingProduct = _trackingProduct,
          trackingProductType = _trackingProductType,
          action = _action!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetToDoTasksQuery.Data.Todos.TodoItem
      ) {
        // Fields are written in RESPONSE_NAMES order, each through the same adapter that fromJson
        // uses, so fromJson can read the output back.
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
        writer.name("ranking")
        IntAdapter.toJson(writer, customScalarAdapters, value.ranking)
        writer.name("image")
        URLAdapter.nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("category")
        // Writes the enum's rawValue as a bare JSON string, the inverse of the safeValueOf step in
        // fromJson.
        writer.value(value.category.rawValue)
        writer.name("trackingProduct")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingProduct)
        writer.name("trackingProductType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingProductType)
        writer.name("action")
        ActionAdapter.obj().toJson(writer, customScalarAdapters, value.action)
      }

      /**
       * Reads and writes the action object, whose Kotlin class depends on its GraphQL __typename.
       */
      public object ActionAdapter : Adapter<Action2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Action2 {
          // Declared var because each field loop below lists __typename at index 0 and overwrites
          // it if the name appears there.
          var __typename = reader.readTypename()

          // The concrete action follows from __typename; unknown types become OtherAction.
          if (__typename == "Html5Action") {
            var _urlLink: URL? = null
            var _actionType: TodoActionType? = null
            while(true) {
              when (reader.selectName(Html5ActionFields.RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The link text is parsed with java.net.URL, which throws MalformedURLException
                // for text it cannot parse.
                1 -> _urlLink = URL(reader.nextString())
                2 -> _actionType = TodoActionType.safeValueOf(reader.nextString()!!)
                else -> break
              }
            }
            // urlLink and actionType are required; if either is missing, this throws
            // NullPointerException.
            return Html5Action(
              __typename = __typename,
              urlLink = _urlLink!!,
              actionType = _actionType!!
            )
          }

          // Reached only when the typename is not Html5Action.
          if (__typename == "InAppAction") {
            var _actionType: TodoActionType? = null
            var _deepLink: String? = null
            while(true) {
              when (reader.selectName(InAppActionFields.RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _actionType = TodoActionType.safeValueOf(reader.nextString()!!)
                // deepLink stays a plain required string, unlike urlLink, which becomes a URL.
                2 -> _deepLink = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return InAppAction(
              __typename = __typename,
              actionType = _actionType!!,
              deepLink = _deepLink!!
            )
          }

          // Fallback for every other typename: only __typename is kept, so such actions carry no
          // other data.
          while(true) {
            when (reader.selectName(TypenameOnlyFields.RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return OtherAction(
            __typename = __typename
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Action2
        ) {
          // Each branch writes the same fields, in the same order, that its Fields list declares
          // for reading.
          when (value) {
            is Html5Action -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("urlLink")
              // The URL is written in its string form, which fromJson passes back into URL.
              writer.value(value.urlLink.toString())
              writer.name("actionType")
              writer.value(value.actionType.rawValue)
            }
            is InAppAction -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("actionType")
              writer.value(value.actionType.rawValue)
              writer.name("deepLink")
              StringAdapter.toJson(writer, customScalarAdapters, value.deepLink)
            }
            is OtherAction -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
          }
        }
      }

      /**
       * These field lists drive ActionAdapter's loops; __typename is first in each, so index 0
       * always reassigns the typename.
       */
      public object TypenameOnlyFields {
        public val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
        )
      }

      /**
       * Indices 1 and 2 map to actionType and deepLink in the InAppAction branch.
       */
      public object InAppActionFields {
        public val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "actionType",
          "deepLink",
        )
      }

      /**
       * Here actionType is index 2, unlike in InAppActionFields, so each branch's when must match
       * its own list.
       */
      public object Html5ActionFields {
        public val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "urlLink",
          "actionType",
        )
      }
    }
  }
}
