/*
 * Turns a dialog click into an import or export mode and pushes it to the processor. It then
 * completes the processor, so the waiting stream gets one value and ends.
 */
package app.developer2;

import android.content.DialogInterface;

import com.zaldavan.internal.android.config.storage.overrides.ImportMode;

import app.printer.config.ConfigExportMode;

public final class ImportExportChoiceListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final io.reactivex.rxjava3.processors.PublishProcessor subject;

    public ImportExportChoiceListener(io.reactivex.rxjava3.processors.PublishProcessor subject, int i) {
        this.mode = i;
        this.subject = subject;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                // Index 1 gives merge; any other index, including 0, gives replace.
                this.subject.onNext(i == 1 ? ImportMode.MERGE_WITH_CACHE : ImportMode.REPLACE_CACHE);
                this.subject.onComplete();
                return;
            default:
                // Indexes 1, 2 and 3 give overrides, cached and defaults; any other index,
                // including 0, gives the resolved configuration.
                ConfigExportMode fromCode = i == 1 ? ConfigExportMode.EXPORT_OVERRIDES_ONLY : i == 2 ? ConfigExportMode.EXPORT_CACHED_CONFIGURATION : i == 3 ? ConfigExportMode.EXPORT_DEFAULTS_ONLY : ConfigExportMode.EXPORT_RESOLVED_CONFIGURATION;
                this.subject.onNext(fromCode);
                this.subject.onComplete();
                return;
        }
    }
}
