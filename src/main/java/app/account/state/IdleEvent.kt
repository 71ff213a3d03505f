/*
 * One shared AccountEvent instance with no data, outside the four sealed families.
 */
package app.account.state

object IdleEvent : AccountEvent
