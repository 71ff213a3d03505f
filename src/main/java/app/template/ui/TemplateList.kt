/*
 * Lays out a full-screen template picker with three parts: a top bar whose navigation action
 * cancels, a list of names in which one carries a selected radio button, and a done button below
 * the list. No selection state is kept here. The caller passes selectedIndex, receives taps
 * through onItemClick with the tapped position, and must recompose with the new index for the mark
 * to move. TemplateListContent hosts TemplateListItems, which emits one TemplateButton and a
 * divider per name.
 */
package app.template.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sheet.OutlinedButton as CssPrimaryButton
import app.designsystem.AppTopBar as TopAppBar
import dimens.Dimens.horizontalPadding as buttonHorizontalPadding
import dimens.Dimens.verticalPadding as buttonVerticalPadding
import palette.defaultContentColor as localContentValue
import androidx.compose.material.LocalContentColor
import theme.ColorPalette

/**
 * Used through defaultMinSize, so this is a lower bound and larger content can still make the done
 * button taller.
 */
val itemMinHeight = 48.dp

@Composable
fun TemplateListContent(
    templateNames: List<String>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit,
    onCancelClick: () -> Unit,
    onDoneClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        TopAppBar(title = itemLabelComposable, onNavigationClick = onCancelClick)
        Divider(color = ColorPalette.SuccessColor)

        TemplateListItems(
            modifier = Modifier.fillMaxWidth(),
            items = templateNames,
            selectedIndex = selectedIndex,
            onItemClick = onItemClick
        )

        // With a short list, this weighted spacer takes the column's leftover height, which pushes
        // the done button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        CssPrimaryButton(
            onClick = onDoneClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = buttonHorizontalPadding, vertical = buttonVerticalPadding)
                .defaultMinSize(minHeight = itemMinHeight),
            content = doneButtonComposable
        )
    }
}

@Composable
fun TemplateListItems(
    modifier: Modifier = Modifier,
    items: List<String>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit
) {
    LazyColumn(modifier = modifier) {
        // The index passed back is the item's position, so with names A, B, C a tap on C reports
        // 2. A selectedIndex outside 0 until items.size, such as -1, leaves every radio button
        // unselected.
        itemsIndexed(items) { index, name ->
            TemplateButton(
                selected = index == selectedIndex,
                onClick = { onItemClick(index) },
                content = { Text(name) }
            )
            Divider()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TemplateButton(
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Surface(onClick = onClick) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Text in content reads LocalContentColor when it has no explicit color, so the label
            // takes the palette's default color.
            CompositionLocalProvider(LocalContentColor provides localContentValue(), content = content)
            // The radio button shares onClick with the surface, so a tap on the row or on the
            // button reports the same item.
            RadioButton(selected = selected, modifier = Modifier, onClick = onClick)
        }
    }
}
