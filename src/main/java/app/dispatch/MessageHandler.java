package app.dispatch;

import android.content.Context;

import com.zaldavan.android.internal.messaging.Message;

import io.reactivex.rxjava3.core.Completable;

/**
 * An object capable of handling messages of one type sent to this device.
 */
public interface MessageHandler {

  /**
   * Handles a message sent to this device
   *
   * @param context The application context.
   * @param message The message to handle.
   * @return A stream that completes when the message is handled.
   */
  Completable handle(Context context, Message message);

  /**
   * @return A stream the messaging manager runs for this handler, independent of incoming
   * messages.
   */
  default Completable createDefault() {
    // Handlers with no work of their own keep this default; MessagingFlowFunction kind 9 pairs
    // whatever is returned with an ErrorFilter for this handler, on every tick.
    return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
  }

  /**
   * @return The type of messages handled by the object.
   */
  String getMessageType();
}
