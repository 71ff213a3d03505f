package com.zaldavan.android.activity

import android.app.Activity
import java.util.concurrent.ExecutorService

/**
 * The activity-scoped task runner: built once per activity component from a [Builder], it tells
 * every listener of the builder when the activity attaches ([attach] runs from the activity's
 * onCreate, after injection).
 */
class TaskRunner(val config: Config, builder: Builder) {
    private val listeners: List<ActivityListener> = ArrayList(builder.listeners)

    fun attach(activity: Activity) {
        for (listener in listeners) {
            listener.onActivityCallback()
        }
    }

    /** The executor the runner was built with. */
    class Config(val executor: ExecutorService)

    class Builder(executor: ExecutorService) {
        val listeners: MutableList<ActivityListener> = ArrayList()
        val config = Config(executor)
    }
}
