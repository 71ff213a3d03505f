/*
 * Works out once, when the class loads, which mutable PendingIntent flag to use: FLAG_MUTABLE on
 * API S and later and on S-or-later preview builds, and 0 everywhere else, so OR-ing it in has no
 * effect there.
 */
package app.compat;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        int sdk = Build.VERSION.SDK_INT;
        int flag = PendingIntent.FLAG_MUTABLE;
        if( sdk < Build.VERSION_CODES.S ) {
            if( sdk >= Build.VERSION_CODES.R ) {
                // Preview builds of the next release still report API 30 with a letter codename.
                String codeName = Build.VERSION.CODENAME;
                // Only a single-letter codename from S to Z keeps the flag: for example "S" keeps
                // it, while "R" or "REL" (length 3) set it to 0.
                if( codeName.length() != 1 || codeName.charAt( 0 ) < 'S' || codeName.charAt( 0 ) > 'Z' ) {
                    flag = 0;
                }
            } else {
                flag = 0;
            }
        }
        MUTABLE_FLAG = flag;
    }
}
