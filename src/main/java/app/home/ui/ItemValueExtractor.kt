/*
 * Maps a LabeledOption to its label, for use as a plain function.
 */
package app.home.ui

import coupon.LabeledOption

object ItemValueExtractor : Function1<LabeledOption, String> {
    override fun invoke(item: LabeledOption): String = item.label
}
