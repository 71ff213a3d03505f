/*
 * Routes a set of launch tasks into the registry. Kind 0 adds them to initTasks, and any other
 * kind adds them to lateTasks.
 */
package app.tasks3

import com.zaldavan.android.app.LaunchTaskRunner
import app.config.AppInitializer as LaunchTask
import java.util.function.Consumer

class TaskSetConsumer(private val registry: LaunchTaskRunner.TaskRegistry, private val kind: Int) : Consumer<Set<LaunchTask>> {
  override fun accept(tasks: Set<LaunchTask>) {
    when (this.kind) {
      0 -> this.registry.initTasks.addAll(tasks)
      else -> this.registry.lateTasks.addAll(tasks)
    }
  }
}
