/*
 * Lets the user edit when a menu item can be sold: either all day, or within a custom start and
 * end time of day. The screen keeps its own working copy of the MenuItemHour in Compose state. The
 * radio buttons and the time pickers change that copy, and nothing reaches the caller until Save
 * is pressed. Save passes the copy to onHourChange only if it passes the start-before-end check;
 * otherwise a message dialog opens. showTimePicker opens the platform time dialog that the start
 * and end rows use.
 */
package menuitem.ui

import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.valrerio.otter_merchant.R
import app.dialog.MessageDialog
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.TextStyles
import app.theme2.Colors
import menu3.MenuItemHour

@Composable
fun MenuItemHourScreen(
    defaultMenuItemHour: MenuItemHour,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onHourChange: (MenuItemHour) -> Unit = {}
) {
    val context = LocalContext.current
    // The working copy that all edits go to. remember keeps only the first defaultMenuItemHour, so
    // the LaunchedEffect below is what picks up a new one.
    val menuItemHour = remember { mutableStateOf(defaultMenuItemHour) }

    // Despite its name, this flag only controls whether the start-must-be-earlier dialog at the
    // bottom is visible.
    val isAllDay = remember { mutableStateOf(false) }

    // Runs again whenever the caller passes a different defaultMenuItemHour, replacing any unsaved
    // local edits with it.
    LaunchedEffect(defaultMenuItemHour) {
        menuItemHour.value = defaultMenuItemHour
    }
    Column(
        modifier = modifier.fillMaxWidth().background(ColorPalette.background).padding(
            bottom = Colors.bottomPadding
        )
    ) {
        Box(
            modifier = modifier.fillMaxWidth().padding(
                start = Colors.horizontalPadding,
                end = Colors.horizontalPadding
            )
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = "",
                modifier = Modifier.align(Alignment.CenterStart).clickable {
                    onBack()
                }
            )

            //菜品售卖时间
            Text(text = stringResource(R.string.sale_time_title),
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = TextStyles.typography.subtitle2)

            // The check compares hours first and uses minutes only to break a tie. For example,
            // 09:30 to 09:15 fails because 30 < 15 is false, and 09:00 to 09:00 fails too. A range
            // that crosses midnight, such as 22:00 to 02:00, is also rejected. When allTime is
            // true, the stored times are not checked at all.
            TextButton(onClick = {
                val hour = menuItemHour.value
                //开始时间须早于结束时间，否则弹出提示
                val valid = hour.allTime || hour.startHour < hour.endHour ||
                        (hour.startHour == hour.endHour && hour.startMinutes < hour.endMinutes)
                if (valid) {
                    // Sends the edited copy out. The screen neither navigates nor resets itself
                    // after saving; that is left to the caller.
                    onHourChange(menuItemHour.value)
                } else {
                    // Opens the error dialog instead of saving; the working copy stays as it is,
                    // so the user can correct it.
                    isAllDay.value = true
                }
            }, modifier = Modifier.align(Alignment.CenterEnd)) {
                Text(text = stringResource(R.string.button_save))
            }
        }

        Divider(color = ColorPalette.outlineVariant, thickness = Dimens.dividerThickness)

        Row(modifier = Modifier.padding(horizontal = Colors.horizontalPadding)) {
            Column(modifier = Modifier.align(Alignment.CenterVertically).weight(1f)) {
                //全天可售
                Text(text = stringResource(R.string.sale_time_all_day),
                    style = TextStyles.bodyLarge)

                //全天可售时间描述
                Text(text = stringResource(R.string.sale_time_all_day_description),
                    style = TextStyles.typography.body1)
            }
            // Both radio buttons read the same allTime flag, so exactly one of them is ever
            // selected. Clicking one flips the flag through copy() and leaves the start and end
            // fields unchanged.
            RadioButton(selected = menuItemHour.value.allTime, onClick = {
                menuItemHour.value = menuItemHour.value.copy(
                    allTime = true
                )
            }, modifier = Modifier.align(Alignment.CenterVertically),
                colors = ColorPalette.radioButtonColors())
        }

        Divider(modifier = Modifier.padding(horizontal = Colors.horizontalPadding),
            color = ColorPalette.outlineVariant, thickness = Dimens.dividerThickness)

        Row(modifier = Modifier.padding(horizontal = Colors.horizontalPadding)) {
            //自定义时间段可售
            Text(text = stringResource(R.string.sale_time_user_define),
                modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                style = TextStyles.bodyLarge)
            RadioButton(selected = menuItemHour.value.allTime.not(),
                onClick = {
                    menuItemHour.value = menuItemHour.value.copy(
                        allTime = false
                    )
                },
                colors = ColorPalette.radioButtonColors())
        }

        Divider(modifier = Modifier.padding(horizontal = Colors.horizontalPadding),
            color = ColorPalette.outlineVariant, thickness = Dimens.dividerThickness)

        // The time rows are shown only for a custom range. When all day is chosen they are hidden,
        // but their values stay in the working copy and are saved with it.
        if (!menuItemHour.value.allTime){// 非24小时
            //开始时间
            Row(modifier = Modifier.padding(
                horizontal = Colors.horizontalPadding,
                vertical = Colors.verticalPadding
            )) {
                Text(text = stringResource(R.string.sale_time_start),
                    modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                    style = TextStyles.bodyLarge)
                Text(text = MenuItemHour.formatHourMinute(
                    menuItemHour.value.startHour, menuItemHour.value.startMinutes
                ), style = TextStyles.typography.body1,
                    modifier = Modifier.align(Alignment.CenterVertically).clickable {
                        // The picker opens at the current start time. Its callback replaces only
                        // startHour and startMinutes, building on the state as it is when the user
                        // confirms.
                        showTimePicker(context,
                            R.string.sale_time_start, menuItemHour.value.startHour,
                            menuItemHour.value.startMinutes,)
                        { hourOfDay, minute ->
                            menuItemHour.value=menuItemHour.value.copy(
                                startHour=hourOfDay,
                                startMinutes=minute
                            )
                        }
                    })
                Image(painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically))
            }

            Divider(modifier = Modifier.padding(horizontal = Colors.horizontalPadding),
                color = ColorPalette.outlineVariant, thickness = Dimens.dividerThickness)

            //结束时间
            Row(modifier = Modifier.padding(
                horizontal = Colors.horizontalPadding,
                vertical = Colors.verticalPadding
            )) {
                Text(text = stringResource(R.string.sale_time_end),
                    modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                    style = TextStyles.bodyLarge)
                Text(text = MenuItemHour.formatHourMinute(
                    menuItemHour.value.endHour, menuItemHour.value.endMinutes
                ), style = TextStyles.typography.body1,
                    modifier = Modifier.align(Alignment.CenterVertically).clickable {
                        // Same as the start row, but the picker writes only endHour and
                        // endMinutes.
                        showTimePicker(context, R.string.sale_time_end,
                            menuItemHour.value.endHour,
                            menuItemHour.value.endMinutes,)
                        {hourOfDay, minute ->
                            menuItemHour.value=menuItemHour.value.copy(
                                endHour=hourOfDay,
                                endMinutes=minute
                            )
                        }
                    })
                Image(painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically))
            }

            Divider(modifier = Modifier.padding(horizontal = Colors.horizontalPadding),
                color = ColorPalette.outlineVariant, thickness = Dimens.dividerThickness)
        }
    }

    // Composed outside the Column and shown whenever isAllDay is true. Both lambdas passed here
    // clear the flag, so the dialog closes whichever one is triggered.
    MessageDialog(
        stringResource(R.string.sale_time_start_should_early_than_end),
        "",
        "",
        stringResource(R.string.button_get_it),
        { isAllDay.value = false },
        { isAllDay.value = false },
        isAllDay.value,
        buttonColor = ColorPalette.primaryContainer
    )
}

