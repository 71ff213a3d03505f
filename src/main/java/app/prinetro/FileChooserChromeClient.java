/*
 * Bridges a WebView's page to the host app: page console messages go to Timber at a matching log
 * level, and file-chooser requests open an image picker through one of two injected launchers.
 * Each chooser request first answers any still-pending callback with null and clears the previous
 * subscription. It then stores the new callback and subscribes to the chosen launcher's results
 * before launching it. The picker results go to a ChooserResultConsumer built with this client, so
 * the callback field and the disposable set are state shared between request and result.
 */
package app.prinetro;

import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import autodispose2.AutoDispose;
import autodispose2.ScopeProvider;
import autodispose2.android.ViewScopeProvider;

import com.zaldavan.android.activity.ActivityResultLaunchers;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;
import java.util.Optional;

import timber.log.Timber;

public final class FileChooserChromeClient extends WebChromeClient {
  /**
   * Compared with FileChooserParams.getMode(); 0 selects the single-file launcher.
   */
  public static final int MODE_SINGLE;

  /**
   * Holds the result subscription of the current chooser request; it is cleared at the start of
   * each new request.
   */
  public final CompositeDisposable disposables;
  /**
   * Callback the WebView waits on for the current request; null when none has been stored yet.
   */
  public ValueCallback<Uri[]> filePathCallback;
  public final ActivityResultLaunchers.Launcher<String, List<Uri>> multiFileLauncher;
  public final ActivityResultLaunchers.Launcher<String, Uri> singleFileLauncher;

  static {
    MODE_SINGLE = 0;
  }

  public FileChooserChromeClient(ActivityResultLaunchers.Launcher<String, Uri> singleFileLauncher, ActivityResultLaunchers.Launcher<String, List<Uri>> multiFileLauncher) {
    super();
    this.disposables = new CompositeDisposable();
    this.singleFileLauncher = singleFileLauncher;
    this.multiFileLauncher = multiFileLauncher;
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage message) {
    String text = String.format(Locale.getDefault(), "%s in %s at line %d", new Object[]{message.message(), message.sourceId(), Integer.valueOf(message.lineNumber())});
    // TIP logs as verbose, LOG as info, WARNING as warn, ERROR as error, and any other level as
    // debug; every branch returns true to mark the message as handled.
    switch(message.messageLevel()) {
      case TIP: {
        Timber.Forest logger = Timber.Forest;
        logger.tag("CSSWebChromeClient");
        logger.v(text);
        return true;
      }
      case LOG: {
        Timber.Forest logger = Timber.Forest;
        logger.tag("CSSWebChromeClient");
        logger.i(text);
        return true;
      }
      case WARNING: {
        Timber.Forest logger = Timber.Forest;
        logger.tag("CSSWebChromeClient");
        logger.w(text);
        return true;
      }
      case ERROR: {
        Timber.Forest logger = Timber.Forest;
        logger.tag("CSSWebChromeClient");
        logger.e(text);
        return true;
      }
      default: {
        Timber.Forest logger = Timber.Forest;
        logger.tag("CSSWebChromeClient");
        logger.d(text);
        return true;
      }
    }
  }

  @Override
  public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
    if(view != null) {
      CompositeDisposable disposables;
      // The scope ties the subscription to the view's attach state, so it is disposed when the
      // view detaches.
      ScopeProvider scopeProvider = ViewScopeProvider.from(view);
      ValueCallback<Uri[]> previousCallback = this.filePathCallback;
      // The earlier request gets null so it is completed before its callback is replaced.
      if(previousCallback != null) {
        previousCallback.onReceiveValue(null);
      }
      this.disposables.clear();
      this.filePathCallback = filePathCallback;

      int mode = fileChooserParams.getMode();
      // Mode 1 takes the multi-file path; any mode other than 0 or 1 returns false and launches
      // nothing.
      if(mode != FileChooserChromeClient.MODE_SINGLE) {
        if(mode != 1) {
          return false;
        }

        ActivityResultLaunchers.Launcher<String, List<Uri>> launcher = this.multiFileLauncher;
        Flowable<List<Uri>> results = launcher.results();
        Flowable<Optional<List<Uri>>> flowable = results.map(Optional::of);
        disposables = this.disposables;
        // The consumer is given 1 here and 0 on the single-file path, and the subscription exists
        // before the picker launches.
        disposables.add(flowable.to(AutoDispose.autoDisposable(scopeProvider)).subscribe(new ChooserResultConsumer(this, 1)));
        launcher.launch("image/*");
      }
      else {
        ActivityResultLaunchers.Launcher<String, Uri> launcher = this.singleFileLauncher;
        Flowable<Uri> results = launcher.results();
        Flowable<Optional<Uri>> flowable = results.map(Optional::of);
        disposables = this.disposables;
        disposables.add(flowable.to(AutoDispose.autoDisposable(scopeProvider)).subscribe(new ChooserResultConsumer(this, 0)));
        launcher.launch("image/*");
      }

      return true;
    }

    // A null view is rejected with this message.
    throw new NullPointerException("view == null");
  }
}
