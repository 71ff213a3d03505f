/*
 * Shows the user's preferences as a column of checkbox rows, each passing its preference id and
 * new checked state to the caller's toggle callback. A preview composable fills the same layout
 * with five default CheckboxField rows.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.messages.model.UserPreference
import app.theme2.Colors
import app.theme3.ColorTokens

@Composable
fun UserPreferenceList(
	userPreferences: List<UserPreference>,
	modifier: Modifier = Modifier,
	onUserPreferenceToggle: (userPreferenceId: String, checked: Boolean) -> Unit
) {
	Column(
		modifier = modifier
			.fillMaxWidth()
			.padding(horizontal = Colors.horizontalPadding, vertical = Colors.spacing),
		verticalArrangement = Arrangement.spacedBy(Colors.spacing)
	) {
		// The index is used only to decide whether a divider follows the row. With three
		// preferences, dividers appear after indexes 0 and 1 only.
		userPreferences.mapIndexed { index, userPreference ->
			CheckboxField(
				key = userPreference.id,
				label = userPreference.name,
				checked = userPreference.subscribed,
				onCheckedChange = onUserPreferenceToggle
			)
			// No divider after the last entry
			if (index < userPreferences.size - 1) {
				Divider(
					color = ColorTokens.alphaOverlay
				)
			}
		}
	}
}

@Composable
fun UserPreferencePreview(modifier: Modifier = Modifier) {
	Column(
		modifier = modifier
			.fillMaxWidth()
			.padding(horizontal = Colors.horizontalPadding, vertical = Colors.spacing),
		verticalArrangement = Arrangement.spacedBy(Colors.spacing)
	) {
		// These five placeholder rows use CheckboxField's default arguments, with no dividers
		// between them.
		repeat(5) {
			CheckboxField()
		}
	}
}
