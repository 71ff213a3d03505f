/*
 * Gathers unrelated helpers into one class. Instances fetch store settings, map RxJava connection
 * results into Success or Failure resources, build a Firebase component and act as an Apollo
 * adapter for input variables. The companion object holds static helpers: Guava-style index and
 * argument checks, reflective lookup and invocation that climbs superclasses, Compose cursor and
 * text-style helpers, Paging transforms, Material elevation helpers, conversion of a print-section
 * layout into a JSON update request, push-statistics reporting and ASCII string utilities. The
 * class has no instance fields, so its companion instances behave alike. The reflective helpers
 * all locate members through findMethod or findField, which make the member accessible and throw
 * zzbl when nothing matches.
 */
package app.ui.util

import adapters.InputAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewParent
import com.heytap.mcssdk.utils.Utils
import app.storesettings.network.GetStoreSettingsSuspend
import com.google.common.base.Strings
import com.zaldavan.internal.android.network.models.printsection.PrintSectionItemModel
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel
import com.zaldavan.internal.android.network.models.printsection.PrintSectionModel
import com.zaldavan.internal.android.network.models.printsection.UpdatePrintSectionLayoutRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.play.core.splitinstall.internal.zzbl
import com.google.common.base.VerifyException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.heytap.msp.push.mode.MessageStat
import storeresult.StoreSettingsResult
import com.google.android.material.shape.CornerTreatment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Density
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import androidx.compose.ui.geometry.Rect
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.unit.LayoutDirection
import meta.Descriptor
import resource.Failure
import resource.Success
import androidx.paging.TerminalSeparatorType
import androidx.paging.filter
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.printer5.ConnectionStep
import app.printsection.model.PrintSectionLayout
import app.printsection.model.PrintSection
import com.heytap.mcssdk.PushService
import com.google.mlkit.common.model.RemoteModelManager
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import state.LoadedState
import state.ViewState
import com.heytap.mcssdk.utils.LogUtil
import androidx.compose.ui.text.input.TransformedText
import com.google.android.gms.tasks.TaskCompletionSource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import variables.InputVariables
import androidx.core.view.ViewCompat
import storesettings2.StoreSettingsService
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Arrays
import java.util.LinkedList
import java.util.logging.Level
import java.util.logging.Logger
import com.apollographql.apollo3.api.nullable

