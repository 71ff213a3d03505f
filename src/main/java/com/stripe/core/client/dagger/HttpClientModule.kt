package com.stripe.core.client.dagger

import s70.a0_2

object HttpClientModule {

    /**
     * Each call creates a new instance; ArmadaModule passes it to the CrpcClient builder.
     */
    fun provideHttpClient(): a0_2 = a0_2()
}
