/*
 * Reads an optional boolean bound through a Hilt entry point on the application and reports
 * whether the fragment context fix is disabled. At most one binding is allowed; more than one
 * fails checkState.
 */
package app.fragment.flag;

import android.content.Context;


import com.google.common.base.Preconditions;

import java.util.Set;
import dagger.hilt.android.EntryPointAccessors;

public final class FragmentContextFixFlag {

    public static boolean isFragmentContextFixDisabled(Context context) {
        Set<Boolean> flags = ((FlagComponent) EntryPointAccessors.fromApplication(context, FlagComponent.class)).getFlags();
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // an unbound flag counts as disabled
        if (flags.isEmpty()) {
            return true;
        }
        return flags.iterator().next();
    }

    public interface FlagComponent {

        Set<Boolean> getFlags();
    }
}
