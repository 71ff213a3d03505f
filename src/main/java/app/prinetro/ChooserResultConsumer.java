/*
 * Delivers a file chooser result to the WebView callback held by its FileChooserChromeClient, then
 * clears that callback so each request is answered once. An empty Optional is sent as an empty Uri
 * array. A present single Uri becomes a one-element array, and a present list is copied into an
 * array of the same length.
 */
package app.prinetro;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Optional;

public final class ChooserResultConsumer implements Consumer {
  // 0 handles a single-file result, any other value a multi-file result
  public final int index;
  public final FileChooserChromeClient owner;

  public ChooserResultConsumer(FileChooserChromeClient owner, int index) {
    super();
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void accept(Object value) {
    FileChooserChromeClient fileChooserChromeClient = this.owner;
    switch(this.index) {
      case 0: {
        Optional file = (Optional)value;
        // A null callback means no request is pending, for example because one was already
        // answered, so the result is dropped.
        if(fileChooserChromeClient.filePathCallback == null) {
          return;
        }

        Uri[] uris = (Uri[])file.map(uri -> new Uri[]{(Uri) uri}).orElse(new Uri[0]);
        fileChooserChromeClient.filePathCallback.onReceiveValue(uris);
        fileChooserChromeClient.filePathCallback = null;
        return;
      }
      default: {
        Optional files = (Optional)value;
        if(fileChooserChromeClient.filePathCallback == null) {
          return;
        }

        Uri[] uris = (Uri[])files.map(list -> (Uri[]) ((List<Uri>) list).toArray(new Uri[0])).orElse(new Uri[0]);
        fileChooserChromeClient.filePathCallback.onReceiveValue(uris);
        fileChooserChromeClient.filePathCallback = null;
      }
    }
  }
}
