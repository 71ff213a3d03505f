package com.zaldavan.otter.mobile.screen.jsbridgedwebview

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.jsbridge.presenter.JsBridgedWebViewPresenter

/**
 * Written from its caller (JsBridgedWebViewPresenter's init) and the presenter's fields: registers
 * the launcher that the web chrome client starts the camera/file chooser with when the fragment is
 * created, hands the picked file (or the camera's photo) to the page's pending file-path callback,
 * and drops the launcher when the fragment is destroyed.
 */
class JsBridgedWebViewPresenterObserver(private val presenter: JsBridgedWebViewPresenter) :
  DefaultLifecycleObserver {

  override fun onCreate(owner: LifecycleOwner) {
    presenter.fileChooserLauncher =
      presenter.fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
      ) { result -> onResult(result) }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    presenter.fileChooserLauncher = null
  }

  private fun onResult(result: ActivityResult) {
    val uris: Array<Uri>? =
      if (result.resultCode == Activity.RESULT_OK) {
        val dataString = result.data?.dataString
        when {
          dataString != null -> arrayOf(Uri.parse(dataString))
          else -> presenter.cameraUri?.let { arrayOf(it) } ?: arrayOf()
        }
      } else {
        null
      }
    presenter.filePathCallback?.onReceiveValue(uris)
    presenter.filePathCallback = null
  }
}
