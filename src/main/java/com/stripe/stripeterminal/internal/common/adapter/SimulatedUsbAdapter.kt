/*
 * USB variant of the simulated BBPOS adapter. It passes every constructor dependency unchanged to
 * SimulatedBbposAdapter and supplies only a logger created for its own class, so all simulated
 * behaviour is inherited.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory
import com.stripe.core.dagger.IO
import com.stripe.core.stripeterminal.log.Log
import com.stripe.core.time.Clock
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.appinfo.ApplicationInformation
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Adds no members, so its behaviour matches SimulatedBluetoothAdapter's. Only the logger differs,
 * which lets log output show which simulated transport produced it.
 */
internal class SimulatedUsbAdapter(
    clock: Clock,
    @IO dispatcher: CoroutineDispatcher,
    simulatorConfigurationRepository: SimulatorConfigurationRepository,
    statusManager: TerminalStatusManager,
    apiClient: ApiClient,
    applicationInformation: ApplicationInformation,
    bbposReaderInfoFactory: BbposReaderInfoFactory
) : SimulatedBbposAdapter(
    clock,
    dispatcher,
    simulatorConfigurationRepository,
    statusManager,
    apiClient,
    applicationInformation,
    bbposReaderInfoFactory,
    Log.getLogger(SimulatedUsbAdapter::class.java)
)
