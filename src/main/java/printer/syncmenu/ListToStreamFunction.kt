/*
 * Turns any list into a sequential Java stream of its elements.
 */
package printer.syncmenu

import java.util.stream.Stream

val ListToStreamFunction: Function1<List<Any?>, Stream<Any?>> = { collection -> collection.stream() }
