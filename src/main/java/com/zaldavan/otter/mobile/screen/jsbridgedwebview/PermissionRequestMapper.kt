/*
 * Turns a download-image request into a Single that first settles storage permission and then runs
 * the download. Below Android Q it asks the presenter's permission requester for
 * WRITE_EXTERNAL_STORAGE, using a dialog built from string resources, and reduces the result to
 * allGranted. From Q onward it skips the request and passes true. Zip then hands the boolean and
 * the request to ImageDownloadAction.
 */
package com.zaldavan.otter.mobile.screen.jsbridgedwebview

import android.Manifest
import android.os.Build
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.jsbridge.presenter.JsBridgedWebViewPresenter
import app.permission.PermissionInquiry

class PermissionRequestMapper<T, R> constructor(val presenter: JsBridgedWebViewPresenter) :
        Function<JsBridge.DownloadImageRequest, Single<*>> {
    override fun apply(request: JsBridge.DownloadImageRequest): Single<*> {
        // Only pre-Q devices are prompted for the write permission; later versions always yield
        // true without any dialog.
        val writeStoragePermissionSingle = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // SingleMap is applied directly here, which works the same as calling map on the
            // request Single.
            SingleMap(presenter.permissionRequester.observeRequest(
                    PermissionInquiry(PermissionInquiry.Builder().apply {
                        requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        setTitleResId(com.valrerio.otter_merchant.R.string.web_view_save_file_storage_permission_title)
                        setDescriptionResId(com.valrerio.otter_merchant.R.string.web_view_save_file_storage_permission_description)
                        setShowSettingsTitleResId(
                                com.valrerio.otter_merchant.R.string.web_view_save_file_storage_permission_denied_title)
                        setShowSettingsExplanationResId(
                                com.valrerio.otter_merchant.R.string.web_view_save_file_storage_permission_denied_explanation)
                        setGrantButtonResId(com.valrerio.otter_merchant.R.string.web_view_permission_button_continue)
                        setNotNowButtonResId(com.valrerio.otter_merchant.R.string.web_view_permission_button_not_now)
                        setGoToSettingsButtonResId(
                                com.valrerio.otter_merchant.R.string.web_view_permission_button_go_to_settings)
                    }))) { result -> result.allGranted() }
        } else {
            Single.just(true)
        }

        // Zip waits for both sources to succeed, so ImageDownloadAction runs once, with the
        // granted flag and the request. If the permission Single errors, the action is never
        // called.
        return Single.zip(
                writeStoragePermissionSingle,
                Single.just(request),
                ImageDownloadAction(presenter, request))
    }
}
