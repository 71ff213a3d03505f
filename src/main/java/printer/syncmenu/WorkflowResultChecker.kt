/*
 * Turns a workflow success flag into the stored result value, and fails the stream with an
 * exception when the flag is false.
 */
package printer.syncmenu

import io.reactivex.rxjava3.functions.Function

class WorkflowResultChecker constructor(private val resultValue: String) : Function<Boolean, String> {
        override fun apply(o: Boolean): String {
            if (!o) {
                throw RuntimeException("Query workflow failed.")
            }
            return resultValue
        }
}
