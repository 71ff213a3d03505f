/*
 * Holds an Android Context in a class with no other members.
 */
package app.jsbridge.presenter

import android.content.Context

class FileChooserHelper(
	val context: Context
)
