package app.fragment.flag;

import android.content.Context;


import checks.Dispatch;

import collect.AccountType2;
import collect.CustomerItemModification;
import dagger.hilt.android.EntryPointAccessors;

public final class FragmentContextFixFlag {

    public static boolean isFragmentContextFixDisabled(Context context) {
        CustomerItemModification flags = ((FlagComponent) EntryPointAccessors.fromApplication(context, FlagComponent.class)).getFlags();
        // Binding the flag more than once fails here.
        Dispatch.checkState(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // an unbound flag counts as disabled
        if (flags.isEmpty()) {
            return true;
        }
        // The only bound value is unboxed, so a null binding throws.
        return (Boolean) ((AccountType2) flags.newIterator()).next();
    }

    public interface FlagComponent {

        CustomerItemModification getFlags();
    }
}