/**
 * Wraps the platform TimePickerDialog. It shows the picker with the given title and starting time,
 * then reports the chosen hour (0–23) and minute to listener. The listener is called only when the
 * user confirms; cancelling calls nothing.
 */
fun showTimePicker(
    context: Context,
    titleRes: Int,
    hourOfDay: Int,
    minute: Int,
    listener: (Int, Int) -> Unit
) {
    // The final true sets 24-hour mode, so hours come back as 0–23 with no AM/PM choice. The
    // TimePicker view argument is dropped, and only the hour and minute are passed on.
    val timePicker = TimePickerDialog(
        context,
        R.style.MenuManagementDatePickerDialog,
        { _, selectedHour, selectedMinute -> listener(selectedHour, selectedMinute) },
        hourOfDay,
        minute,
        true
    )
    // Uses the resource-id overload, so titleRes must be a string resource such as
    // R.string.sale_time_start.
    timePicker.setTitle(titleRes)
    // show() must come before the button styling below, because an AlertDialog creates its buttons
    // only when it is shown; before that, getButton returns null.
    timePicker.show()
    // Both buttons get the same theme color as the error dialog's button on the screen above.
    val textColor = ColorPalette.primaryContainer
    timePicker.getButton(TimePickerDialog.BUTTON_NEGATIVE).apply {
        setTextColor(textColor.toArgb())
    }
    timePicker.getButton(TimePickerDialog.BUTTON_POSITIVE).apply {
        setTextColor(textColor.toArgb())
    }
}
