/*
 * Binds a layout whose root is itself an ImageView, plus one more ImageView reference, both held
 * as final fields; getRoot returns the root image.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView firstImage;

    public ImagePairBinding(@NonNull ImageView rootView,
            @NonNull ImageView firstImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
