package app.facilities.store

import android.content.Context

/**
 * Holds the Context strongly, so it stays reachable while this holder is.
 */
class ContextHolder(@JvmField val context: Context)
