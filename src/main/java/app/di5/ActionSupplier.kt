/*
 * Produces the JS-bridged web view navigation action when called like a function.
 */
package app.di5

import app.inject.NavDirections

interface ActionSupplier {

  operator fun invoke(): NavDirections.ActionJsBridgedWebViewFragment
}
