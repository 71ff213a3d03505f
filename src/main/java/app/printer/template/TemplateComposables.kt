/*
 * Provides ready-made Compose content lambdas for the printer template variable editor: icons,
 * labels, an empty image-upload placeholder and a full editor preview. Each one is stored as a val
 * holding a lambda, so callers can pass the same instance straight into slot parameters instead of
 * writing the content inline. The preview builds a fixed EditVariableUiState and wires every
 * callback to a shared singleton that does nothing. As a result it draws every control, but input
 * has no effect.
 */
package app.printer.template

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.templatevariables.EditVariableUiState
import com.valrerio.otter_merchant.R

/**
 * Only holds content lambdas; it keeps no state between calls.
 */
object TemplateComposables {

    val closeIconContent: @Composable () -> Unit = {
        IconPainter(
            painter = painterResource(R.drawable.compose_ic_close_sharp),
        )
    }

    /**
     * Lays the label and the icon out side by side, centred vertically against each other.
     */
    val uploadAgainContent: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.printer_template_variable_upload_again),
                style = AppTypography.labelStyle,
            )
            // Puts a 4dp gap between the label and the 16dp icon that follows it.
            Spacer(Modifier.width(4.dp))
            IconPainter(
                painter = painterResource(R.drawable.ic_upload),
                modifier = Modifier.size(16.dp),
                tint = ColorPalette.IconColor,
            )
        }
    }

    /**
     * Modifiers apply in order: full width, a 160dp height, then 40dp padding on each side. This
     * leaves an 80dp-tall area, 80dp narrower than the width, where the icon and label sit
     * centred.
     */
    val uploadImageContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().height(160.dp).padding(40.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                IconPainter(
                    painter = painterResource(R.drawable.compose_ic_camera_outlined),
                    tint = ColorPalette.PrimaryColor,
                )
                Text(
                    text = stringResource(R.string.printer_template_variable_upload_image),
                    style = AppTypography.labelStyle,
                )
            }
        }
    }

    /**
     * Its receiver is RowScope, so it can be passed where row-scoped content is required. It draws
     * only the label text.
     */
    val editDoneButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.printer_template_variable_edit_done),
        )
    }

    /**
     * Turns on the visibility switch, image picker, text input and slider all at once. The slider
     * starts at 1, inside the range 0..3.
     */
    val previewCustomInfo: @Composable ColumnScope.() -> Unit = {
        TemplateVariableContent(
            data = EditVariableUiState(
                title = "自定义信息",

                showVisibilitySwitch = true,
                visibilityValue = true,

                showPickImage = true,

                showTextInput = true,
                textInputValue = "请给五星好评，谢谢您！",

                showSlider = true,
                sliderValue = 1,
                sliderValueRange = 0..3,
            ),
            pickImage = NoOpPickImage,
            onVisibilityChange = NoOpBooleanCallback,
            onTextChanged = NoOpTextChanged,
            deleteImage = NoOpDeleteImage,
            onSliderValueChange = NoOpIntCallback,
            onSliderValueChangeFinished = NoOpSliderChangeFinished,
        )
    }
}
