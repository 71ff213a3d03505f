/*
 * Renders a subscription card: an outer colored surface holds a rounded card with a header row
 * (title plus optional plan status), a large day count with its unit, and a renew button.
 * SubscriptionCard passes the plan state to LandaLioStatus, which picks the status text for each
 * PlanUiState variant. With a null subscription the card still shows the title and day count, but
 * no status and no button. onBuyDisplay runs when the button enters composition, and onBuyClick
 * runs on each tap.
 */
package landalio.subscription

import android.text.format.DateFormat
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrerio.otter_merchant.R
import app.subscription2.PlanUiState
import app.subscription2.SubscriptionUiState
import app.sheet.FilledButton as CssOutlinedPrimaryButton
import theme.AppColors
import theme.Dimens

/**
 * The caller supplies daysLeft separately from subscription, so the big number renders even when
 * subscription is null.
 */
@Composable
fun SubscriptionCard(
    daysLeft: Int,
    subscription: SubscriptionUiState?,
    onBuyClick: () -> Unit,
    onBuyDisplay: () -> Unit,
) {
    Surface(
        modifier = Modifier,
        color = Color(0xFFFF7249),
        contentColor = Color(0xFFFFFFFF),
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.cardPadding,
                    top = 0.dp,
                    end = Dimens.cardPadding,
                    bottom = Dimens.cardPadding
                ),
            shape = RoundedCornerShape(16),
            backgroundColor = Color(0xFFFF997C),
        ) {
            Column {
                // This inner Surface sets its own background and content colors for the header, so
                // the header does not take on the orange and white set by the outer Surface.
                Surface {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Dimens.contentPadding,
                                top = 10.dp,
                                end = Dimens.contentPadding,
                                bottom = 6.dp
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = stringResource(R.string.store_in_protect),
                            fontWeight = FontWeight.W700,
                        )
                        // Safe-call chain: a null subscription or a null planUiState leaves the
                        // header with only the title.
                        val planUiState = subscription?.planUiState
                        if (planUiState != null) {
                            LandaLioStatus(planUiState)
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.contentPadding,
                            top = Dimens.contentTopPadding,
                            end = Dimens.contentPadding,
                            bottom = Dimens.contentPadding
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Bottom alignment keeps the 18sp unit text level with the bottom of the 48sp
                    // number rather than centered against it.
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = daysLeft.toString(),
                            fontSize = 48.sp,
                            fontWeight = FontWeight.W900,
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = stringResource(R.string.order_miss_day_unit),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.W700,
                        )
                    }
                    // A null subscription falls back to 0, so the button is hidden. For example,
                    // renewOption 2 shows the button and 0 hides it.
                    val renewOption = subscription?.renewOption ?: 0
                    // The renew button is only offered when the subscription has a renew option
                    if (renewOption != 0) {
                        // Keyed on Unit, the effect runs once each time this branch enters
                        // composition and not on recompositions. If renewOption goes to 0 and
                        // back, the branch leaves and re-enters, so onBuyDisplay fires again. The
                        // lambda captured on entry is the one that runs.
                        LaunchedEffect(Unit) {
                            onBuyDisplay()
                        }
                        // Outlined look: transparent background, a white border at 0x52 alpha, and
                        // content colors from AppColors.
                        CssOutlinedPrimaryButton(
                            onClick = onBuyClick,
                            border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color(0x52FFFFFF)),
                            colors = ButtonDefaults.outlinedButtonColors(
                                Color.Transparent,
                                AppColors.renewButtonContent,
                                AppColors.renewButtonDisabledContent
                            ),
                        ) {
                            Text(
                                text = stringResource(R.string.order_miss_action_renew),
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun LandaLioStatus(
    planUiState: PlanUiState,
) {
    // Copies the surrounding text style and changes only its color, so every Text in the branches
    // below inherits the status color without setting it.
    ProvideTextStyle(value = LocalTextStyle.current.copy(color = AppColors.statusText)) {
        // Only DaysLeft, ExpiryDate and NoExpiry draw text. Any other state reaches else and draws
        // nothing, leaving the header row with just the title.
        when (planUiState) {
            is PlanUiState.DaysLeft -> {
                Text(
                    text = stringResource(
                        R.string.order_miss_days_left,
                        planUiState.days
                    ),
                )
            }

            is PlanUiState.ExpiryDate -> {
                val context = LocalContext.current
                // With no keys, the formatter is built once while this branch stays in
                // composition, from the context and locale current at that time. It is rebuilt
                // only when the branch leaves and re-enters.
                val dateFormat = remember {
                    DateFormat.getMediumDateFormat(context)
                }
                Text(
                    text = stringResource(
                        R.string.order_miss_expiry_date,
                        dateFormat.format(planUiState.date)
                    ),
                )
            }

            // NoExpiry is matched by equality instead of an is check, so it is a single instance
            // without its own data, and its text takes no format arguments.
            PlanUiState.NoExpiry -> {
                Text(
                    text = stringResource(R.string.order_miss_label_expired),
                )
            }

            else -> Unit
        }
    }
}
