package app.developer2;

import android.net.Uri;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;


@Generated(
        from = "DeveloperPropertiesEditorPresenter.ImportExportAction",
        generator = "Immutables")
public final
class ImportExportAction<T> {
    public final T action;
    public final Uri uri;

    public ImportExportAction(Uri uri, Object action) {
        Objects.requireNonNull(action, "action");
        this.action = (T) action;
        Objects.requireNonNull(uri, "uri");
        this.uri = uri;
    }

    /**
     * This instance is equal to all instances of {@code ImportExportAction} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImportExportAction
                && equalTo((ImportExportAction<?>) another);
    }

    private boolean equalTo(ImportExportAction<?> another) {
        return action.equals(another.action)
                && uri.equals(another.uri);
    }

    /**
     * Computes a hash code from attributes: {@code action}, {@code uri}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + action.hashCode();
        h += (h << 5) + uri.hashCode();
        return h;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ImportExportAction");
        helper.omitNullValues();
        helper.add("action", action);
        helper.add("uri", uri);
        return helper.toString();
    }

}
