/*
 * Draws a horizontally scrolling row of filter chips and reports which one the user tapped.
 * FilterChipRow creates one FilterChip per filter, and a tap hands that filter's key back to the
 * caller. A chip looks selected only when its key equals the `selected` string. The caller owns
 * that string, so the highlight moves only after the caller passes the new key back in.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import app.messages.model.Filter
import app.theme2.Colors
import app.theme3.ColorTokens
import app.theme3.Dimens
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface

@Composable
fun FilterChipRow(
	filters: List<Filter<Any>>,
	selected: String,
	modifier: Modifier = Modifier,
	onFilterSelected: (identifier: String) -> Unit
) {
	LazyRow(
		modifier = modifier.padding(vertical = Colors.spacing),
		contentPadding = PaddingValues(
			start = Colors.horizontalPadding,
			top = 0.dp,
			end = Colors.horizontalPadding,
			bottom = 0.dp,
		),
		horizontalArrangement = Arrangement.spacedBy(Colors.spacing),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// No key is given, so items are tracked by their position. If the list is reordered, chips
		// at the same index recompose with the new filter's data.
		items(
			count = filters.size,
			key = null,
			contentType = { null }
		) { it: Int ->
			FilterChip(
				filter = filters[it], selected = selected, onClick = {
					onFilterSelected(filters[it].key)
				})
		}
	}
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterChip(
	filter: Filter<Any>, selected: String, modifier: Modifier = Modifier, onClick: () -> Unit
) {
	// If no filter key matches `selected`, every chip is drawn unselected. If two filters share
	// the selected key, both are highlighted.
	val isSelected = filter.key == selected
	val containerColor =
		if (isSelected) ColorTokens.colorGreenAccent else ColorTokens.colorWhite
	val border = BorderStroke(
		width = Dimens.dimensionThin,
		color = ColorTokens.alphaPressed
	)
	val shape = MaterialTheme.shapes.small

	Surface(
		onClick = {
			// Clicking the already selected chip does nothing
			if (!isSelected) onClick()
		},
		shape = shape,
		color = containerColor,
		border = border
	) {
		Text(
			text = buildAnnotatedString {
				// The title span sets its own colour, matching the Text colour below. The quantity
				// span then overrides that colour only for the count.
				withStyle(
					SpanStyle(
						color = if (isSelected) ColorTokens.colorWhite
						else ColorTokens.colorPrimaryContainer
					)
				) { append(filter.title) }
				// The count comes after two spaces in the error tint. For example, title "Unread"
				// with quantity 3 shows "Unread  3". A null quantity shows only the title.
				filter.quantity?.let {
					withStyle(SpanStyle(color = ColorTokens.colorErrorTint)) { append("  $it") }
				}
			},
			color = if (isSelected) ColorTokens.colorWhite else ColorTokens.colorPrimaryContainer,
			modifier = modifier
				.padding(horizontal = Colors.horizontalPadding, vertical = Colors.spacing),
			style = MaterialTheme.typography.body1
		)
	}
}
