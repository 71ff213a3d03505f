package app.support

/** The task a NamedThreadFactory thread runs: the runnable it was given, run on that thread. */
class ThreadRunnable(private val runnable: Runnable) : Runnable {
    override fun run() {
        runnable.run()
    }
}
