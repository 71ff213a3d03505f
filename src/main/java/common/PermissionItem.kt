package common

/**
 * One row of the privacy settings (PrivateEditViewModel): the Android permission, its label, whether
 * it is granted, and whether the app uses it (enabled).
 */
data class PermissionItem(
    val permission: String,
    val label: String,
    val isGranted: Boolean,
    val isEnabled: Boolean,
)
