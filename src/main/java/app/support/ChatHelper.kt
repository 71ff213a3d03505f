/*
 * Gathers unrelated helpers behind one class: the instance methods satisfy several interfaces with
 * fixed results, and the companion object holds the static utilities. File logging is stateful:
 * logException turns a throwable into one stack-trace string and passes it to appendLog, which
 * writes only after logFileName and logPrefix have been assigned, so those shared fields must be
 * set before any log line appears. The cursor path runs from queryWithCopiedRows into the private
 * copyToMemoryCursor, and readAny calls itself for nested JSON. handlePushMessage parses a JSON
 * push payload into a ConfirmationInfo and sends it by local broadcast only when parsing succeeds.
 */
package app.support

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.bottomnav.BottomNavItemModifications
import broadcast.BroadcastHelper
import collectionutil.ArrayHelpers
import collectionutil.IterableHelpers
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrerio.otter_merchant.R
import app.ui.drawer.EnumNames
import components.Component
import app.content.model2.KeyValue
import app.content.model2.Labeled
import database.SqlDatabase
import dimensions.Dimensions
import dimensions.DimensionsInput
import drawables.DrawableLoader
import enums.EnumOrdinals
import flow.ValueCollector
import helpers.StdlibHelpers
import app.model3.BootstrapMenuAndSyncPrintSectionLayoutInput
import io.reactivex.rxjava3.functions.Function
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.logging.Level
import java.util.logging.Logger
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import layout.DimensionsOutput
import localbroadcast.LocalBroadcaster
import model.ConfirmationInfo
import model.MessageContent
import org.json.JSONException
import org.json.JSONObject
import parser.MessageParser
import poolingcontainer.PoolingListenerHolder
import repository.Repository
import state.StateHolder
import store.FetchRequest
import store.FetchResponse
import store.FilteredResponses
import style.Colors
import sync.Symbol
import text.TextResolver
import utils.JsonNames
import vectortext.VectorTextViewParams
import com.apollographql.apollo3.api.StringAdapter

/**
 * One class serves as a dimensions factory, an Apollo adapter for
 * BootstrapMenuAndSyncPrintSectionLayoutInput, an RxJava Function and a Colors and Component
 * implementation, so a single instance can be passed wherever any of these is expected.
 */
class ChatHelper : Dimensions, Adapter<BootstrapMenuAndSyncPrintSectionLayoutInput>, Function<List<Any?>, Any>, Colors, Component {

  /**
   * Ignores the input and returns a new DimensionsOutput on every call, so callers never share an
   * output object.
   */
  override fun create(input: DimensionsInput): Any {
    return DimensionsOutput()
  }

  override fun isSupported(): Boolean {
    return true
  }

  /**
   * Wraps the list in an RxJava Observable that emits its elements in list order, nulls included
   * as elements, and is returned typed as Any.
   */
  override fun apply(source: List<Any?>): Any {
    return io.reactivex.rxjava3.core.Observable.fromIterable(source)
  }

  /**
   * Writes only the two name/value pairs, with no beginObject or endObject, so the caller must
   * open the enclosing JSON object before this call and close it after.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BootstrapMenuAndSyncPrintSectionLayoutInput) {
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("ofoSlug")
    StringAdapter.toJson(writer, customScalarAdapters, value.ofoSlug)
  }

  /**
   * Always throws, because this adapter only writes the input type and never reads it back from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BootstrapMenuAndSyncPrintSectionLayoutInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun shutdown() {}

  companion object {
    /**
     * Directory for appendLog's file; it is created on the first write if it does not exist.
     */
    @JvmField
    var logDir: String = ""

    /**
     * appendLog writes nothing while this or logPrefix is reported empty by JsonNames.isEmpty, and
     * both start empty.
     */
    @JvmField
    var logFileName: String = ""

    @JvmField
    var logPrefix: String = ""

    @JvmField
    var state: StateHolder? = null

    @JvmField
    val instance: ChatHelper = ChatHelper()

    @JvmField
    val noOwner: Symbol = Symbol("NO_OWNER", 1)

    @JvmField
    val defaultHelper: ChatHelper = ChatHelper()

    @JvmField
    val fallbackHelper: ChatHelper = ChatHelper()

