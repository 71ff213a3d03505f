/*
 * When its lifecycle owner is created, runs each initializer in the runner registry's init list on
 * the calling thread, passing the application, then hands each late initializer to the runner's
 * executor service.
 */
package com.zaldavan.android.app

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config.AppInitializer
import app.testing.TestEnvironment

class LaunchTaskRunnerObserver(
    private val runner: LaunchTaskRunner,
    private val application: Application
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        val initTasksList = mutableListOf<AppInitializer>()
        for (initializer in runner.registry.initTasks) {
            if (TestEnvironment.isRunningUnderTest()) {
                initializer.javaClass
            }
            initTasksList.add(initializer)
        }
        val initTasks = initTasksList
        // Init tasks run in registry order and all finish before any late task is submitted; if
        // one throws, onCreate stops and no late tasks are queued.
        for (initTask in initTasks) {
            initTask.initialize(application)
        }
        val lateTasksList = mutableListOf<AppInitializer>()
        for (initializer in runner.registry.lateTasks) {
            if (TestEnvironment.isRunningUnderTest()) {
                initializer.javaClass
            }
            lateTasksList.add(initializer)
        }
        val lateTasks = lateTasksList
        for (lateTask in lateTasks) {
            // Each late task gets its own Runnable, so its order and thread depend on how the
            // executor is set up.
            val task = Runnable { lateTask.initialize(application) }
            runner.executorService.execute(task)
        }
    }
}
