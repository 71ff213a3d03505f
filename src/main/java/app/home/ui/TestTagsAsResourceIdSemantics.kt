/*
 * Semantics lambda that exposes Compose test tags as resource IDs.
 */
package app.home.ui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Opt-in is needed because testTagsAsResourceId is experimental API.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal val TestTagsAsResourceIdSemantics: SemanticsPropertyReceiver.() -> Unit = { testTagsAsResourceId = true }