    /**
     * Replaces each "%s" in order with the next argument's string form. For example
     * formatLenient("a=%s b=%s", 1) gives "a=1 b=%s", and formatLenient("x %s", 1, 2, 3) gives "x
     * 1 [2, 3]". A null argument prints as "null".
     */
    @JvmStatic
    fun formatLenient(template: String, vararg args: Any?): String {
      // the arguments are replaced in place by their string forms
      @Suppress("UNCHECKED_CAST")
      val args1 = args as Array<Any?>
      for (i in args1.indices) {
        val arg = args1[i]
        args1[i] = if (arg == null) {
          "null"
        } else {
          // A failing toString does not abort formatting; the argument is shown as "<Class@hash
          // threw ExceptionClass>" and the failure is logged as a warning.
          try {
            arg.toString()
          } catch (e: Exception) {
            // Identity form built like Object.toString, from the class name and identityHashCode
            // in hex, so it cannot itself call the failing toString.
            val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
            Logger.getLogger("com.google.common.base.Strings").logp(
              Level.WARNING,
              "com.google.common.base.Strings",
              "lenientToString",
              "Exception during lenientFormat for $objectToString",
              e
            )
            "<" + objectToString + " threw " + e.javaClass.name + ">"
          }
        }
      }

      // start substituting the arguments into the '%s' placeholders
      val builder = StringBuilder(template.length + 16 * args1.size)
      var templateStart = 0
      var i = 0
      // Stops at whichever runs out first, the arguments or the placeholders; i counts the
      // arguments already used.
      while (i < args1.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
          break
        }
        // Copies the literal text between the previous placeholder and this one unchanged.
        builder.append(template, templateStart, placeholderStart)
        builder.append(args1[i++])
        // Moves past the two characters of "%s" so the next search begins after this placeholder.
        templateStart = placeholderStart + 2
      }
      // Appends the template's tail, including any "%s" left over when there are fewer arguments
      // than placeholders.
      builder.append(template, templateStart, template.length)

      // if we run out of placeholders, append the extra args in square braces
      if (i < args1.size) {
        // Only runs when arguments remain after every placeholder is filled; they are joined with
        // ", " inside " [" and "]".
        builder.append(" [")
        builder.append(args1[i++])
        while (i < args1.size) {
          builder.append(", ")
          builder.append(args1[i++])
        }
        builder.append(']')
      }

