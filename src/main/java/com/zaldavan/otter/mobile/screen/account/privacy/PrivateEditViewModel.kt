/*
 * Builds the permission rows for the privacy edit screen and publishes them through a read-only
 * StateFlow. bindArguments pairs a fixed list of Android permissions with display labels, checks
 * each against the context's current grant state and flags a fixed subset as enabled, replacing
 * the whole list on each call.
 */
package com.zaldavan.otter.mobile.screen.account.privacy

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.zaldavan.internal.android.arch.LifecycleViewModel

import common.PermissionItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PrivateEditViewModel(
    private val context: Context
) : LifecycleViewModel() {
    /**
     * Starts empty, so collectors see no rows until bindArguments has run.
     */
    private val permissionItems = MutableStateFlow<List<PermissionItem>>(emptyList())
    val permissionItemsState = permissionItems.asStateFlow()

    override fun bindArguments(savedInstanceState: Bundle?, isSave: Boolean) {
        val permissions = listOf(
            Pair(android.Manifest.permission.INTERNET, "网络访问"),
            Pair(android.Manifest.permission.ACCESS_NETWORK_STATE, "网络状态"),
            Pair(android.Manifest.permission.ACCESS_WIFI_STATE, "WiFi状态"),
            Pair(android.Manifest.permission.ACCESS_FINE_LOCATION, "精确定位"),
            Pair(android.Manifest.permission.ACCESS_COARSE_LOCATION, "粗略定位"),
            Pair(android.Manifest.permission.CAMERA, "相机"),
            Pair(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储写入")
        ).let {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is appended only
            // there, giving eight rows instead of seven.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it + Pair(android.Manifest.permission.POST_NOTIFICATIONS, "通知权限")
            } else {
                it
            }
        }
        // Grant state is read once per bind, so later grants or revocations show only after
        // bindArguments runs again.
        permissionItems.value = permissions.map { (permission, label) ->
            val isGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            // isEnabled depends on the permission alone, not on whether it is granted: these four
            // are true, and all others, including POST_NOTIFICATIONS, are false.
            val isEnabled = when (permission) {
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.CAMERA -> true
                else -> false
            }
            PermissionItem(permission, label, isGranted, isEnabled)
        }

    }
}
