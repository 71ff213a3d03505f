/*
 * Tests whether the current process is the app's main process by comparing the current process
 * name with the package name.
 */
package app.push.xiaomi

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.testing.ProcessUtils

class MainProcessPredicate(processUtils: ProcessUtils) : (Application) -> Boolean {
  override fun invoke(app: Application): Boolean =
    app.packageName == if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // On API 28 and above, the platform supplies the process name directly.
      Application.getProcessName()
    } else {
      val pid = Process.myPid()
      val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      // Older releases look up this pid among the running processes; first throws if no entry
      // matches, and a null list counts as the main process.
      if (manager.runningAppProcesses != null) {
        manager.runningAppProcesses.first { it.pid == pid }.processName
      } else {
        app.packageName
      }
    }
}
