/*
 * Builds a Compose screen with a modal bottom sheet. ModalBottomSheet holds the sheet state and a
 * coroutine scope, wraps both in one BottomSheetState, and passes it to the caller's sheet body
 * and to the screen content. The caller's sheet body is framed by a title header and a button row.
 * BottomSheetHeader and DoneButton get their close action as a callback that LaunchHideSheet
 * builds from the same state and scope, so the close icon and the Done button work on one sheet.
 */
package app.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.theme2.Colors
import app.theme3.ColorTokens
import app.theme3.Dimens
import com.valrerio.otter_merchant.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheet(
    title: String,
    secondaryText: String?,
    secondaryOnClick: (() -> Unit)?,
    sheetContent: @Composable ColumnScope.(BottomSheetState) -> Unit,
    initialValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    content: @Composable (BottomSheetState) -> Unit,

) {
    val scope = rememberCoroutineScope()
    // The initial value only counts when the state is first created. After that the remembered
    // state keeps its current value across recompositions.
    val sheetState = rememberModalBottomSheetState(
        initialValue = initialValue,
        // Keeps the sheet from settling in the half-expanded state.
        confirmValueChange = NotHalfExpandedPredicate
    )
    // A new wrapper is built on every recomposition. Each one wraps the same remembered sheetState
    // and scope, so all of them act on one sheet.
    val bottomSheetState = BottomSheetState(sheetState, scope)
    ModalBottomSheetLayout(
        sheetContent = {
            Column(modifier = Modifier.fillMaxWidth()) {
                BottomSheetHeader(title, LaunchHideSheet(sheetState, scope))
                Divider(color = ColorTokens.alphaOverlay, thickness = Dimens.dimensionHairline)
                // The caller's rows sit between the two hairline dividers in a full-width Column.
                // They get ColumnScope modifiers and the same state object as the main content.
                sheetContent(bottomSheetState)
                Divider(color = ColorTokens.alphaOverlay, thickness = Dimens.dimensionHairline)
                // The first button's label is always "Done". Its click runs a close callback built
                // the same way as the header icon's.
                DoneButton("Done", secondaryText, secondaryOnClick, LaunchHideSheet(sheetState, scope))
            }

        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = Colors.cornerRadius, topEnd = Colors.cornerRadius),
        content = {
           content(bottomSheetState)
        }
    )
}

@Composable
fun BottomSheetHeader(
    title: String,
    onClose: () -> Unit,
) {
    // The Box stacks the title and the icon. The two alignments pin the title to the start and the
    // icon to the end of the padded row.
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .padding(Colors.contentPadding)
    ) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterStart),
            color = ColorTokens.colorTransparentBlack,
            style = MaterialTheme.typography.h4,
        )
        // SrcIn tinting repaints only the drawable's drawn pixels in the title colour, so the icon
        // keeps its shape.
        Image(
            painter = painterResource(id = R.drawable.ic_action_bar_close),
            contentDescription = "Close",
            modifier = Modifier.align(Alignment.CenterEnd).clickable {
                onClose()
            },
            colorFilter = ColorFilter.tint(
                ColorTokens.colorTransparentBlack,
                BlendMode.SrcIn
            ),
        )
    }

}

@Composable
fun DoneButton(
    doneButtonText: String,
    secondaryText: String?,
    secondaryOnClick: (() -> Unit)?,
    onClose: () -> Unit
) {
    Row (
        modifier = Modifier
            .padding(Colors.contentPadding)
            .fillMaxWidth()
    ) {
       // Both buttons use weight 1 with fill. With a second button, each gets half of the width
       // left after the spacer; alone, Done takes the whole row.
       ActionButtons.showActionButton(
           modifier = Modifier.weight(1f, true),
           text = doneButtonText,
           onClick = onClose,
       )
        // If either the text or the handler is null, neither the spacer nor the second button is
        // drawn.
        if (secondaryText != null && secondaryOnClick != null) {
            Spacer(modifier = Modifier.width(Colors.spacing))
            TextButton(
                modifier = Modifier.weight(1f, true),
                text = secondaryText,
                onClick = secondaryOnClick
            )
        }
    }
}
