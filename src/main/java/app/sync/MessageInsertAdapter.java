package app.sync;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.messages.model.Message;

/**
 * Inserts message rows, ignoring one whose (message_id, query_id) is already stored: its row id
 * comes back as -1. An id of 0 lets SQLite assign the row id.
 */
public final class MessageInsertAdapter extends EntityInsertionAdapter<Message> {
  public MessageInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `messages` (`id`,`message_id`,`title`,`body`,`is_read`,`priority`,`category_id`,`category_action_url`,`type`,`timestamp`,`query_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Message message) {
    MessageUpdateAdapter.bindMessage(statement, message);
  }
}
