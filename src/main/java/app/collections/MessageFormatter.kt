/*
 * Reduces a protobuf message's text form to a single line: newlines become spaces, runs of spaces
 * collapse to one, the class name is removed, and long text is shortened.
 */
package app.collections

import com.google.protobuf.MessageLite
import java.util.regex.Pattern

public object MessageFormatter {

    @JvmStatic
    public fun summarize(message: MessageLite): String {
        var text = message.toString().replace("\n", " ")
        text = SPACES_REGX.matcher(text).replaceAll(" ")
        text = text.replace(message.javaClass.name, "")
        if (text.length > 400) {
            // Text longer than 400 characters keeps its first and last 198 characters around " …
            // ". For example, 500 characters become 198 + 3 + 198 = 399.
            text = text.substring(0, 198) + " … " + text.substring(text.length - 198)
        }
        return text
    }

    private val SPACES_REGX: Pattern = Pattern.compile(" +")
}
