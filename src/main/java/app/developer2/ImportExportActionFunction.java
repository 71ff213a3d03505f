/*
 * Carries out the steps of the developer properties editor's import and export flows, and the
 * constructor's mode chooses which step apply performs. Modes 0 and 3 disable the import, export
 * and reset buttons and launch the import or export launcher. Modes 1 and 4 pass a launcher result
 * through and re-enable the buttons when it is empty. Modes 2 and 5 show a dialog of import or
 * export options for the chosen URI and chain a new instance in mode 6 or 7. Mode 6 imports the
 * properties, any other mode exports them, and each hands the outcome to a result consumer.
 */
package app.developer2;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.AlertController;

import app.binding.DeveloperPropertiesEditorBinding;

import com.zaldavan.internal.android.config.storage.overrides.ImportMode;
import com.valrerio.otter_merchant.R;

import dialogs.AlertDialogBuilder;

import app.printer.config.ConfigExportMode;

import io.reactivex.rxjava3.internal.operators.flowable.a1_2;
import io.reactivex.rxjava3.internal.operators.flowable.e1_2;
import io.reactivex.rxjava3.internal.operators.observable.f0_2;

import java.time.Instant;
import java.util.Optional;

public final class ImportExportActionFunction implements io.reactivex.rxjava3.functions.j_2 {
    /**
     * Selects the step apply performs. Every value above 6 takes the export branch.
     */
    public final int mode;
    public final DeveloperPropertiesEditorPresenter developerPresenter;
    public final DeveloperPropertiesEditorBinding binding;

    public ImportExportActionFunction(DeveloperPropertiesEditorPresenter developerPresenter, DeveloperPropertiesEditorBinding developerEditBinding, int i) {
        this.mode = i;
        this.developerPresenter = developerPresenter;
        this.binding = developerEditBinding;
    }

