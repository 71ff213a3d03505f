/*
 * A closed set of two stateless markers that a home section shows in place of content: loading or
 * empty.
 */
package app.home

sealed interface HomeSectionPlaceholder {
    object LoadingPlaceholder : HomeSectionPlaceholder
    object EmptyPlaceholder : HomeSectionPlaceholder
}