class CommonUtils : StoreSettingsService, ComponentFactory<Any>, Adapter<InputVariables>,
    io.reactivex.rxjava3.functions.Function<Result<ConnectionStep?>, Any> {

    /**
     * Builds a new GetStoreSettingsSuspend and invokes it on the IO dispatcher, so the caller's
     * coroutine suspends instead of blocking while the settings load.
     */
    override suspend fun fetchStoreSettings(): StoreSettingsResult = withContext(Dispatchers.IO) { GetStoreSettingsSuspend()() }

    /**
     * Maps a Kotlin Result into the app's resource types: a success holding null becomes
     * Success(WIFI_CONNECTING), a success with a value wraps that value, and a failure wraps its
     * exception.
     */
    override fun apply(result: Result<ConnectionStep?>): Any {
        return if (result.isSuccess) {
            Success(result.getOrNull() ?: ConnectionStep.WIFI_CONNECTING)
        } else {
            // The !! cannot fail here, because a Result that is not a success always carries an
            // exception.
            Failure<ConnectionStep>(result.exceptionOrNull()!!)
        }
    }

    /**
     * Collects every RemoteModelManagerRegistration in the container as a set and hands them all
     * to a new RemoteModelManager.
     */
    override fun create(container: ComponentContainer): Any {
        val entries = container.setOf(RemoteModelManager.RemoteModelManagerRegistration::class.java)
        return RemoteModelManager(entries)
    }

    /**
     * Writes only the "inputs" field, so the caller must already have opened the enclosing JSON
     * object.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputVariables) {
        writer.name("inputs")
        // The adapter is wrapped as nullable, so a null inputs value is written as JSON null
        // instead of failing; the false argument leaves the object adapter unbuffered.
        ObjectAdapter(InputAdapter, false).nullable().toJson(writer, customScalarAdapters, value.inputs)
    }

    /**
     * Always throws, because InputVariables is only ever serialized as a request input and never
     * read back from a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputVariables {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    companion object {
        /**
         * Zero-length array that can be shared wherever an empty Descriptor array is needed.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Descriptor>(0)

        /**
         * Each attribute array below is meant for obtainStyledAttributes, whose TypedArray is
         * indexed by position in the array, so reordering entries shifts every index a reader
         * uses.
         */
        @JvmField
        val IGNORE_RECOMMEND_HEIGHT_ATTRS = intArrayOf(
            com.valrerio.otter_merchant.R.attr.sobot_ignore_recommend_height
        )

        @JvmField
        val ROUNDED_IMAGE_ATTRS = intArrayOf(
            com.valrerio.otter_merchant.R.attr.sobot_clip_background,
            com.valrerio.otter_merchant.R.attr.sobot_round_as_circle,
            com.valrerio.otter_merchant.R.attr.sobot_round_corner,
            com.valrerio.otter_merchant.R.attr.sobot_round_corner_bottom_left,
            com.valrerio.otter_merchant.R.attr.sobot_round_corner_bottom_right,
            com.valrerio.otter_merchant.R.attr.sobot_round_corner_top_left,
            com.valrerio.otter_merchant.R.attr.sobot_round_corner_top_right,
            com.valrerio.otter_merchant.R.attr.sobot_stroke_color,
            com.valrerio.otter_merchant.R.attr.sobot_stroke_width
        )

        @JvmField
        val COLLAPSIBLE_TEXT_ATTRS = intArrayOf(
            com.valrerio.otter_merchant.R.attr.sobot_CollapseStrResId,
            com.valrerio.otter_merchant.R.attr.sobot_ExpandStrResId,
            com.valrerio.otter_merchant.R.attr.sobot_maxCollapsedLines
        )

        @JvmField
        val MULTI_HEIGHT_ATTRS = intArrayOf(
            com.valrerio.otter_merchant.R.attr.sobot_mhH_HeightDimen,
            com.valrerio.otter_merchant.R.attr.sobot_mhH_HeightRatio,
            com.valrerio.otter_merchant.R.attr.sobot_mhv_HeightDimen,
            com.valrerio.otter_merchant.R.attr.sobot_mhv_HeightRatio
        )

        @JvmField
        val PAGER_TAB_ATTRS = intArrayOf(
            com.valrerio.otter_merchant.R.attr.curTabTextColor,
            com.valrerio.otter_merchant.R.attr.indicatorColor,
            com.valrerio.otter_merchant.R.attr.indicatorHeight,
            com.valrerio.otter_merchant.R.attr.pst_dividerPadding,
            com.valrerio.otter_merchant.R.attr.pst_textAllCaps,
            com.valrerio.otter_merchant.R.attr.scrollOffset,
            com.valrerio.otter_merchant.R.attr.shouldExpand,
            com.valrerio.otter_merchant.R.attr.sobotdividerColor,
            com.valrerio.otter_merchant.R.attr.tabBackground,
            com.valrerio.otter_merchant.R.attr.tabPaddingLeftRight,
            com.valrerio.otter_merchant.R.attr.tabTextColor,
            com.valrerio.otter_merchant.R.attr.underlineColor,
            com.valrerio.otter_merchant.R.attr.underlineHeight
        )

        @JvmField
        val ZOOM_IMAGE_ATTRS = intArrayOf(
            com.valrerio.otter_merchant.R.attr.sobot_assetName,
            com.valrerio.otter_merchant.R.attr.sobot_panEnabled,
            com.valrerio.otter_merchant.R.attr.sobot_quickScaleEnabled,
            com.valrerio.otter_merchant.R.attr.sobot_src,
            com.valrerio.otter_merchant.R.attr.sobot_tileBackgroundColor,
            com.valrerio.otter_merchant.R.attr.sobot_zoomEnabled
        )

        @JvmField
        val FLOW_LAYOUT_ATTRS = intArrayOf(
            com.valrerio.otter_merchant.R.attr.sobot_fillMode,
            com.valrerio.otter_merchant.R.attr.sobot_horizontalGap,
            com.valrerio.otter_merchant.R.attr.sobot_verticalGap
        )

        /**
         * INSTANCE, DEFAULT, SHARED and COMMON are four separate objects, but since CommonUtils
         * holds no fields, any one of them can serve for the others.
         */
        @JvmField
        val INSTANCE = CommonUtils()

        @JvmField
        val DEFAULT = CommonUtils()

        @JvmField
        val ORIENTATION_ATTRS = intArrayOf(
            android.R.attr.orientation
        )

        @JvmField
        val SHARED = CommonUtils()

        @JvmField
        val COMMON = CommonUtils()

        /**
         * Checks that `index` is a valid element index for a list, string,
         * or array with the given `size`.
         *
         * @throws IndexOutOfBoundsException if `index` is negative or `>= size`
         * @throws IllegalArgumentException if `size` is negative
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indexes run from 0 to size - 1, so index == size is rejected here even
            // though checkIndex accepts it.
            if ((index >= 0) && (index < size)) {
                return
            }
            val message: String
            // A negative size is reported only when the index itself is non-negative; a negative
            // index is reported first. For example, index 5 with size 3 gives "index (5) must be
            // less than size (3)".
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Ensures that each of the first `size` elements of `os` is not null.
         */
        @JvmStatic
        fun checkNonNullElements(os: Array<Any?>, size: Int) {
            // The caller must pass size <= os.size; a larger size runs past the array and throws
            // ArrayIndexOutOfBoundsException rather than NullPointerException.
            var i = 0
            while (i < size) {
                if (os[i] == null) {
                    throw NullPointerException("at index $i")
                }
                i++
            }
        }

        /**
         * Ensures that `index` specifies a valid position in an array, list or string of size
         * `size`. A position index may range from zero to `size`, inclusive.
         *
         * @param index a user-supplied index identifying a position in an array, list or string
         * @param size the size of that array, list or string
         * @throws IndexOutOfBoundsException if `index` is negative or is greater than `size`
         */
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // Positions include the end, so for size 4 the indexes 0 through 4 pass and 5 or -1
            // throw.
            if ((index < 0) || (index > size)) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        /**
         * Ensures that `start` and `end` specify valid positions in an array, list
         * or string of size `size`, and are in order. A position index may range from zero to
         * `size`, inclusive.
         *
         * @throws IndexOutOfBoundsException if either index is negative or is greater than `size`,
         * or if `end` is less than `start`
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Checks run start first, then end, then ordering. For example, start 6 with end 2 and
            // size 5 reports the start index, while start 3 with end 1 and size 5 reports that the
            // end index is less than the start index.
            if ((start < 0) || (end < start) || (end > size)) {
                throw IndexOutOfBoundsException(
                    if ((start < 0) || (start > size)) {
                        badPositionIndex(start, size, "start index")
                    } else if ((end < 0) || (end > size)) {
                        badPositionIndex(end, size, "end index")
                    } else {
                        Strings.lenientFormat(
                            "end index (%s) must not be less than start index (%s)", end, start
                        )
                    }
                )
            }
        }

        /**
         * Invokes the named one-argument method on `receiver`, searching its class hierarchy,
         * and casts the result to `returnType`.
         */
        @JvmStatic
        fun invokeInstanceMethod(
            receiver: Any, methodName: String, returnType: Class<*>,
            paramType: Class<*>, param: Serializable
        ): Any? {
            // findMethod is called outside the try, so a missing method surfaces as its own zzbl
            // rather than being wrapped a second time.
            val paramTypes = arrayOf<Class<*>>(paramType)
            val method = findMethod(receiver.javaClass, methodName, *paramTypes)
            try {
                // Both a failure inside the invoked method and a ClassCastException from the cast
                // are caught and wrapped in zzbl together with the method name and the receiver's
                // class.
                return returnType.cast(method.invoke(receiver, param))
            } catch (e: Exception) {
                throw zzbl(
                    String.format(
                        "Failed to invoke method %s on an object of type %s",
                        methodName, receiver.javaClass
                    ), e
                )
            }
        }

        /**
         * Returns an error message saying that a position index is invalid because it is either negative,
         * or greater than the size of the sequence. The message includes the value of `index` and
         * a case-specific description.
         *
         * @param index a user-supplied index identifying a position in an array, list or string
         * @param size the size of that array, list or string
         * @param desc the case-specific description
         * @return the error message
         */
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            // Callers must already know the index is out of range: any non-negative index with a
            // valid size falls through to the "greater than size" message.
            return if (index < 0) {
                Strings.lenientFormat("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {  // index > size
                Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        @JvmStatic
        fun invokeMethodWithFile(
            receiver: Any, methodName: String, fileType: Class<*>, fileParam: ArrayList<*>,
            paramA: File?, paramB: Class<*>, paramC: ArrayList<*>
        ): Any? {
            // The lookup signature is built from fileType, File and paramB, and the invocation
            // passes fileParam, paramA and paramC in that order; the result must be an Object
            // array or the cast fails and is wrapped in zzbl.
            val paramTypes = arrayOf<Class<*>>(fileType, File::class.java, paramB)
            val method = findMethod(receiver.javaClass, methodName, *paramTypes)
            try {
                return Array<Any>::class.java.cast(method.invoke(receiver, fileParam, paramA, paramC))
            } catch (e: Exception) {
                throw zzbl(
                    String.format(
                        "Failed to invoke method %s on an object of type %s",
                        methodName, receiver.javaClass
                    ), e
                )
            }
        }

        @JvmStatic
        fun invokeIsDexOptNeeded(clazz: Class<*>, path: String): Any? {
            // The method is invoked with a null receiver, so it has to be static on clazz; its
            // result is cast to Boolean and returned boxed.
            val method = findMethod(clazz, "isDexOptNeeded", String::class.java)
            try {
                return java.lang.Boolean::class.java.cast(method.invoke(null, path))
            } catch (e: Exception) {
                throw zzbl(
                    String.format(
                        "Failed to invoke static method %s on type %s", "isDexOptNeeded", clazz
                    ), e
                )
            }
        }

        @JvmStatic
        fun findField(target: Any, name: String): Field {
            // The search starts at the runtime class and climbs superclasses, so a field declared
            // in a subclass shadows one with the same name higher up.
            var clazz: Class<*>? = target.javaClass
            while (clazz != null) {
                try {
                    val field: Field = clazz.getDeclaredField(name)
                    // getDeclaredField finds private fields too, but reading or writing them needs
                    // the accessibility flag set first.
                    if (!field.isAccessible()) {
                        field.setAccessible(true)
                    }
                    return field
                } catch (e: NoSuchFieldException) {
                    clazz = clazz.getSuperclass()
                }
            }
            // Reached only after Object's superclass, which is null, has ended the loop without a
            // match.
            throw zzbl(
                String.format(
                    "Failed to find a field named %s on an object of instance %s",
                    name, target.javaClass.getName()
                )
            )
        }

        @JvmStatic
        fun findMethod(type: Class<*>, methodName: String, vararg paramTypes: Class<*>?): Method {
            // getDeclaredMethod needs an exact match on parameter types, so a subtype passed in
            // paramTypes will not find a method declared with its supertype.
            var clazz: Class<*>? = type
            while (clazz != null) {
                try {
                    val method: Method = clazz.getDeclaredMethod(methodName, *paramTypes)
                    if (!method.isAccessible()) {
                        method.setAccessible(true)
                    }
                    return method
                } catch (e: NoSuchMethodException) {
                    clazz = clazz.getSuperclass()
                }
            }
            // The message lists the requested parameter types, which makes overload mismatches
            // visible.
            throw zzbl(
                String.format(
                    "Could not find a method named %s with parameters %s in type %s",
                    methodName, Arrays.asList<Class<*>?>(*paramTypes), type
                )
            )
        }

        // Cursor rectangle with its horizontal extent adjusted to the cursor thickness and text direction.
        @JvmStatic
        fun cursorRectInScroller(
            density: Density, cursorOffset: Int, transformedText: TransformedText,
            layoutResult: TextLayoutResult?, rtl: Boolean, textFieldWidth: Int
        ): Rect {
            // The layout describes the transformed text, so the cursor offset in the original text
            // is mapped into transformed coordinates first; with no layout, the cursor sits at the
            // zero rectangle.
            val cursorRect = if (layoutResult != null) {
                layoutResult.getCursorRect(transformedText.offsetMapping.originalToTransformed(cursorOffset))
            } else {
                Rect.Zero
            }
            // The cursor is 2 dp wide in pixels, for example 4 px at density 2.0.
            val thickness = with(density) { 2.dp.roundToPx() }
            val left = cursorRect.left
            // In RTL, the rectangle is mirrored across the field width. With width 100, left 30
            // and thickness 4, RTL gives 66 to 70 and LTR gives 30 to 34.
            val cursorLeft = if (rtl) textFieldWidth - left - thickness else left
            val cursorRight = if (rtl) textFieldWidth - left else thickness + left
            return Rect(cursorLeft, cursorRect.top, cursorRight, cursorRect.bottom)
        }

        // Appends `count` comma-separated "?" placeholders.
        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            // For a count of 3 this appends "?,?,?"; a count of zero or less appends nothing.
            for (i in 0 until count) {
                builder.append("?")
                if (i < count - 1) {
                    builder.append(",")
                }
            }
        }

        @JvmStatic
        fun toUpdateRequest(config: PrintSectionLayout, gson: Gson): UpdatePrintSectionLayoutRequest {
            // The sections are converted to the network model first, so their list positions
            // become the indexes that are sent.
            val model = toLayoutModel(config.sections)
            val sectionLayout = gson.toJsonTree(model, PrintSectionLayoutModel::class.java).asJsonObject
            // The template must hold a "printConfig" object: a missing key leaves get returning
            // null, and a non-object value makes asJsonObject throw.
            val restConfig: JsonObject = gson.fromJson(config.templateJson, JsonObject::class.java)
            // JsonObject.add replaces any existing "sectionLayout", so the freshly built layout
            // always wins over the template's copy.
            restConfig.get("printConfig").asJsonObject.add("sectionLayout", sectionLayout)
            return UpdatePrintSectionLayoutRequest(config.storeId, restConfig)
        }

        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
            // Family 1 gives cut corners; 0 and any unknown value give rounded ones.
            return when (cornerFamily) {
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        @JvmStatic
        fun <R : Any> filterFlow(flow: PagingData<R>, predicate: (R) -> Boolean): PagingData<R> {
            // Wraps the plain predicate in Paging's filter, which is applied to each page as it
            // loads.
            return flow.filter { predicate(it) }
        }

        @JvmStatic
        fun <R : Any> flowWithTerminalSeparator(
            flow: PagingData<R>, terminalSeparatorType: Int,
            generator: (R?, R?) -> R?
        ): PagingData<R> {
            // The integer selects an entry of TerminalSeparatorType by ordinal, so a value outside
            // the range of entries throws. When generator returns null, no separator is inserted
            // between that pair.
            return flow.insertSeparators(TerminalSeparatorType.entries[terminalSeparatorType]) { before, after ->
                generator(before, after)
            }
        }

        @JvmStatic
        fun isReadyState(s: ViewState): Boolean {
            // Any state other than LoadedState counts as not ready, whatever its contents.
            return (s is LoadedState) && (s as LoadedState).isReady()
        }

        @JvmStatic
        fun <T : Any, R : Any> mapFlow(sourceFlow: PagingData<T>, transform: (T) -> R): PagingData<R> {
            return sourceFlow.map { transform(it) }
        }

        @JvmStatic
        fun interleave(s: String, t: String): String {
            // possibilities:
            // S and T are equal length
            // S is one longer than T
            val difference = s.length - t.length
            // Fails with IllegalArgumentException unless s is the same length as t or exactly one
            // character longer.
            require(!(difference < 0 || difference > 1)) { "Invalid input received" }
            val interleave = StringBuilder(s.length + t.length)
            // Characters alternate starting with s. For example, "abc" and "xy" give "axbyc", and
            // "ab" and "xy" give "axby".
            for (i in 0..<s.length) {
                interleave.append(s.get(i))
                if (t.length > i) {
                    interleave.append(t.get(i))
                }
            }
            return interleave.toString()
        }

        // Fills in every unset span and paragraph attribute of `style` with its default value.
        @JvmStatic
        fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle {
            // Delegates to the Compose function of the same name; the call is fully qualified so
            // it does not resolve back to this wrapper.
            return androidx.compose.ui.text.resolveDefaults(style, direction)
        }

        @JvmStatic
        fun setElevation(view: View, elevation: Float) {
            val background = view.background
            // Backgrounds that are not MaterialShapeDrawable are left untouched.
            if (background is MaterialShapeDrawable) {
                background.setElevation(elevation)
            }
        }

        @JvmStatic
        fun setParentAbsoluteElevation(view: View) {
            val background = view.background
            // Only Material shape backgrounds carry an elevation overlay, so other backgrounds are
            // skipped.
            if (background is MaterialShapeDrawable) {
                computeBackgroundOffset(view, background)
            }
        }

        // Sums the elevation of all ancestor views and stores it on the drawable when overlays are enabled.
        @JvmStatic
        fun computeBackgroundOffset(view: View, drawable: MaterialShapeDrawable) {
            // With the overlay disabled, the drawable is left unchanged and no parents are walked.
            if (drawable.isElevationOverlayEnabled) {
                var offsetX = 0f
                var parent: ViewParent? = view.getParent()
                // The walk stops at the first parent that is not a View, the root of the
                // hierarchy. For example, ancestors with elevations 2 and 4 give 6.
                while (parent is View) {
                    offsetX += ViewCompat.getElevation(parent)
                    parent = parent.getParent()
                }
                drawable.setParentAbsoluteElevation(offsetX)
            }
        }

        @JvmStatic
        fun setResultOrApiException(status: Status, result: Any?, completion: TaskCompletionSource<Any?>) {
            // A status code of zero or below counts as success and completes the task with result.
            if (status.statusCode <= 0) {
                completion.setResult(result)
                return
            }
            // A failed status that carries a resolution becomes a ResolvableApiException, so
            // callers can start the resolution; any other failure becomes a plain ApiException.
            completion.setException(
                if (status.resolution != null) ResolvableApiException(status) else ApiException(status)
            )
        }

        @JvmStatic
        fun reportMcsStatistics(context: Context, list: List<MessageStat>): Boolean {
            // The messages are copied into a separate list, so the size logged, sent as "count"
            // and serialized all come from the same snapshot.
            val copyList = LinkedList<MessageStat>()
            copyList.addAll(list)
            val builder = StringBuilder("isSupportStatisticByMcs:")
            val mcsPackage = PushService.getMcsPackageName(context)
            // Support requires the push service package to be installed with a version code of at
            // least 1017; this is computed only for the log line.
            val isSupport = Utils.isExistPackage(context, mcsPackage) &&
                    Utils.getVersionCode(context, mcsPackage) >= 1017
            LogUtil.d(builder.append(isSupport).append(",list size:").append(copyList.size).toString())
            // An empty list returns false without contacting the service.
            if (copyList.size > 0) {
                // 判断MCS是否支持该能力
                val servicePackage = PushService.getMcsPackageName(context)
                if (Utils.isExistPackage(context, servicePackage) &&
                    Utils.getVersionCode(context, servicePackage) >= 1017
                ) {
                    try {
                        val intent = Intent()
                        //埋点服务action
                        intent.action = PushService.getServiceAction(context)
                        //指定埋点服务所在包名
                        intent.setPackage(PushService.getMcsPackageName(context))
                        //App包名
                        intent.putExtra("appPackage", context.getPackageName())
                        //推送消息埋点类型
                        intent.putExtra("type", 12291)
                        //消息个数
                        intent.putExtra("count", copyList.size)
                        //用list对象来存入消息内容
                        val tmpListData = ArrayList<String?>()
                        for (message in copyList) {
                            // Each message is sent as its JSON string form inside a
                            // string-array-list extra.
                            tmpListData.add(message.toJsonObject())
                        }
                        intent.putStringArrayListExtra("list", tmpListData)
                        context.startService(intent)
                        // True means only that startService returned without throwing; any
                        // exception is logged, and the method then falls through to return false.
                        return true
                    } catch (e: Exception) {
                        LogUtil.e("statisticMessage--Exception" + e.message)
                    }
                }
            }

            return false
        }

        @JvmStatic
        fun parseHexColor(hex: String): androidx.compose.ui.graphics.Color {
            // The "#" is added here, so hex must come without it and use a form Color.parseColor
            // accepts, such as RRGGBB or AARRGGBB; anything else throws IllegalArgumentException.
            // The resulting ARGB int becomes a Compose Color.
            return androidx.compose.ui.graphics.Color(Color.parseColor("#$hex"))
        }

        @JvmStatic
        fun toLowerAscii(string: String): String {
            // Returns the same instance when no character lies in 'A'..'Z', and copies the
            // characters only from the first upper-case letter onward.
            val length = string.length
            var i = 0
            while (i < length) {
                if (string.get(i) in 'A'..'Z') {
                    val chars = string.toCharArray()
                    // Upper characters, which will now be lower
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'A'..'Z') {
                            // Flipping bit 32 turns an ASCII upper-case letter into lower case,
                            // for example 'A' (65) into 'a' (97); characters outside A to Z,
                            // including non-ASCII letters, are kept.
                            chars[i] = ((c.code xor 32).toChar())
                        }
                        i++
                    }
                    return String(chars)
                }
                ++i
            }
            return string
        }

        @JvmStatic
        fun toLayoutModel(sections: List<PrintSection>): PrintSectionLayoutModel {
            // Section and item positions are zero-based list indexes, so the order of sections and
            // of items within each section decides the positions sent.
            return PrintSectionLayoutModel(sections = sections.mapIndexed { sectionIndex, section ->
                PrintSectionModel(section.name, section.items.mapIndexed { itemIndex, item ->
                    PrintSectionItemModel(item.productName, itemIndex, item.productIds)
                }, sectionIndex)
            })
        }

        @JvmStatic
        fun toUpperAscii(string: String): String {
            // Mirrors toLowerAscii: the input comes back unchanged when no character lies in
            // 'a'..'z'.
            val length = string.length
            var i = 0
            while (i < length) {
                if (string.get(i) in 'a'..'z') {
                    val chars = string.toCharArray()
                    // Lower characters, which will now be upper
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'a'..'z') {
                            // XOR with 32 clears the lower-case bit, for example 'a' (97) becomes
                            // 'A' (65).
                            chars[i] = ((c.code xor 32).toChar())
                        }
                        i++
                    }
                    return String(chars)
                }
                ++i
            }
            return string
        }

        // Replaces each reserved character with "%" followed by its upper-case hex code.
        @JvmStatic
        fun escapeReservedChars(value: String): String {
            return buildString {
                for (i in 0 until value.length) {
                    val c = value[i]
                    // Every listed character lies between code 0x20 and 0x7F, so each escape has
                    // exactly two hex digits. For example, space becomes "%20" and "/" becomes
                    // "%2F", since the whole escape is upper-cased.
                    if ("!#\$&'\"()*+,/:;=?@[]{} ".contains(c)) {
                        append("%${c.code.toString(16)}".uppercase())
                    } else {
                        append(c)
                    }
                }
            }
        }

        @JvmStatic
        fun verify(expression: Boolean, errorMessageTemplate: String, arg: Any?) {
            if (!expression) {
                // Only the single argument is substituted, using Guava's Strings.lenientFormat
                // rather than the lenientFormat defined below.
                throw VerifyException(Strings.lenientFormat(errorMessageTemplate, arg))
            }
        }

        /**
         * Substitutes each "%s" in `template` with the next argument; surplus arguments are
         * appended in square brackets. Arguments whose toString() throws are replaced by a
         * description of the failure.
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // Each argument's string form is written back into the vararg array in place before
            // the template is scanned.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var i = 0
            while (i < values.size) {
                val arg = values[i]
                val text: Any? = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // The fallback text is built from the class name and identity hash, so it
                        // never calls the toString that failed.
                        val objectToString =
                            arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for $objectToString", e
                        )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
                values[i] = text
                i++
            }
            // The capacity is only an estimate of 16 characters per argument plus the template
            // length; the builder grows if needed.
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var argIndex = 0
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                // Once the template has no more "%s", the remaining arguments go into the
                // bracketed tail. When it has more placeholders than arguments, the extras are
                // left as literal "%s".
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            // For example, "x=%s" with arguments 1, 2 and 3 gives "x=1 [2, 3]", and "%s is %s"
            // with only "a" gives "a is %s".
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (j in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
