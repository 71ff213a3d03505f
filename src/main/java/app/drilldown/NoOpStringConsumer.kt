/*
 * Stateless String callback that ignores its argument; a default handler.
 */
package app.drilldown

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(uri: String) {
        // No-op
    }
}
