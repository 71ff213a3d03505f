/*
 * Supplies the UPDATE statement for whole message rows. bindMessage is shared with
 * MessageInsertAdapter, so insert and update write the columns in the same order and encoding.
 */
package app.sync;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.messages.model.Message;

/**
 * Updates message rows by their primary key `id`; the eleven columns bind in table order, and the
 * key once more at 12.
 */
public final class MessageUpdateAdapter extends EntityDeletionOrUpdateAdapter<Message> {
  public MessageUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // With OR ABORT, a constraint failure throws and undoes only this statement's changes.
    return "UPDATE OR ABORT `messages` SET `id` = ?,`message_id` = ?,`title` = ?,`body` = ?,`is_read` = ?,`priority` = ?,`category_id` = ?,`category_action_url` = ?,`type` = ?,`timestamp` = ?,`query_id` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Message message) {
    bindMessage(statement, message);
    // The WHERE clause takes the message's own id, so column id is rewritten with the value it
    // already has.
    statement.bindLong(12, message.getId());
  }

  /** Binds the columns of `messages` in table order to placeholders 1 to 11. */
  static void bindMessage(SupportSQLiteStatement statement, Message message) {
    statement.bindLong(1, message.getId());
    statement.bindString(2, message.getMessageId());
    statement.bindString(3, message.getTitle());
    statement.bindString(4, message.getBody());
    // Booleans are stored as 1 or 0.
    statement.bindLong(5, message.isRead() ? 1L : 0L);
    // Enums are stored by constant name, so renaming a constant changes the text written.
    statement.bindString(6, message.getPriority().name());
    // Nullable fields bind SQL NULL explicitly instead of passing null to bindString.
    if (message.getCategoryId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, message.getCategoryId());
    }
    if (message.getClickActionUrl() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, message.getClickActionUrl());
    }
    statement.bindString(9, message.getType().name());
    // The timestamp is stored as its toString() text.
    statement.bindString(10, message.getTimestamp().toString());
    statement.bindString(11, message.getQueryId());
  }
}
