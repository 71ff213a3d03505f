/*
 * Holds print template text size data. It has a Gson parser for a JSON list of
 * PrintTemplateVariable, the SizeOptionTextInfo value type, and a fixed map from each
 * PrintSizeOption to its text size, slider value and label.
 */
package printer.template;

import com.zaldavan.internal.android.network.models.print.PrintSizeOption;
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable;
import com.google.gson.Gson;
import com.valrerio.otter_merchant.R;

import androidx.annotation.StringRes;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import org.immutables.value.Value;

public final class PrintTemplateTextSizeOptions {

    /** Text size and label resource of a size option. */
    @Value.Immutable(builder = false, copy = false)
    @Value.Style(allParameters = true)
    public interface SizeOptionTextInfo {
        /**
         * Only text size and label are exposed here; the slider value exists only as a field of
         * SizeOptionTextInfoValue.
         */
        int getTextSize();

        @StringRes
        int getTextInfo();
    }

    /** Parses a JSON string into a list of print template variables. */
    public static List<PrintTemplateVariable> parseSizeOptions(Gson gson, String jsonString) {
        // The TypeToken subclass keeps the generic element type, so Gson builds
        // PrintTemplateVariable objects instead of generic maps. Malformed JSON throws
        // JsonSyntaxException.
        return gson.fromJson(jsonString, new TextSizeListType().getType());
    }
    /**
     * Hidden shares the small option's size 12 and slider 0, so equals tells the two apart only by
     * their label resource. In the map below, sizes grow by 4 from 12 to 24 while slider values
     * step by 25 from 0 to 75.
     */
    public static final SizeOptionTextInfoValue hiddenTextInfo =
            new SizeOptionTextInfoValue(12, 0, R.string.printer_template_text_size_hidden);

    /** Text size, slider value and label for each selectable size option. */
    public static final ImmutableMap textSizeOptions =
            ImmutableMap.of(
                    PrintSizeOption.SIZE_OPTION_SMALL,
                    new SizeOptionTextInfoValue(12, 0, R.string.printer_template_text_size_small),
                    PrintSizeOption.SIZE_OPTION_STANDARD,
                    new SizeOptionTextInfoValue(16, 25, R.string.printer_template_text_size_medium),
                    PrintSizeOption.SIZE_OPTION_LARGE,
                    new SizeOptionTextInfoValue(20, 50, R.string.printer_template_text_size_large),
                    PrintSizeOption.SIZE_OPTION_X_LARGE,
                    new SizeOptionTextInfoValue(24, 75, R.string.printer_template_text_size_extra_large),
                    PrintSizeOption.SIZE_OPTION_HIDDEN,
                    hiddenTextInfo);
}
