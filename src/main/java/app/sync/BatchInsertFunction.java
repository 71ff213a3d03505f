package app.sync;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Defers to SyncQueue.selectUnsentItems with a fixed dao and message list. The argument passed in is
 * the continuation.
 */
public final class BatchInsertFunction implements Function1 {
  public final MessageDao dao;
  public final List messages;

  public BatchInsertFunction(MessageDao dao, ArrayList messages) {
    super();
    this.dao = dao;
    this.messages = messages;
  }

  @Override
  public final Object invoke(Object continuation) {
    MessageDao messageDao = this.dao;
    // Throws NullPointerException early if the dao is null.
    messageDao.getClass();
    return SyncQueue.DefaultImpls.selectUnsentItems(messageDao, (ArrayList) this.messages, (Continuation) continuation);
  }
}