    @Override
    public final Object apply(Object obj) {
        // obj means something different in each case: it is ignored in modes 0 and 3, an Optional
        // in 1 and 4, a Uri in 2 and 5, and an ImportExportAction in 6 and the default.
        int mode = this.mode;
        DeveloperPropertiesEditorBinding developerEditBinding = this.binding;
        DeveloperPropertiesEditorPresenter developerPresenter = this.developerPresenter;
        switch (mode) {
            case 0:
                // The three buttons stay disabled until enableButtons runs. In this class that
                // happens only when a launcher result is empty; the later steps hand the binding
                // to the result consumers.
                developerEditBinding.importBtn.setEnabled(false);
                developerEditBinding.exportBtn.setEnabled(false);
                developerEditBinding.resetBtn.setEnabled(false);
                developerPresenter.importLauncher.launch("*/*");
                return new f0_2<>(new e1_2<>(developerPresenter.importLauncher.results()));
            case 1:
                Optional optional = (Optional) obj;
                // A present result passes through unchanged. An empty one is returned too, but
                // only after enableButtons runs.
                if (!optional.isEmpty()) {
                    return optional;
                }
                DeveloperPropertiesEditorPresenter.enableButtons(developerEditBinding);
                return optional;
            case 2:
                Uri uri = (Uri) obj;
                Context context = developerPresenter.context;
                // The replace and merge options are offered in that order. The listener, built
                // with the processor and 0, handles the selection.
                CharSequence[] values = new String[]{context.getString(R.string.text_title_select_import_and_replace), context.getString(R.string.text_title_select_import_and_merge)};
                io.reactivex.rxjava3.processors.c_2 processor = new io.reactivex.rxjava3.processors.c_2<>();
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context);
                dialogBuilder.setTitle(R.string.text_title_select_import_option);
                ImportExportChoiceListener importExportChoiceListener = new ImportExportChoiceListener(processor, 0);
                AlertController.b_2 params = dialogBuilder.params;
                // The option labels and the listener are set on the builder's params before show,
                // so the dialog is built with them.
                params.o = values;
                params.q = importExportChoiceListener;
                dialogBuilder.show();
                // The processor's output is paired with the picked URI by ImportExportActionMapper
                // with 0, and the resulting action goes to a new instance in mode 6.
                io.reactivex.rxjava3.internal.operators.single.m_2 actions = new io.reactivex.rxjava3.internal.operators.single.m_2<>(new a1_2<>(processor), new ImportExportActionMapper(uri, 0));
                return new io.reactivex.rxjava3.internal.operators.single.k_2<>(actions, new ImportExportActionFunction(developerPresenter, developerEditBinding, 6));
            case 3:
                developerEditBinding.importBtn.setEnabled(false);
                developerEditBinding.exportBtn.setEnabled(false);
                developerEditBinding.resetBtn.setEnabled(false);
                // The file name carries the current epoch milliseconds, e.g. 1234 gives
                // "properties-1234.json".
                developerPresenter.exportLauncher.launch("properties-" + Instant.now().toEpochMilli() + ".json");
                return new f0_2<>(new e1_2<>(developerPresenter.exportLauncher.results()));
            case 4:
                Optional optional2 = (Optional) obj;
                if (!optional2.isEmpty()) {
                    return optional2;
                }
                DeveloperPropertiesEditorPresenter.enableButtons(developerEditBinding);
                return optional2;
            case 5:
                Uri uri2 = (Uri) obj;
                Context context2 = developerPresenter.context;
                // Four export options are offered in this order: resolved, overrides, cached and
                // defaults.
                CharSequence[] values2 = new String[]{context2.getString(R.string.text_title_select_export_resolved), context2.getString(R.string.text_title_select_export_overrides), context2.getString(R.string.text_title_select_export_cached), context2.getString(R.string.text_title_select_export_defaults)};
                io.reactivex.rxjava3.processors.c_2 processor2 = new io.reactivex.rxjava3.processors.c_2<>();
                AlertDialogBuilder dialogBuilder2 = new AlertDialogBuilder(context2);
                dialogBuilder2.setTitle(R.string.text_title_select_export_option);
                ImportExportChoiceListener importExportChoiceListener2 = new ImportExportChoiceListener(processor2, 1);
                AlertController.b_2 params2 = dialogBuilder2.params;
                params2.o = values2;
                params2.q = importExportChoiceListener2;
                dialogBuilder2.show();
                io.reactivex.rxjava3.internal.operators.single.m_2 actions2 = new io.reactivex.rxjava3.internal.operators.single.m_2<>(new a1_2<>(processor2), new ImportExportActionMapper(uri2, 1));
                // The mapper is built with 1 here, and the chained instance in mode 7 falls into
                // the default branch.
                return new io.reactivex.rxjava3.internal.operators.single.k_2<>(actions2, new ImportExportActionFunction(developerPresenter, developerEditBinding, 7));
            case 6:
                ImportExportAction importExportAction = (ImportExportAction) obj;
                // The action's payload is cast to ImportMode here and to ConfigExportMode in the
                // default branch, so each mapper must produce the matching type. The import result
                // goes to ImportExportResultConsumer with 1, and the export result with 0.
                io.reactivex.rxjava3.internal.operators.completable.o_2 imported = developerPresenter.belnoVel.importProperties(importExportAction.uri, (ImportMode) importExportAction.action).i(io.reactivex.rxjava3.android.schedulers.b_2.a());
                return new io.reactivex.rxjava3.internal.operators.completable.i_2(imported, new ImportExportResultConsumer(developerPresenter, developerEditBinding, 1)).j();
            default:
                ImportExportAction importExportAction2 = (ImportExportAction) obj;
                io.reactivex.rxjava3.internal.operators.completable.o_2 exported = developerPresenter.belnoVel.exportProperties(importExportAction2.uri, (ConfigExportMode) importExportAction2.action).i(io.reactivex.rxjava3.android.schedulers.b_2.a());
                return new io.reactivex.rxjava3.internal.operators.completable.i_2(exported, new ImportExportResultConsumer(developerPresenter, developerEditBinding, 0)).j();
        }
    }
}
