/*
 * Binds a layout whose root is a RecyclerView together with a second RecyclerView reference, both
 * fixed at construction; getRoot returns the root list.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView firstList;

    public RecyclerPairBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView firstList) {
        this.rootView = rootView;
        this.firstList = firstList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
