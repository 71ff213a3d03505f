/*
 * Pairs a choice from the import or export dialog with the picked file uri. Mode 0 takes an
 * ImportMode and any other mode takes a ConfigExportMode; a choice of the wrong type fails the
 * cast, and a null uri or choice is rejected by ImportExportAction.
 */
package app.developer2;

import android.net.Uri;

import com.zaldavan.internal.android.config.storage.overrides.ImportMode;

import app.printer.config.ConfigExportMode;

public final class ImportExportActionMapper implements io.reactivex.rxjava3.functions.Function {
    public final int mode;
    public final Uri uri;

    public ImportExportActionMapper(Uri uri, int i) {
        this.mode = i;
        this.uri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return new ImportExportAction<>(this.uri, (ImportMode) obj);
            default:
                return new ImportExportAction<>(this.uri, (ConfigExportMode) obj);
        }
    }
}
