package app.storesettings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.valrerio.otter_merchant.R

// Slot contents passed to the store settings action button
internal object StoreSettingsComposables {
    // Badge illustration lambda
    val badgeIllustrationLambda: @Composable () -> Unit = { Image(painterResource(R.drawable.badge_illustration), contentDescription = null) }

    // Store settings title lambda
    val storeSettingsTitleLambda: @Composable () -> Unit = { Text(stringResource(R.string.store_settings_page_title), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center) }
}
