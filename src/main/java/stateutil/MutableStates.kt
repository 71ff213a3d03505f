package stateutil

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A Compose state holder seeded with [value]. */
fun <T> createMutableState(value: T): MutableState<T> = mutableStateOf(value)
