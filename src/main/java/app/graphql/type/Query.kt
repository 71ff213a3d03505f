package app.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The schema's query root, as Apollo generates it for each operation's rootField().
 */
class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
