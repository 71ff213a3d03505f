/*
 * Holds small helpers for building log text, list bookkeeping and a JsonReader error factory, plus
 * lookups that turn integer codes into names. The lookups are plain when branches. Some throw
 * NullPointerException on an unknown code, while others return the string "null".
 */
package app.ui.drawer

import androidx.compose.runtime.Composer
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Appends the message, which comes out as the text "null" when absent, after whatever the builder
 * already holds, then passes the name and the full text to d_2.g.
 */
fun Throwable.logError(builder: StringBuilder, name: String) {
    builder.append(this.message)
    cn.jiguang.bf.d_2.g(name, builder.toString())
}

fun someStringOp(builder: StringBuilder, sig: String, c: Char): String {
    builder.append(sig)
    builder.append(c)
    return builder.toString()
}

/**
 * Adds name to the receiver and stores list, not the receiver, under type, replacing any earlier
 * entry. Returns a new empty list with initial capacity size.
 */
fun ArrayList<String>.addAndCreateList(name: String, type: Int, map: HashMap<Int, ArrayList<String>>, list: ArrayList<String>, size: Int): ArrayList<String> {
    add(name)
    map[type] = list
    return ArrayList(size)
}

fun Composer.resetWriter() {
    G()
    G()
    q()
    G()
    G()
}

// readerName and adaptersName are the parameter names reported by the callers' null checks.
fun newIllegalState(
    reader: JsonReader,
    readerName: String,
    customScalarAdapters: CustomScalarAdapters,
    adaptersName: String,
    message: String
): IllegalStateException {
    return IllegalStateException(message)
}

object EnumNames {
    fun actionName(action: Int): String {
        return when (action) {
            2 -> "js://wappay"
            3 -> "js://update"
            4 -> "loc:openweb"
            5 -> "loc:setResult"
            6 -> "loc:exit"
            1 -> "none"
            else -> throw NullPointerException()
        }
    }

    /**
     * Returns one less than the code for 1 to 5, so 4 gives 3L; 6, accepted by actionName, throws
     * here.
     */
    fun actionCode(action: Int): Long {
        return when (action) {
            4 -> 3L
            2 -> 1L
            5 -> 4L
            3 -> 2L
            1 -> 0L
            else -> throw NullPointerException()
        }
    }

    /**
     * Unknown modes yield the four-character string "null", not a null reference; jsonTokenName
     * does the same.
     */
    fun selectionModeName(mode: Int): String {
        return when (mode) {
            1 -> "FIRST"
            4 -> "SINGLE"
            3 -> "LAST"
            2 -> "FIRST_OR_DEFAULT"
            else -> "null"
        }
    }

    fun jsonTokenName(i: Int): String {
        return when (i) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "LONG"
            9 -> "BOOLEAN"
            10 -> "NULL"
            11 -> "END_DOCUMENT"
            12 -> "ANY"
            else -> "null"
        }
    }


    fun pairEventName(i: Int): String {
        return when (i) {
            1 -> "PAIR_SUCCESS"
            2 -> "NEEDS_TO_BIND_OFO"
            3 -> "OFO_BIND_COMPLETE"
            4 -> "MENU_SYNC_COMPLETE"
            5 -> "ITEMS_SELECTION_AUTO_ENTERED"
            6 -> "ONBOARD_COMPLETED"
            else -> throw NullPointerException()
        }
    }

}
