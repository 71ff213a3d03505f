/*
 * Shared 48f size, a plain Float that Dimens converts to dp.
 */
package app.sheet

val IconSize = 48f
