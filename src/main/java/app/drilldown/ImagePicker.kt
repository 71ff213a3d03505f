/*
 * Renders a wrapping grid of image thumbnails, each with a delete icon, and ends it with an upload
 * tile while the count is below a limit. imageList lays out one imageItem per model and then
 * appends UploadButton. Deletes report the model's id and picks report the returned content Uri,
 * both through callbacks, so the caller owns the list and must recompose with an updated one for
 * any change to show. UploadButton builds a pick intent suited to the running API level and routes
 * taps through the storage permission state before launching it.
 */
package app.drilldown

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.valrerio.otter_merchant.R
import app.modifier.dashedBorder
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme2.Colors
import kotlinx.coroutines.launch

/**
 * Shared by thumbnails and the upload tile so that every tile in the flow grid is the same 72 dp
 * square.
 */
val thumbnailSize = 72.dp

@Composable
fun imageItem(
    imageModel: ImagePickerItemUiModel,
    onDeleteImage: (String) -> Unit
) {
    // Box draws its children in order, so the delete icon declared after the image is drawn on top
    // of it.
    Box {
        // Crop fills the square without distortion by trimming the overflow, and the placeholder
        // drawable shows until the url has loaded.
        AsyncImage(
            model = imageModel.url,
            contentDescription = "",
            modifier = Modifier
                .height(thumbnailSize)
                .width(thumbnailSize),
            placeholder = painterResource(id = R.drawable.ic_menu_item_image_placeholder),
            contentScale = ContentScale.Crop
        )
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_menu_item_image_delete),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(Colors.paddingSmall)
                .clickable {
                    // Only the id is passed back, and the item stays on screen until the caller
                    // supplies a list without it.
                    onDeleteImage(imageModel.id)
                }
        )
    }
}

@ExperimentalPermissionsApi
@Composable
fun imageList(
    imageList: List<ImagePickerItemUiModel>,
    modifier: Modifier = Modifier,
    maxImages: Int = 5,
    onDeleteImage: (String) -> Unit = NoOpStringConsumer,
    onSelectImage: (Uri) -> Unit = NoOpUriConsumer
) {
    // Tiles wrap onto a new line when the width runs out, with medium spacing along both axes.
    FlowRow(
        modifier = modifier,
        mainAxisSpacing = Colors.paddingMedium,
        crossAxisSpacing = Colors.paddingMedium
    ) {
        imageList.forEach { it ->
            imageItem(imageModel = it, onDeleteImage = onDeleteImage)
        }
        // The upload tile is hidden once the list reaches maxImages. With the default of 5, four
        // images still show it and five hide it. A list longer than the limit is still drawn in
        // full.
        if (imageList.size < maxImages) {
            // The count over the limit, for example "3/5" with three images and the default limit.
            val noticeMessage = "${imageList.size}/${maxImages}"
            UploadButton(onSelectImage = onSelectImage, notice = noticeMessage)
        }
    }
}

@ExperimentalPermissionsApi
@Composable
fun UploadButton(
    onSelectImage: (Uri) -> Unit,
    notice: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The scope is tied to this composition and is cancelled when the button leaves it.
    val coroutineScope = rememberCoroutineScope()
    // This permission gates the picker below API 33. The photo picker on API 33 and above needs no
    // permission.
    val permissionState = rememberPermissionState(permission = Manifest.permission.READ_EXTERNAL_STORAGE)

    // The intent is rebuilt on each recomposition. On API 33 and above the photo picker is capped
    // at one selection per launch.
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Intent(MediaStore.ACTION_PICK_IMAGES).apply {
            putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 1 /* Int */)
            type = "image/*"
        }
    } else {
        // Below API 33 the generic pick action is used, filtered to any image MIME type.
        Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }
    }

    // The launcher is remembered across recompositions. A cancelled pick returns no data Uri, so
    // the null-safe chain skips the callback and nothing is reported.
    val chooseImageLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.data?.let { onSelectImage(it) }
    }

    Box(
        modifier = modifier
            .width(thumbnailSize)
            .height(thumbnailSize)
            .dashedBorder(
                ColorPalette.onTertiaryContainer,
                RoundedCornerShape(Colors.paddingMedium)
            )
            .clickable {
                // API 33 and above, or granted, opens the picker. Denied with a rationale
                // re-requests the permission. Denied without a rationale requests the permission
                // and shows a toast.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || permissionState.status.isGranted -> {
                        chooseImageLauncher.launch(intent)
                    }

                    permissionState.status is PermissionStatus.Denied -> {
                        if ((permissionState.status as PermissionStatus.Denied).shouldShowRationale) {
                            // The permission was denied but may still be requested again
                            permissionState.launchPermissionRequest()
                        } else {
                            permissionState.launchPermissionRequest()
                            // The toast is shown straight away alongside the request and does not
                            // wait for the user's answer.
                            coroutineScope.launch {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.menu_item_image_insufficient_permission),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // The icon, the fixed title and the count notice are stacked and centred inside the dashed
        // tile.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_menu_item_image_upload),
                contentDescription = ""
            )
            Text(
                text = stringResource(id = R.string.menu_item_image_picker_title),
                style = TextStyles.headlineMedium
            )
            Text(
                text = notice,
                style = TextStyles.headlineLarge
            )
        }
    }
}
