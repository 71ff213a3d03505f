// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. Provides what the SDK takes from the application's context.
package com.stripe.core.dagger.modules

import android.content.ContentResolver
import android.content.Context

class ApplicationModule(private val context: Context) {
    fun provideContentResolver(): ContentResolver = context.contentResolver
}
