/*
 * Saves an image the web page asked for, once a permission result is known. A URL is handed to the
 * system DownloadManager, which fetches it over Wi‑Fi only into the public Downloads folder and
 * shows a notification when done. A base64 data URI is decoded to a bitmap and written as a PNG
 * into the Pictures collection. As an RxJava BiFunction it is meant to be combined with a
 * permission stream; a false permission makes it do nothing. On Android Q and later the PNG goes
 * through MediaStore, while earlier versions write the file directly and ask the media scanner to
 * index it.
 */
package com.zaldavan.otter.mobile.screen.jsbridgedwebview

import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.URLUtil
import app.jsbridge.presenter.JsBridgedWebViewPresenter
import io.reactivex.rxjava3.functions.BiFunction
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

class ImageDownloadAction(
  private val host: JsBridgedWebViewPresenter,
  private val request: JsBridge.DownloadImageRequest,
) : BiFunction<Boolean, JsBridge.DownloadImageRequest, Unit> {
  override fun apply(permissionGranted: Boolean, request: JsBridge.DownloadImageRequest) {
    if (!permissionGranted) return

    val fileHelper = host.fileHelper
    when (request.requestType) {
      JsBridge.ImageRequestType.URL -> {
        val imageUrl = this.request.data
        // With no content disposition or MIME type, the name comes from the URL path, so a URL
        // ending in /cat.jpg is saved as cat.jpg.
        val fileName = URLUtil.guessFileName(imageUrl, null, null)
        val downloadManagerRequest =
          DownloadManager.Request(Uri.parse(imageUrl))
            .apply {
              setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
              // Metered networks are refused and only Wi‑Fi is allowed, so on mobile data the
              // download waits until Wi‑Fi is available.
              setAllowedOverMetered(false)
              setAllowedOverRoaming(true)
              setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
              setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName,
              )
            }

        val downloadManager =
          fileHelper.context.getSystemService(Context.DOWNLOAD_SERVICE)
            as DownloadManager
        downloadManager.enqueue(downloadManagerRequest)
        Timber.tag("ImageDownloadRepository")
          .d("Start to downloading the image from url $imageUrl")
      }
      JsBridge.ImageRequestType.BASE64 -> {
        // Drops the data URI header: "data:image/png;base64,AAAA" becomes "AAAA". With no comma,
        // indexOf gives -1, so the start is 0 and the whole string is decoded.
        val base64Image =
          this.request.data.substring(this.request.data.indexOf(',') + 1)
        val decodeString = Base64.decode(base64Image, Base64.DEFAULT)
        // If the bytes are not a decodable image, decodeByteArray returns null and assigning it to
        // the non-null Bitmap type throws.
        val bitmap: Bitmap =
          BitmapFactory.decodeByteArray(
            decodeString,
            0,
            decodeString.size,
          )
        // Each name is built from the current millisecond count, so two saves in the same
        // millisecond get the same name.
        val fileName = "${System.currentTimeMillis()}.png"

        val context = fileHelper.context
        val contentResolver = context.contentResolver

        // From Q on, the shared Pictures folder is written through a MediaStore insert rather than
        // a direct file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          val values =
            ContentValues().apply {
              put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
              put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES,
              )
              put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
          // A null insert result means no row was created, and the save stops with a
          // RuntimeException.
          val uri =
            contentResolver.insert(
              MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
              values,
            ) ?: throw RuntimeException("Image can not be downloaded since the URI is null")
          val outputStream =
            contentResolver.openOutputStream(uri)
              ?: throw RuntimeException(
                "Image can not be downloaded since the outputStream is null",
              )
          // PNG is lossless, so the quality argument of 100 has no effect on the output.
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
          outputStream.close()
        } else {
          val imageStoreDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
          val imageFile = File(imageStoreDir, fileName)
          val outputStream = FileOutputStream(imageFile)
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
          outputStream.close()
          // Without this broadcast the new file would not appear in gallery apps until the media
          // store rescans.
          context.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)),
          )
        }
      }
    }
  }
}
