package app.printer7

import app.data.Result
import com.zaldavan.internal.android.cloudprint.MenuTemplateInfo
import io.reactivex.rxjava3.functions.Function

/**
 * Falls back to an empty list when the result carries no list.
 */
object ListValueExtractor : Function<Result<List<MenuTemplateInfo>?>, List<MenuTemplateInfo>> {
    override fun apply(result: Result<List<MenuTemplateInfo>?>) = result.getOrDefault(emptyList()) as List<MenuTemplateInfo>
}
