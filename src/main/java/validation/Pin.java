/*
 * Value type that accepts a Base64 string only if it decodes to exactly 32 bytes. It stores the
 * trimmed string and compares pins by that string.
 */
package validation;

import android.util.Base64;

public final class Pin
{
    public final String value;

    public Pin(final String value)
    {
        // Android Base64.decode throws IllegalArgumentException on bad padding, so malformed input
        // fails here too.
        if (Base64.decode(value, Base64.DEFAULT).length != 32)
        {
            throw new IllegalArgumentException("Invalid pin: length is not 32 bytes");
        }
        this.value = value.trim();
    }

    @Override
    public boolean equals(final Object other)
    {
        // Compares against the other pin's toString, which is its trimmed value.
        return other instanceof Pin && other.toString().equals(value);
    }

    @Override
    public int hashCode()
    {
        return value.hashCode();
    }

    @Override
    public String toString()
    {
        return value;
    }
}
