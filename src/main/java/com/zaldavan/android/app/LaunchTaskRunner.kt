package com.zaldavan.android.app

import android.app.Application
import androidx.lifecycle.Lifecycle
import app.config.AppInitializer
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class LaunchTaskRunner(
    val executorService: ExecutorService,
    val registry: TaskRegistry
) {

    val started = AtomicBoolean(false)

    /**
     * Runs the launch tasks once for the process: the init tasks when the lifecycle reaches
     * CREATED, the late tasks on the executor after them. Later calls do nothing.
     */
    fun bind(application: Application, lifecycle: Lifecycle) {
        if (started.compareAndSet(false, true)) {
            lifecycle.addObserver(LaunchTaskRunnerObserver(this, application))
        }
    }

    /**
     * initTasks run one by one in onCreate, while lateTasks go to the executor.
     */
    class TaskRegistry(val service: ExecutorService) {
        val initTasks = ArrayList<AppInitializer>()
        val lateTasks = ArrayList<AppInitializer>()
    }
}
