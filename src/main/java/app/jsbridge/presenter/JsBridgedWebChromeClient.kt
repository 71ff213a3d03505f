/*
 * Connects a bridged WebView's browser events to the presenter. Page titles go to a listener, and
 * JavaScript console errors go to the presenter's tracker along with some context, but only while
 * a feature flag is on. Page permission requests and file chooser requests both start a camera
 * permission request. Its outcome is wrapped in a Result, limited to permissionChecker's single
 * scope, and passed to a consumer that either grants or denies the request, or launches a capture
 * intent. File chooser state lives on the presenter: filePathCallback holds the pending callback,
 * cameraUri holds the photo destination and fileChooserLauncher starts the capture.
 */
package app.jsbridge.presenter

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import result.Failure
import result.SingleValue
import app.ui.binding2.JsBridgedWebViewBinding
import appconfig.FeatureFlag
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import result.Result
import timber.log.Timber

class JsBridgedWebChromeClient(
	val titleListener: TitleSetterLambda,
	val presenter: JsBridgedWebViewPresenter,
	val permissionChecker: AutoDisposeScope,
	val viewBinding: JsBridgedWebViewBinding,
	val viewModel: JsBridgedWebViewViewModel,
) : WebChromeClient() {
	@Override
	override fun onConsoleMessage(value: ConsoleMessage?): Boolean {
		// only deal with console error messages
		if (presenter.featureFlags.getBoolean(FeatureFlag.WEB_VIEW_CONSOLE_ERROR_LOG_ENABLED)
			&& value != null && value.messageLevel() == ConsoleMessage.MessageLevel.ERROR
		) {
			// Keys are added only when their data exists. For example, a page with no URL yields a
			// map with no "Url" key.
			val map = HashMap<String, String>()
			val packageInfo = webview.WebViewPackageResolver.getCurrentWebViewPackage(presenter.context)
			packageInfo?.versionName?.let {
				map["WebViewVersion"] = it
			}
			val url = viewBinding.webView.getUrl()
			if (url != null) {
				map["Url"] = url
			}
			val account = this.viewModel.cssAccountManger.currentUser
			if (account != null) {
				// A user whose uuid is null still gets the "UserId" key, with an empty value.
				map["UserId"] = account.userUuid.orEmpty()
			}
			map["sourceId"] = value.sourceId()
			map["lineNumber"] = value.lineNumber().toString()
			map["messageLevel"] = value.messageLevel().toString()
			map["JsConsoleErrorMessage"] = value.message()
			map["OS"] = "Android"
			this.presenter.tracker.applyHeaders(map)
		}
		// The return value comes from the superclass, so logging an error never changes how the
		// WebView handles the message.
		return super.onConsoleMessage(value)
	}


	@Override
	override fun onPermissionRequest(request: PermissionRequest) {
		// Any permission request triggers the camera permission check, whatever resources the page
		// asked for. Errors are turned into Failure so the consumer receives them instead of the
		// stream failing.
		JsBridgedWebViewPresenter.requestCameraPermission(presenter)
			.map<Result<Boolean>> { SingleValue(it) }
			.onErrorReturn { Failure(it) }
			.to(permissionChecker.singleScope())
			.subscribe(
				PermissionGrantConsumer(request)
			)
	}

	class PermissionGrantConsumer(private val request: PermissionRequest) : Consumer<Result<Boolean>> {

		@Override
		override fun accept(result: Result<Boolean>) {
			// A Failure falls back to false here, so any error in the permission check denies the
			// request.
			if (result.getOrDefault(false)) {
				// Every resource the page requested is granted, not only the camera.
				request.grant(request.resources)
			} else {
				// Without the camera the page's request is refused.
				request.deny()
			}
		}

	}

	@Override
	override fun onReceivedTitle(view: WebView?, title: String?) {
		super.onReceivedTitle(view, title)
		// A null title reaches the listener as an empty string.
		titleListener(title.orEmpty())
	}

	@Override
	override fun onShowFileChooser(
		webView: WebView,
		filePathCallback: ValueCallback<Array<Uri>>,
		fileChooserParams: FileChooserParams,
	): Boolean {
		JsBridgedWebViewPresenter.requestCameraPermission(presenter)
			.map<Result<Boolean>> { SingleValue(it) }
			.onErrorReturn { Failure(it) }
			.to(permissionChecker.singleScope())
			.subscribe(
				FileChooserResultConsumer(presenter, filePathCallback, fileChooserParams, this)
			)
		// Returning true tells the WebView that this client will answer filePathCallback itself,
		// which the consumer does later.
		return true
	}


	class FileChooserResultConsumer(
		private val presenter: JsBridgedWebViewPresenter,
		private val filePathCallback: ValueCallback<Array<Uri>>,
		private val fileChooserParams: FileChooserParams,
		private val client: JsBridgedWebChromeClient
	) : Consumer<Result<Boolean>> {

		@Override
		override fun accept(result: Result<Boolean>) {
			if (result.getOrDefault(false)) {

				// Only one callback is kept on the presenter. An older pending callback is
				// answered with null so that its file input does not wait forever.
				if (presenter.filePathCallback != null) { // cancel other callback
					presenter.filePathCallback?.onReceiveValue(null)
				}
				presenter.filePathCallback = filePathCallback
				val acceptTypes = fileChooserParams.acceptTypes

				var takePictureIntent: Intent? = null
				if (acceptTypes.isNotEmpty()) {
					if (acceptTypes[0] == "image/*") {
						takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

						// Ensure that there's a camera activity to handle the intent
						if (takePictureIntent.resolveActivity(presenter.context.getPackageManager()) != null) {
							// Create the File where the photo should go
							var photoFile: File? = null
							try {
								photoFile = client.createImageFile()
								takePictureIntent.putExtra("PhotoPath", "file:${photoFile.absolutePath}")
							} catch (ex: IOException) {
								Timber.tag("JsBridgedWebViewPresenter")
								Timber.e(ex, "Unable to create Image File")
							}

							// Continue only if the File was successfully created
							if (photoFile != null) {
								// The content URI is stored on the presenter so the photo location
								// is still known after the capture activity returns.
								presenter.cameraUri = androidx.core.content.FileProvider.getUriForFile(
									presenter.context,
									"com.valrerio.otter_merchant.jpush.fileprovider",
									photoFile)
								takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
								takePictureIntent.putExtra(
									MediaStore.EXTRA_OUTPUT,
									presenter.cameraUri
								)
							}

							// The intent is launched even when no photo file could be created. In
							// that case it simply has no EXTRA_OUTPUT.
							presenter.fileChooserLauncher?.launch(takePictureIntent)
							return
						}
					} else if (acceptTypes[0] == "video/*") {
						takePictureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
						if (takePictureIntent.resolveActivity(presenter.context.getPackageManager()) != null) {
							presenter.fileChooserLauncher?.launch(takePictureIntent)
							return
						}
					}

				}
				// Nothing was started for this input, so it is answered with no files.
				presenter.filePathCallback = null
				// The presenter's copy is cleared before answering, so a stale callback is never
				// answered twice.
				filePathCallback.onReceiveValue(null)
			} else {
				// Without the camera the page's file input is answered with no files.
				filePathCallback.onReceiveValue(null)
			}
		}


	}
	@Throws(IOException::class)
	private fun createImageFile(): File {
		// Create an image file name
		val imageFileName =
			"JPEG_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()) + "_"
		// This may be null, and in that case createTempFile uses the default temporary directory.
		val storageDir = presenter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
		// createTempFile inserts generated characters between the prefix and the suffix, producing
		// "JPEG_yyyyMMdd_<generated>.jpg". This keeps photos taken on the same day from colliding.
		return File.createTempFile(
			imageFileName,  /* prefix */
			".jpg",  /* suffix */
			storageDir /* directory */
		)
	}
}
