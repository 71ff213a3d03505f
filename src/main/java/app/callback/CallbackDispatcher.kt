/*
 * Implements several callback interfaces in one class, where the constructor's kind decides which
 * branch each method runs. kind is the only state and never changes, so an instance always answers
 * the same way. onConfiguration and apply(builder) ignore kind. The methods share nothing else and
 * need no call order.
 */
package app.callback

import android.database.sqlite.SQLiteDatabase

import com.aliyun.sls.android.core.SLSAndroid
import com.aliyun.sls.android.core.configuration.Configuration
import com.aliyun.sls.android.producer.LogProducerCallback

import rxdogtag2.RxDogTag
import rxdogtag2.autodispose2.AutoDisposeConfigurer

import timber.log.Timber

/**
 * Shared callback implementation; [kind] selects which behaviour each call runs.
 */
class CallbackDispatcher(val kind: Int) : mapping.Mapper,
        camera2.CaptureSupport.Check,
        color.TransferFunction, registry.Registry.Listener,
        handling.HandlerChain.Handler,
        LogProducerCallback,
        SLSAndroid.OptionConfiguration,
        com.google.android.material.tabs.d_2.b_2,
        events.EventHandler,
        RxDogTag.Configurer,
        eventstore.EventStore.CursorFunction {

    /**
     * Kind 19 passes "AppMetricsLogstoreDataSource" to q and every other kind passes
     * "AliyunNetworkLogger"; both then pass a to the same message carrying all five callback
     * values.
     */
    override fun onCall(resultCode: Int, reqId: String?, errorMessage: String?, logBytes: Int, compressedBytes: Int) {
        when(kind){
            19 -> {
                val logger = Timber.a
                logger.q("AppMetricsLogstoreDataSource")
                logger.a("resultCode: $resultCode, reqId: $reqId, errorMessage: $errorMessage, logBytes: $logBytes, compressedBytes: $compressedBytes")
            }
            else ->{
                val logger = Timber.a
                logger.q("AliyunNetworkLogger")
                logger.a("resultCode: $resultCode, reqId: $reqId, errorMessage: $errorMessage, logBytes: $logBytes, compressedBytes: $compressedBytes")
            }
        }
    }

    /**
     * Turns on block detection and crash reporting on the given configuration whatever the kind.
     */
    override fun onConfiguration(c: Configuration) {
        c.enableBlockDetection = true
        c.enableCrashReporter = true
    }

    /**
     * Kind 0 always yields true, 3 yields false, and 6, 7 and 8 yield null. Kind 2 and the
     * fallback cast data, so a wrong type throws ClassCastException.
     */
    override fun apply(data: Any?): Any? {
        return when(kind){
            0 -> {
                true
            }
            // True when any element equals true, e.g. [false, true] gives true and an empty list
            // gives false.
            2 -> {
                (data as List<*>).contains(true)
            }
            3 -> {
                camera2.CaptureTimer.defaultTimeout
                false
            }
            6 -> {
                null
            }
            7 -> {
                androidx.camera.core.h.E
                null
            }
            8 -> {
                null
            }
            else ->{
                // Any kind not listed above lands here, so data must be an SQLiteDatabase. The
                // query lists each transport context once if at least one event refers to it, and
                // withCursor's result is returned.
                val db = data as SQLiteDatabase
                eventstore.EventStore.defaultEncoding
                eventstore.EventStore.withCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()), eventstore.DatabaseCallbacks(3))
            }
        }
    }

    override fun apply(builder: RxDogTag.Builder) {
        AutoDisposeConfigurer.configure(builder)
    }

    override fun convertGamma(d: Double): Double {
        return when(kind){
            12-> {
                // linear value to sRGB-encoded value
                color.ColorSpaces.referenceValues
                val d2 = if (d < 0.0) {
                    -d
                } else {
                    d
                }
                // Values at or above the threshold use the power curve, e.g. 0.5 becomes about
                // 0.735; smaller ones scale linearly, e.g. 0.001 becomes about 0.0129.
                val d3 = if (d2 >= 0.0031308049535603718) {
                    (Math.pow(d2, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                } else {
                    d2 / 0.07739938080495357
                }
                // Works on the magnitude and then restores the sign, so -0.5 maps to about -0.735.
                Math.copySign(d3, d)
            }
            13-> {
                // sRGB-encoded value to linear value
                color.ColorSpaces.referenceValues
                (if (d < 0.0) {
                    -d
                } else {
                    d
                }).let { abs ->
                    (if (abs >= 0.04045) {
                        // Inverse of kind 12: 0.735 maps back to about 0.5, and values below
                        // 0.04045 are scaled linearly, e.g. 0.0129 becomes about 0.001.
                        Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                    } else {
                        0.07739938080495357 * abs
                    }).let {
                        Math.copySign(it, d)
                    }
                }
            }
            else->{
                d
            }
        }
    }

    /**
     * Kinds 9 and 10 return c alone; every other kind needs both d and c to be true.
     */
    fun matchesFlags(state: androidx.camera.core.impl.r_2.a_2): Boolean {
        return when(kind){
            9->{
                state.c
            }
            10-> {
                state.c
            }
            else->{
                state.d && state.c
            }
        }
    }
}
