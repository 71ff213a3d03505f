/*
 * Resolves the DeviceControllerWrapper by returning the instance from the @SdkWrapper-qualified
 * provider, calling get() on every use.
 */
package com.stripe.stripeterminal.dagger

import javax.inject.Provider
import com.stripe.core.bbpos.dagger.SdkWrapper
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper

object BbposImplementationModule {
    fun provideBbposSdkImplementation(@SdkWrapper wrapper: Provider<DeviceControllerWrapper>): DeviceControllerWrapper {
        return wrapper.get()
    }
}
