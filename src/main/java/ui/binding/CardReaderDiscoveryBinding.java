/*
 * Holds the views of the card reader discovery screen: root, back button, reader list, spinner,
 * subtitle and title, all supplied by the caller. The six child views also appear under alias
 * fields, the list and the spinner under two extra names each, and each alias points at one of the
 * passed-in views.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of layout/screen_card_reader_discovery: the root and the views the screen reads, looked up by id.
 */
public final class CardReaderDiscoveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RecyclerView listReaders;

  @NonNull
  public final CircularProgressIndicator spinner;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CircularProgressIndicator progressView;

  @NonNull
  public final RecyclerView readerList;

  @NonNull
  public final CircularProgressIndicator placeholderView;

  public CardReaderDiscoveryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonBack, @NonNull RecyclerView listReaders, @NonNull CircularProgressIndicator spinner, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.listReaders = listReaders;
    this.spinner = spinner;
    this.subtitle = subtitle;
    this.title = title;
    // The aliases read fields assigned above, so they must stay after those assignments;
    // recyclerView and readerList both hold the listReaders object.
    this.recyclerView = this.listReaders;
    this.backButton = this.buttonBack;
    this.titleText = this.title;
    this.subtitleText = this.subtitle;
    // progressView and placeholderView both hold the same spinner, so showing or hiding it through
    // either name changes one indicator.
    this.progressView = this.spinner;
    this.readerList = this.listReaders;
    this.placeholderView = this.spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
