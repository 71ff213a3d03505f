/*
 * Captures the generic type List<PrintTemplateVariable> so parseSizeOptions can hand it to Gson.
 */
package printer.template;

import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TextSizeListType extends TypeToken<List<PrintTemplateVariable>> {
}
