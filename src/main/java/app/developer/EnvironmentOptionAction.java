/*
 * Shows a dialog that lists the environment names from PropertyRecorder and returns a Completable
 * tied to the user's choice. The dialog's OptionClickListener is given the names and a
 * PublishProcessor. That processor's stream is combined with a DispatchFunction built on this
 * action, and a SnackbarResultConsumer of type 0 reports the change-environment result on the
 * layout. The dialog is shown as soon as createAction runs, before anything subscribes to the
 * returned Completable.
 */
package app.developer;

import android.content.Context;

import androidx.appcompat.app.AlertController;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch.DispatchFunction;
import app.settings.property.PropertyRecorder;

import com.valrerio.otter_merchant.R;

import dialog.DialogBuilder;

import io.reactivex.rxjava3.internal.operators.flowable.e1_2;

import belnovel.ConfigStore;

public final class EnvironmentOptionAction implements DeveloperOptionAction {

  public final ConfigStore repository;

  public EnvironmentOptionAction(
      final ConfigStore repository) {
    this.repository = repository;
  }

  @Override
  public io.reactivex.rxjava3.core.Completable createAction(final Context context,
      final ConstraintLayout view) {
    // toArray with an empty array allocates a String array of exactly the list's size.
    final String[] values = (String[]) PropertyRecorder.RECORDER.getEnvironmentNames().toArray(
        new String[0]);
    // A PublishProcessor delivers only items emitted after a subscriber attaches, so a click made
    // before the returned Completable is subscribed is not seen downstream.
    final io.reactivex.rxjava3.processors.PublishProcessor optionSelected =
        io.reactivex.rxjava3.processors.PublishProcessor.create();
    final DialogBuilder builder = new DialogBuilder(context);
    builder.setTitle(R.string.text_title_select_environment_option);
    final OptionClickListener listener = new OptionClickListener(0, values, optionSelected);
    final AlertController.AlertParams params = builder.params;
    params.o = values;
    params.q = listener;
    builder.show();
    // Apply the environment picked in the dialog and report the outcome.
    final e1_2 selections = new e1_2<>(optionSelected);
    // The function receives this instance, so it can reach the repository field.
    final DispatchFunction function = new DispatchFunction(21, this);
    final io.reactivex.rxjava3.internal.operators.mixed.e_2 applied =
        new io.reactivex.rxjava3.internal.operators.mixed.e_2<>(selections, function);
    return new io.reactivex.rxjava3.internal.operators.completable.i_2(applied,
        new SnackbarResultConsumer(view, 0))
        .j();
  }
}
