/*
 * Holds an image listener that discards images nobody requested, plus stateless static helpers in
 * the companion object. The helpers are independent of one another. They cover string and hash
 * arithmetic, a fixed sequence of node updates, small map and builder utilities, error logging,
 * and lookups from integer codes to fixed names.
 */
package app.subscription

import android.util.Log
import androidx.compose.ui.platform.w3_2
import cameraimpl.ImageReaderProxy
import com.squareup.wire.ProtoReader
import fields.FieldSpec
import measure.ImmutableEcdTask
import nodes.NodeBindings.Setters.BindingStageA
import nodes.NodeBindings.Setters.BindingStageB
import nodes.NodeBindings.Setters.BindingStageC
import nodes.NodeBindings.Setters.BindingStageE
import runtime.NodeComposer
import runtime.SkippableNodeUpdate
import units.ScreenDensity
import units.TextDirection
import updates.NodeUpdates
import java.util.Arrays

class SubscriptionHelpers : ImageReaderProxy.OnImageAvailableListener {

  // Drops an image that was acquired without being requested.
  override fun onImageAvailable(imageReader: ImageReaderProxy) {
    // An IllegalStateException from acquiring is logged rather than propagated to the reader.
    try {
      // use closes the image after logging.
      imageReader.acquireLatestImage().use { image ->
        Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: $image")
      }
    } catch (e: IllegalStateException) {
      Log.e("ImageCapture", "Failed to acquire latest image.", e)
    }
  }

  companion object {
    @JvmStatic
    fun lengthPlus(text: String?, offset: Int): Int = text.toString().length + offset

    @JvmStatic
    fun hashPlus(values: Array<Any?>, first: Int, second: Int): Int =
        Arrays.hashCode(values) + first + second

    @JvmStatic
    fun applyNodeUpdates(
        composer: NodeComposer,
        measureRule: ImmutableEcdTask,
        measureRuleStage: BindingStageC,
        densityComposer: NodeComposer,
        density: ScreenDensity,
        densityStage: BindingStageA,
        directionComposer: NodeComposer,
        direction: TextDirection,
        directionStage: BindingStageB,
        configurationComposer: NodeComposer,
        viewConfiguration: w3_2,
        configurationStage: BindingStageE,
        updateComposer: NodeComposer
    ): SkippableNodeUpdate<Any> {
      // The four stage updates run in this fixed order before reuse is enabled on the first
      // composer; the result wraps the separate update composer.
      NodeUpdates.update(composer, measureRule, measureRuleStage)
      NodeUpdates.update(densityComposer, density, densityStage)
      NodeUpdates.update(directionComposer, direction, directionStage)
      NodeUpdates.update(configurationComposer, viewConfiguration, configurationStage)
      composer.enableReuse()
      return SkippableNodeUpdate(updateComposer)
    }

    @JvmStatic
    fun appendFlag(builder: StringBuilder, flag: Boolean, suffix: String): String {
      // Appends "true" or "false" and then the suffix, returning the builder's whole contents
      // including earlier text.
      builder.append(flag)
      builder.append(suffix)
      return builder.toString()
    }

    @JvmStatic
    fun newMap(reader: ProtoReader?, name: String): LinkedHashMap<Any?, Any?> {
      // Throws a NullPointerException naming the parameter when reader is null; otherwise reader
      // goes unused and a new empty map is returned.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, name)
      return LinkedHashMap()
    }

    @JvmStatic
    fun putField(index: Int, label: String, map: HashMap<Any?, Any?>, key: String) {
      map[key] = FieldSpec(index, label)
    }

    @JvmStatic
    fun logError(error: Throwable, builder: StringBuilder, tag: String) {
      // A throwable without a message appends "null".
      builder.append(error.message)
      cn.jiguang.an.a_2.d(tag, builder.toString())
    }

    @JvmStatic
    fun paymentErrorName(value: Int): String =
        when (value) {
          1 -> "UNSUPPORTED_PAYMENT_TYPE_METHOD"
          2 -> "PAYMENT_APP_NOT_INSTALLED"
          else -> throw NullPointerException()
        }

    @JvmStatic
    fun phoneNumberSourceName(value: Int): String =
        when (value) {
          1 -> "FROM_NUMBER_WITH_PLUS_SIGN"
          2 -> "FROM_NUMBER_WITH_IDD"
          3 -> "FROM_NUMBER_WITHOUT_PLUS_SIGN"
          4 -> "FROM_DEFAULT_COUNTRY"
          5 -> "UNSPECIFIED"
          else -> "null"
        }
  }
}
