package app.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The schema's mutation root, as Apollo generates it for each operation's rootField().
 */
class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
