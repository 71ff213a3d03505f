package app.api2

import ha0.a_2
import ha0.p_2
import ha0.y_2
import s70.g0_2

interface PrintApi {
    /**
     * Suspends until the call completes; no result is returned.
     */
    @p_2
    suspend fun submitRequest(
        @y_2 templateId: String,
        @a_2 request: g0_2
    )
}
