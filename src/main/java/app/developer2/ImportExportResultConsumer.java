/*
 * Reports the end of an import or export. The consumer receives a Throwable, where null means
 * success, then shows a matching snackbar and logs under the tag "DeveloperOptions". Mode 0
 * handles export and any other value handles import.
 */
package app.developer2;

import app.binding.DeveloperPropertiesEditorBinding;

import com.valrerio.otter_merchant.R;

import timber.log.Timber;

public final class ImportExportResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 for export results, any other value for import results.
     */
    public final int bindingType;
    public final DeveloperPropertiesEditorPresenter developerPresenter;
    public final DeveloperPropertiesEditorBinding binding;

    public ImportExportResultConsumer(
            DeveloperPropertiesEditorPresenter developerPresenter,
            DeveloperPropertiesEditorBinding binding,
            int i) {
        this.bindingType = i;
        this.developerPresenter = developerPresenter;
        this.binding = binding;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.bindingType;
        DeveloperPropertiesEditorBinding developerEditBinding = this.binding;
        switch (i) {
            case 0:
                {
                    Throwable th = (Throwable) obj;
                    // A non-null throwable means the export failed. It is logged as a warning with
                    // the throwable attached, while success logs only a debug line.
                    if (th != null) {
                        DeveloperPropertiesEditorPresenter.showSnackbar(developerEditBinding, R.string.text_snackbar_failed_export);
                        Timber.Forest tree = Timber.Forest;
                        // The tag is set right before each log call because Timber applies a tag
                        // only to the next log call on the same thread.
                        tree.tag("DeveloperOptions");
                        tree.w(th, "Export failed.");
                    } else {
                        DeveloperPropertiesEditorPresenter.showSnackbar(developerEditBinding, R.string.text_snackbar_successful_export);
                        Timber.Forest tree = Timber.Forest;
                        tree.tag("DeveloperOptions");
                        tree.d("Export complete.");
                    }
                    return;
                }
            default:
                {
                    Throwable th2 = (Throwable) obj;
                    // Follows the export split, with the import snackbar texts and log messages.
                    if (th2 != null) {
                        DeveloperPropertiesEditorPresenter.showSnackbar(developerEditBinding, R.string.text_snackbar_failed_import);
                        Timber.Forest tree = Timber.Forest;
                        tree.tag("DeveloperOptions");
                        tree.w(th2, "Import failed.");
                    } else {
                        DeveloperPropertiesEditorPresenter.showSnackbar(developerEditBinding, R.string.text_snackbar_successful_import);
                        Timber.Forest tree = Timber.Forest;
                        tree.tag("DeveloperOptions");
                        tree.d("Import complete.");
                    }
                    return;
                }
        }
    }
}
