/*
 * Compiles one or more regular expressions once, at construction, and keeps them for reuse. A null
 * or empty expression is rejected with IllegalArgumentException. toString lists the patterns'
 * source strings.
 */
package validation;

import com.stripe.bbpos.bbdevice.a0_2;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexValidator implements Serializable
{
    public final Pattern[] patterns;

    public RegexValidator(final String regex)
    {
        // Wraps the single expression in a one-element array so both constructors share one
        // compile loop.
        this(new String[] {regex});
    }

    private RegexValidator(final String[] regexs)
    {
        patterns = new Pattern[regexs.length];
        for (int i = 0; i < regexs.length; i++)
        {
            if (regexs[i] == null || regexs[i].length() == 0)
            {
                throw new IllegalArgumentException(a0_2.g("Regular expression[", i, "] is missing"));
            }
            // Flags 0 compiles with default options, so matching is case-sensitive.
            patterns[i] = Pattern.compile(regexs[i], 0);
        }
    }

    @Override
    public String toString()
    {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("RegexValidator{");
        for (int i = 0; i < patterns.length; i++)
        {
            if (i > 0)
            {
                buffer.append(",");
            }
            // pattern() returns the source string, so one expression [a-z]+ prints as
            // RegexValidator{[a-z]+}.
            buffer.append(patterns[i].pattern());
        }
        buffer.append("}");
        return buffer.toString();
    }
}
