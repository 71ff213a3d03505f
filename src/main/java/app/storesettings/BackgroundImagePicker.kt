/*
 * Renders a background image setting: the header slots, then either the chosen image with a delete
 * button or an upload surface that opens the system photo picker. The caller owns all the state. A
 * non-null backgroundImageUri picks the image branch. The requestPicker flag triggers the picker.
 * A tap on the upload surface only reports through onClick and does not launch anything itself.
 * The caller is expected to turn that tap into requestPicker being true. The picked Uri, or null
 * on cancel, comes back through onResult.
 */
package app.storesettings

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.storesettings.BackgroundPickerComposables.CloseIconSlot as DeleteIconSlot
import app.storesettings.BackgroundPickerComposables.SupportiveTextSlot as BackgroundImageSubtitleSlot
import app.storesettings.BackgroundPickerComposables.TitleSlot as BackgroundImageTitleSlot
import app.storesettings.BackgroundPickerComposables.UploadSlot
import app.ui.theme.ColorPalette as AppColors
import coil.compose.AsyncImage
import theme.Dimens
import com.valrerio.otter_merchant.R

@Composable
fun BackgroundImagePicker(
    backgroundImageUri: String? = null,
    requestPicker: Boolean,
    onClick: () -> Unit,
    onPickerLaunched: () -> Unit,
    onResult: (Uri?) -> Unit,
    onDeleteClick: () -> Unit,
) {
    ContentColumn(
        showDivider = false,
        bottomContent = BackgroundImageTitleSlot,
        topContent = BackgroundImageSubtitleSlot,
    )
    Box(modifier = Modifier.padding(horizontal = Dimens.spacing)) {
        // Any non-null string, including an empty one, selects the image branch; clearing the
        // image is up to the caller through onDeleteClick.
        if (backgroundImageUri != null) {
            // Selected image with a delete button in its top end corner
            Box {
                // Coil loads the URI string asynchronously and shows the placeholder drawable
                // meanwhile; Crop fills the fixed square without distorting the image.
                AsyncImage(
                    model = backgroundImageUri,
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.imageSize),
                    placeholder = painterResource(R.drawable.ic_menu_item_image_placeholder),
                    contentScale = ContentScale.Crop,
                )
                // The button is only Dimens.spacing square and sits on a rounded overlay-colored
                // background above the image.
                IconButton(
                    onClick = onDeleteClick,
                    modifier =
                        Modifier
                            .background(AppColors.overlay, RoundedCornerShape(Dimens.cornerRadius))
                            .align(Alignment.TopEnd)
                            .size(Dimens.spacing),
                    content = DeleteIconSlot,
                )
            }
        } else {
            // onClick is passed as the tap handler, so the tap alone never opens the picker; the
            // launch happens below once the caller sets requestPicker.
            ImagePicker(
                requestPicker = requestPicker,
                onPickImage = onClick,
                onPickerRequestConsumed = onPickerLaunched,
                onImageSelected = onResult,
            )
        }
    }
    Spacer(modifier = Modifier.height(Dimens.spacing))
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ImagePicker(
    requestPicker: Boolean,
    onPickImage: () -> Unit,
    modifier: Modifier = Modifier,
    onPickerRequestConsumed: () -> Unit,
    onImageSelected: (Uri?) -> Unit,
) {
    // The launcher is remembered across recompositions; PickVisualMedia hands onImageSelected the
    // chosen Uri, or null if the user backs out.
    val pickMedia =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = onImageSelected,
        )

    if (requestPicker) {
        // Keyed on Unit, the effect runs once each time this branch enters composition, so a flag
        // left true does not relaunch. Calling onPickerRequestConsumed first lets the caller clear
        // the flag; a later true value then starts a fresh effect.
        LaunchedEffect(Unit) {
            onPickerRequestConsumed()
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    // The whole upload slot is one clickable surface.
    Surface(
        modifier = modifier,
        onClick = onPickImage,
        content = UploadSlot,
    )
}
