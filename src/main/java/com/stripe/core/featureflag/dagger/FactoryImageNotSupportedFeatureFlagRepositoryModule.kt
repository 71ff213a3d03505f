/*
 * Provides a FeatureFlagsRepository built from the supplied SharedPrefs and a
 * FactoryImageNotSupportedHelper.
 */
package com.stripe.core.featureflag.dagger

import com.stripe.core.factoryimage.FactoryImageNotSupportedHelper
import com.stripe.core.featureflag.FeatureFlagsRepository
import com.stripe.core.storage.SharedPrefs

class FactoryImageNotSupportedFeatureFlagRepositoryModule {

    fun provideFactoryNotSupportedFeatureFlagRepository(
        sharedPrefs: SharedPrefs,
    ): FeatureFlagsRepository {
        // Each call builds a new repository and a new helper, and nothing is cached here.
        return FeatureFlagsRepository(
            sharedPrefs,
            FactoryImageNotSupportedHelper()
        )
    }
}
