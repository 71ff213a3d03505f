/*
 * Defines an immutable value holding a list of facilities plus a title and subtitle.
 */
package app.outcome

import org.immutables.value.Value

@Value.Immutable
@Value.Style(allParameters = true)
interface AbstractOrganizationResource {

  @Value.Default public fun entries(): List<Facility> = arrayListOf()

  @Value.Default public fun title(): String = ""

  @Value.Default public fun subtitle(): String = ""

}
