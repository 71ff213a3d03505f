package com.stripe.stripeterminal.dagger

import b60.a_2
import com.stripe.core.bbpos.dagger.SdkWrapper
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper

object BbposImplementationModule {
    fun provideBbposSdkImplementation(@SdkWrapper wrapper: a_2<DeviceControllerWrapper>): DeviceControllerWrapper {
        return wrapper.get()
    }
}
