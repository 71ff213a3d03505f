package com.zaldavan.android.app

import app.config.AppInitializer
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class LaunchTaskRunner(
    val executorService: ExecutorService,
    val registry: TaskRegistry
) {

    val started = AtomicBoolean(false)

    /**
     * initTasks run one by one in onCreate, while lateTasks go to the executor.
     */
    class TaskRegistry(val service: ExecutorService) {
        val initTasks = ArrayList<AppInitializer>()
        val lateTasks = ArrayList<AppInitializer>()
    }
}
