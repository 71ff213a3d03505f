package app.printer7

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import io.reactivex.rxjava3.functions.Function

internal class TripleBuilder(private val pair: Pair<Boolean, String>) :
    Function<List<CloudPrintRepository.PrintItem?>, Triple<Boolean, String, List<CloudPrintRepository.PrintItem?>>> {
    /**
     * Carries the segment flag and store id alongside each list that is loaded.
     */
    override fun apply(list: List<CloudPrintRepository.PrintItem?>): Triple<Boolean, String, List<CloudPrintRepository.PrintItem?>> =
        Triple(pair.first, pair.second, list)
}
