/*
 * Maps any Identified value to its id, typed as a nullable Any.
 */
package printer.syncmenu

import app.outcome.Identified

val ValueExtractor: Function1<Identified, Any?> =  { identified -> identified.id }
