/*
 * Returns null for every item, so all rows share one content type.
 */
package app.groupdetail

object NullContentTypeFn : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