      return builder.toString()
    }

    @Synchronized
    @JvmStatic
    fun logException(ex: Throwable?) {

      // A null throwable still produces one empty entry, so the log gets a line holding only the
      // prefix and ", ".
      val logList = ArrayList<String?>()
      logList.add(ex?.let {
              val stringWriter = StringWriter()
              it.printStackTrace(PrintWriter(stringWriter))
              stringWriter.toString()
          } ?: "")
      // Hands over a one-element list, so the stack trace lands after the prefix on one entry,
      // with its embedded newlines kept.
      appendLog(logList)
    }

    @Synchronized
    @JvmStatic
    fun appendLog(logList : ArrayList<String?>) {
        // With logPrefix "P" and entries "a" and "b", the line written is "P, a, b" followed by a
        // newline.
        if(!JsonNames.isEmpty(logFileName) && !JsonNames.isEmpty(logPrefix)) {
            val sb = StringBuffer()
            sb.append(logPrefix)
            for (log in logList) {
                sb.append(", $log")
            }
            sb.append("\n")
            try {
                // 写到文件日志
                val dir = File(logDir)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val logFile = File(logDir, logFileName)
                if (!logFile.exists()) {
                    logFile.createNewFile()
                }
                val fw: FileWriter
                // The cap is 1024 * 50 = 51200. If the file holds 51000 and the new entry adds
                // 300, the sum 51300 is over the cap, so the file is reopened without append and
                // truncated to contain only this entry.
                if (logFile.length() + sb.length <= 1024 * 50) { // 如果文件没有超过50K就续写,不然就重写文件
                    fw = FileWriter(logFile, true)
                } else {
                    fw = FileWriter(logFile)
                }
                // use closes the writer even when write or flush throws.
                fw.use {
                    it.write(sb.toString())
                    it.flush()
                }
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Sets each bottom navigation badge from the modification at the same position. A null entry
     * or a null showRedDot hides the badge, and getOrCreateBadge creates a badge for every item
     * even when it stays hidden.
     */
    @JvmStatic
    fun syncBadges(
      navigationView: BottomNavigationView,
      modifications: BottomNavItemModifications
    ) {
      val menu = navigationView.menu
      val menuSize = menu.size()
      for (i in 0 until menuSize) {
        val menuItem = menu.getItem(i)
        val menuItemId = menuItem.itemId
        val badge = navigationView.getOrCreateBadge(menuItemId)
        // Items are matched by position, not by menu item id, so modifications.items must be
        // indexable at every menu position in menu order.
        val mod = modifications.items[i]
        val showBadge = mod?.showRedDot ?: false
        badge.setVisible(showBadge)
      }
    }

    /**
     * Runs [action] and, if it fails, attaches [cause] to the thrown exception as a suppressed one.
     */
    @JvmStatic
    suspend fun invokeSafely(
      collector: ValueCollector,
      action: suspend (ValueCollector, Throwable?) -> Unit,
      cause: Throwable?
    ) {
      // The identity check keeps cause from being attached to itself when action rethrows the very
      // throwable it was given. The original exception is always rethrown.
      try {
        action(collector, cause)
      } catch (e: Throwable) {
        if (cause != null && cause !== e) {
          StdlibHelpers.addSuppressed(e, cause)
        }
        throw e
      }
    }

    @JvmStatic
    suspend fun getFirstData(repository: Repository, key: Unit): Any? {
      // Waits for the first response let through by FilteredResponses. Data yields its value,
      // WithException rethrows its error, WithMessage throws a RuntimeException with a null
      // message, and any other response throws NullPointerException naming it.
      val response = StdlibHelpers.first(FilteredResponses(repository.stream(FetchRequest(key, false))))
      return when (response) {
        is FetchResponse.Data -> response.value
        is FetchResponse.Error -> when (response) {
          is FetchResponse.Error.WithException -> throw response.error
          is FetchResponse.Error.WithMessage -> throw RuntimeException(null as String?)
        }
        else -> throw NullPointerException("there is no data in $response")
      }
    }

    // RoomCursorUtil关联方法
  @JvmStatic
  fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
    // Lookup order is the exact name, then the name in backticks, then, only on API 25 or lower, a
    // suffix match; if all fail it throws IllegalArgumentException listing the available columns.
    val index = cursor.getColumnIndex(name)
    if (index >= 0) {
      return index
    }
    // try the backtick-quoted name
    val altIndex = cursor.getColumnIndex("`" + name + "`")
    if (altIndex >= 0) {
      return altIndex
    }

    // On API 25 and below, also accept a column whose name ends with ".name" or ".name`"
    if (
      Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 &&
      name.isNotEmpty()
    ) {
      val columnNames = cursor.columnNames
      val requiredSuffix = ".$name"
      val unquotedRequiredSuffix = ".$name`"
      // Returns the first column that matches. With name "id", a column "t.id" matches through
      // ".id", and "`t.id`" matches through ".id`" because it starts with a backtick. The length
      // check requires at least two characters beyond the name.
      columnNames.forEachIndexed { i, colName ->
        if (
          colName.length >= name.length + 2 &&
          (
            colName.endsWith(requiredSuffix) ||
              (
                colName[0] == '`' &&
                  colName.endsWith(unquotedRequiredSuffix)
                )
            )
        ) {
          return i
        }
      }
    }
    // Listing the columns is only for the error message, so if it fails the message uses "unknown"
    // and the IllegalArgumentException is still thrown.
    val columnNamesString = try {
      ArrayHelpers.joinToString(cursor.columnNames)
    } catch (e: Exception) {
      Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
      "unknown"
    }
    throw IllegalArgumentException(
      "column '$name' does not exist. Available columns: " +
        columnNamesString
    )
  }

  /**
   * Returns the query cursor unchanged unless the flag is set and the cursor is windowed.
   */
  @JvmStatic
  fun queryWithCopiedRows(db: RoomDatabase, sqLiteQuery: RoomSQLiteQuery, orUseCopyWhenWindowTooSmall: Boolean): Cursor {
    val cursor = db.query(sqLiteQuery, null)

    if (orUseCopyWhenWindowTooSmall && cursor is AbstractWindowedCursor) {
      val rowsCount = cursor.count
      // A cursor with no window is treated as holding all rows, so it is never copied.
      val windowRowsCount = if (cursor.hasWindow()) cursor.window.numRows else rowsCount
      // With 5000 rows and a window of 3000, the rows are copied into memory and the original
      // cursor is closed; with 3000 and 3000 it is returned as is.
      if (windowRowsCount < rowsCount) {
        // the window does not hold every row, so copy them all into memory
        return cursor.copyToMemoryCursor()
      }
    }
    return cursor
  }

    /**
     * Copies rows from the cursor's current position to the end into a MatrixCursor of the same
     * columns, then closes the source through use. A fresh cursor therefore copies every row.
     */
    private inline fun Cursor.copyToMemoryCursor(): Cursor {
        return use { readableCursor ->
            val projection = readableCursor.columnNames
            val rowCount = readableCursor.count
            val memoryCursor = MatrixCursor(projection, rowCount)
            while (readableCursor.moveToNext()) {
                val rowArray = arrayOfNulls<Any?>(readableCursor.columnCount)
                for (columnIndex in 0 until this.columnCount) {
                    // Keeps each value's stored SQLite type: integers come back as Long and floats
                    // as Double, whatever width the column declared.
                    val value: Any? = when (readableCursor.getType(columnIndex)) {
                        Cursor.FIELD_TYPE_NULL -> null
                        Cursor.FIELD_TYPE_INTEGER -> readableCursor.getLong(columnIndex)
                        Cursor.FIELD_TYPE_FLOAT -> readableCursor.getDouble(columnIndex)
                        Cursor.FIELD_TYPE_STRING -> readableCursor.getString(columnIndex)
                        Cursor.FIELD_TYPE_BLOB -> readableCursor.getBlob(columnIndex)
                        else -> throw IllegalStateException()
                    }
                    rowArray[columnIndex] = value
                }
                memoryCursor.addRow(rowArray)
            }
            memoryCursor
        }
    }

    /**
     * Reads the next JSON value as a list, map, string, number, boolean or null.
     */
    @JvmStatic
    fun readAny(reader: JsonReader): Any? {
        // Recurses for nested arrays and objects, so stack depth grows with nesting. Ordinals 0
        // and 2 open an array and an object, 5 is a string, 6 and 7 are numbers, 8 is a boolean
        // and 9 a null; any other ordinal throws.
        val token = reader.peek()
        return when (EnumOrdinals.ordinal(token)) {
            0 -> {
                reader.beginArray()
                val list = ArrayList<Any?>()
                while (reader.hasNext()) {
                    list.add(readAny(reader))
                }
                reader.endArray()
                list
            }
            2 -> {
                reader.beginObject()
                val map = LinkedHashMap<Any?, Any?>()
                while (reader.hasNext()) {
                    // Objects keep key order in a LinkedHashMap, and a repeated key keeps its
                    // first position but takes the last value.
                    map[reader.nextName()] = readAny(reader)
                }
                reader.endObject()
                map
            }
            5 -> reader.nextString()
            // Tries the narrowest number reader first and each failure falls through to a wider
            // one, so 42 comes back as Int, 3000000000 as Long, and 1.5 as Double, with nextNumber
            // as the last resort.
            6, 7 -> try {
                reader.nextInt()
            } catch (e: Exception) {
                try {
                    reader.nextLong()
                } catch (e: Exception) {
                    try {
                        reader.nextDouble()
                    } catch (e: Exception) {
                        reader.nextNumber()
                    }
                }
            }
            8 -> reader.nextBoolean()
            9 -> {
                reader.nextNull()
                null
            }
            else -> throw IllegalStateException("unknown token " + EnumNames.tokenName(token))
        }
    }

    @JvmStatic
    fun applyTextViewParams(
      view: TextView,
      vectorTextViewParams: VectorTextViewParams
    ) {
      // sizePx holds the iconSizeRes resource id, not pixels; it is converted through
      // getDimensionPixelSize only as the last fallback.
      val sizePx = vectorTextViewParams.iconSizeRes
      // Height priority: the pixel value iconHeight, then the iconHeightRes dimension resource,
      // then iconSizeRes; if all are null, heightPx is null. Width is chosen the same way.
      val heightPx = vectorTextViewParams.iconHeight ?: (vectorTextViewParams.iconHeightRes?.let {
        view.context.resources.getDimensionPixelSize(
          it.toInt()
        )
      })
        ?: (sizePx?.let { view.context.resources.getDimensionPixelSize(it.toInt()) })
      val widthPx = vectorTextViewParams.iconWidth ?: (vectorTextViewParams.iconWidthRes?.let {
        view.context.resources.getDimensionPixelSize(
          it.toInt()
        )
      })
        ?: (sizePx?.let { view.context.resources.getDimensionPixelSize(it.toInt()) })
      val tintColor = vectorTextViewParams.tintColor
      // An explicit drawable wins over a resource id loaded through DrawableLoader. A missing icon
      // leaves that side without a drawable, and every present icon is resized to widthPx and
      // heightPx and tinted with tintColor.
      val startIcon = vectorTextViewParams.drawableStart ?: (vectorTextViewParams.drawableStartRes?.let {
        DrawableLoader.load(
          view.context, it.toInt()
        )
      })
      val startDrawable =
        startIcon?.let { icon ->
          JsonNames.resize(icon, view.context, widthPx, heightPx).also {
            JsonNames.tint(it, tintColor)
          }
        }
      val endIcon = vectorTextViewParams.drawableEnd ?: (vectorTextViewParams.drawableEndRes?.let {
        DrawableLoader.load(
          view.context, it.toInt()
        )
      })
      val endDrawable =
        endIcon?.let { icon ->
          JsonNames.resize(icon, view.context, widthPx, heightPx).also {
            JsonNames.tint(it, tintColor)
          }
        }
      val bottomIcon = vectorTextViewParams.drawableBottom ?: (vectorTextViewParams.drawableBottomRes?.let {
        DrawableLoader.load(
          view.context, it.toInt()
        )
      })
      val bottomDrawable =
        bottomIcon?.let { icon ->
          JsonNames.resize(icon, view.context, widthPx, heightPx).also {
            JsonNames.tint(it, tintColor)
          }
        }
      val topIcon = vectorTextViewParams.drawableTop ?: (vectorTextViewParams.drawableTopRes?.let {
        DrawableLoader.load(
          view.context, it.toInt()
        )
      })
      val topDrawable =
        topIcon?.let { icon ->
          JsonNames.resize(icon, view.context, widthPx, heightPx).also {
            JsonNames.tint(it, tintColor)
          }
        }
      // setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom, so in RTL the
      // end icon goes on the left and the start icon on the right; top and bottom do not change.
      if (vectorTextViewParams.isRtlLayout) {
        view.setCompoundDrawablesWithIntrinsicBounds(
          endDrawable,
          topDrawable,
          startDrawable,
          bottomDrawable
        )
      } else {
        view.setCompoundDrawablesWithIntrinsicBounds(
          startDrawable,
          topDrawable,
          endDrawable,
          bottomDrawable
        )
      }
      // An explicit padding wins, since the let returns Unit and skips the resource branch; if
      // both are null the view's padding is left unchanged.
      vectorTextViewParams.compoundDrawablePadding?.let {
        view.compoundDrawablePadding = it.toInt()
      } ?: vectorTextViewParams.compoundDrawablePaddingRes?.let {
        view.compoundDrawablePadding = view.context.resources.getDimensionPixelSize(
          it.toInt()
        )
      }

      // Always assigned, so a null contentDescription clears any description the view already had.
      view.contentDescription = vectorTextViewParams.contentDescription
    }

        /**
         * Throws NullPointerException if any of the first [size] elements is null.
         */
        @JvmStatic
        fun checkNotNullElements(size: Int, elements: Array<Any?>) {
            // Only indices below size are checked, so later nulls are allowed; a size larger than
            // the array throws ArrayIndexOutOfBoundsException rather than NullPointerException.
            for (i in 0 until size) {
                if (elements[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

   /**
    * Follows the same substitution rules as formatLenient, except that a null template becomes the
    * text "null" through toString. For example, formatWithArgs(null, 5) returns "null [5]".
    */
   @JvmStatic
   fun formatWithArgs(template: String?, vararg args: Any?): String {
        val TEMPLATE = template.toString()
        // the arguments are replaced in place by their string forms
        @Suppress("UNCHECKED_CAST")
        val ARGS = args as Array<Any?>

        for (i in ARGS.indices) {
            val arg = ARGS[i]
            ARGS[i] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings").log(
                        Level.WARNING,
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }

        // start substituting the arguments into the '%s' placeholders
        val builder = StringBuilder(
            TEMPLATE.length + 16 * ARGS.size
        )
        var i = 0
        var templateStart = 0
        while (i < ARGS.size) {
            val placeholderStart = TEMPLATE.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(TEMPLATE, templateStart, placeholderStart)
            builder.append(ARGS[i++])
            templateStart = placeholderStart + 2
        }
        builder.append(TEMPLATE, templateStart, TEMPLATE.length)

        // if we run out of placeholders, append the extra args in square braces
        if (i < ARGS.size) {
            builder.append(" [")
            builder.append(ARGS[i++])
            while (i < ARGS.size) {
                builder.append(", ")
                builder.append(ARGS[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    /*** Returns the view's pooling container listener holder, creating and storing it if missing */
   @JvmStatic
   fun getPoolingContainerListener(
        view: View
    ): PoolingListenerHolder {
        // Caches the holder in a view tag, so repeated calls for one view return the same holder.
        // Anything of another type stored under that tag makes the cast throw.
        var holder =
            (
                view.getTag(
                    R.id.pooling_container_listener_holder_tag
                ) as
                    PoolingListenerHolder?
                )
        if (holder == null) {
            holder =
                    PoolingListenerHolder()
            view.setTag(
                R.id.pooling_container_listener_holder_tag,
                holder
            )
        }
        return holder
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // Returns false when the connectivity service is unavailable or there is no active
        // network, and true only when the active network reports itself connected.
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
        var connected = false
        if (connectivityManager != null) {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                connected = true
            }
        }
        return connected
    }

        /**
         * 空字符串代替 null
         */
    @JvmStatic
    fun nullToEmpty(string: String?): String {
        return string ?: ""
    }

    @JvmStatic
    fun parseMsgId(str: String): String {
        // Returns "" both for malformed JSON, after printing the stack trace, and for JSON without
        // msgId, since optString defaults to "".
        return try {
            JSONObject(str).optString("msgId")
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun sendConnStatusBroadcast(connStatus: Int, context : Context) {
        // Receivers must filter on the action set here and read the int extra connStatus.
        val intent = Intent()
        intent.setAction("sobot_channel_status_change")
        intent.putExtra("connStatus", connStatus)
        BroadcastHelper.send(context, intent)
    }

    /**
     * 处理websoket推送消息
     */
    @JvmStatic
    fun handlePushMessage(context : ContextWrapper, msg: String?) {
        // A null or empty message sends nothing. Any JSONException, including one from the nested
        // serviceInfo text, discards every field already parsed and also sends nothing.
        var openStatus: ConfirmationInfo?
        if (TextUtils.isEmpty(msg)) {
            openStatus = null
        } else {
            val info = ConfirmationInfo()
            openStatus = info
            try {
                val json = JSONObject(msg)
                // Each field is assigned only when its key is present, so absent keys keep
                // ConfirmationInfo's defaults.
                if (json.has("type")) {
                    info.type = json.optInt("type")
                }
                if (json.has("aname")) {
                    info.aname = MessageParser.normalize(json.optString("aname"))
                }
                if (json.has("aface")) {
                    info.aface = MessageParser.normalize(json.optString("aface"))
                }
                if (json.has("content")) {
                    info.content = MessageParser.normalize(json.optString("content"))
                }
                if (json.has("status")) {
                    info.status = MessageParser.normalize(json.optString("status"))
                }
                if (json.has("msgType")) {
                    info.msgType = MessageParser.normalize(json.optString("msgType"))
                }
                if (json.has("count")) {
                    info.count = MessageParser.normalize(json.optString("count"))
                }
                if (json.has("name")) {
                    info.name = MessageParser.normalize(json.optString("name"))
                }
                if (json.has("face")) {
                    info.face = MessageParser.normalize(json.optString("face"))
                }
                if (json.has("isQuestionFlag")) {
                    info.isQuestionFlag = json.optInt("isQuestionFlag")
                }
                if (json.has("appId")) {
                    info.appId = MessageParser.normalize(json.optString("appId"))
                }
                if (json.has("lockType")) {
                    info.lockType = json.optInt("lockType")
                }
                if (json.has("message")) {
                    info.message = MessageParser.normalize(json.optString("message"))
                }
                if (json.has("sysType")) {
                    info.sysType = MessageParser.normalize(json.optString("sysType"))
                }
                if (json.has("puid")) {
                    info.puid = MessageParser.normalize(json.optString("puid"))
                }
                // Unlike the fields above, msgId, revokeMsgId and queueDoc are always assigned,
                // from optString's "" when the key is absent.
                val msgId = MessageParser.normalize(json.optString("msgId"))
                info.msgId = msgId
                // Only for type 202 is the message text parsed into a MessageContent; an empty
                // message stores null, and other types leave messageContent untouched.
                if (202 == info.type) {
                    val message = info.message
                    val messageContent: MessageContent?
                    if (TextUtils.isEmpty(message)) {
                        messageContent = null
                    } else {
                        messageContent = MessageContent()
                        MessageParser.parseMessage(info, null, msgId, message, messageContent)
                    }
                    info.messageContent = messageContent
                }
                info.revokeMsgId = MessageParser.normalize(json.optString("revokeMsgId"))
                info.queueDoc = MessageParser.normalize(json.optString("queueDoc"))
                if (json.has("serviceInfo")) {
                    val serviceInfo = MessageParser.normalize(json.optString("serviceInfo"))
                    if (!TextUtils.isEmpty(serviceInfo)) {
                        // serviceInfo is a JSON object encoded as a string, so it is parsed a
                        // second time; invalid text throws JSONException and aborts the broadcast.
                        val serviceJson = JSONObject(serviceInfo)
                        info.adminHelloWord = MessageParser.normalize(serviceJson.optString("adminHelloWord"))
                        info.adminHelloWord = MessageParser.normalize(serviceJson.optString("adminHelloWord"))
                        info.serviceOutTime = MessageParser.normalize(serviceJson.optString("serviceOutTime"))
                        info.serviceEndPushMsg = MessageParser.normalize(serviceJson.optString("serviceEndPushMsg"))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                openStatus = null
            }
        }

        if (openStatus == null) {
            return
        }
        val intent = Intent()
        // The local broadcaster is taken from the application context, and the intent carries both
        // the raw text and the parsed object.
        val localBroadcastManager = LocalBroadcaster.getInstance(context.applicationContext)
        intent.setAction("com.sobot.chat.receive.message")
        intent.putExtra("msgContent", msg)
        intent.putExtra("zhichi_push_message", openStatus)
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Drops the FTS content sync triggers.
     */
    @JvmStatic
    fun dropFtsSyncTriggers(db: SqlDatabase) {
        // All trigger names are read and the cursor closed before any DROP runs, so no schema
        // change happens while the query over sqlite_master is still open.
        val existingTriggers = buildList {
            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
                .use { cursor: Cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
        }

        for (triggerName in existingTriggers) {
            // Only triggers with this name prefix are dropped. IF EXISTS keeps the statement from
            // failing if the trigger has already been removed.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }

    @JvmStatic
    fun resolveText(labeled: Labeled, resolver: TextResolver): String? {
        // Falls back to defaultText when the key is null or the resolver returns null; a resolved
        // empty string is returned as is.
        val key = labeled.key()
        if (key != null) {
            val resolved = resolver.resolve(key)
            if (resolved != null) {
                return resolved
            }
        }
        return labeled.defaultText()
    }

    /**
     * Maps each key to its value, using an empty string for missing values.
     */
    @JvmStatic
    fun toStringMap(list: List<KeyValue>): LinkedHashMap<String, String> {
        // The capacity is never below 16. A duplicate key keeps its first position but takes the
        // last value, and a null value is stored as "".
        val capacity = StdlibHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(list))
        val map = LinkedHashMap<String, String>(if (capacity < 16) 16 else capacity)
        for (item in list) {
            map[item.key] = item.value ?: ""
        }
        return map
    }

    /**
     * Derives the split name from an apk file in the splits directory.
     */
    @JvmStatic
    fun getSplitName(file: File): String {
        // For example "base-master.apk" and "base-main_3.apk" give "", "base-xxhdpi.apk" gives
        // "config.xxhdpi", "feature-xxhdpi_2.apk" gives "feature.config.xxhdpi", and
        // "feature-master.apk" gives "feature".
        if (!file.name.endsWith(".apk")) {
            throw IllegalArgumentException("Non-apk found in splits directory.")
        }
        // Removes the first ".apk", together with an optional "_" and digits just before it.
        val name = file.name.replaceFirst(Regex("(_\\d+)?\\.apk"), "")
        if (name != "base-master" && name != "base-main") {
            if (name.startsWith("base-")) {
                return name.replace("base-", "config.")
            }
            // Each hyphen becomes ".config.", and then the ".config.master" and ".config.main"
            // suffixes are removed, so a module's master split maps to the bare module name.
            return name.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "")
        }
        return ""
    }
  }
}
