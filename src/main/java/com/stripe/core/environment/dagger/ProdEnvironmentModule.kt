/*
 * Supplies an EnvironmentProvider built from a lambda that always returns Environment.Prod.
 */
package com.stripe.core.environment.dagger

import com.stripe.core.environment.Environment
import com.stripe.core.environment.EnvironmentProvider

object ProdEnvironmentModule {
  fun provideProdEnvironmentProvider(): EnvironmentProvider = EnvironmentProvider { Environment.Prod }
}
