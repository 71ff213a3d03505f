package app.sync;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.messages.model.Message;

import app.model3.CommsAppMessagePriority;

import app.support.ChatHelper;

import java.time.ZonedDateTime;
import java.util.ArrayList;

/**
 * Maps each row of the message query to a Message. Every column lookup throws if the query leaves
 * that column out.
 */
public final class MessageListQuery extends x5.d_2<Message> {
  public final MessageDao dao;

  public MessageListQuery(MessageDao dao, RoomSQLiteQuery query, RoomDatabase database, String... tables) {
    super(query, database, tables);
    this.dao = dao;
  }

  @Override
  public final ArrayList<Message> e(Cursor cursor) {
    int idIndex = ChatHelper.getColumnIndexOrThrow(cursor, "id");
    int messageIdIndex = ChatHelper.getColumnIndexOrThrow(cursor, "message_id");
    int titleIndex = ChatHelper.getColumnIndexOrThrow(cursor, "title");
    int bodyIndex = ChatHelper.getColumnIndexOrThrow(cursor, "body");
    int isReadIndex = ChatHelper.getColumnIndexOrThrow(cursor, "is_read");
    int priorityIndex = ChatHelper.getColumnIndexOrThrow(cursor, "priority");
    int categoryIdIndex = ChatHelper.getColumnIndexOrThrow(cursor, "category_id");
    int categoryActionUrlIndex = ChatHelper.getColumnIndexOrThrow(cursor, "category_action_url");
    int typeIndex = ChatHelper.getColumnIndexOrThrow(cursor, "type");
    int timestampIndex = ChatHelper.getColumnIndexOrThrow(cursor, "timestamp");
    int queryIdIndex = ChatHelper.getColumnIndexOrThrow(cursor, "query_id");
    // Presizing to the row count avoids regrowth while the list fills.
    ArrayList<Message> messages = new ArrayList<>(cursor.getCount());
    while(cursor.moveToNext()) {
      // id is read without a null check, so the column is expected to be non-null.
      int id = cursor.getInt(idIndex);
      String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
      String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
      String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
      // 0 = no type, 1 = CLICK_THROUGH, 2 = INLINE
      int type = 1;
      // is_read is stored as an integer, and any nonzero value reads as true.
      boolean isRead = cursor.getInt(isReadIndex) != 0;
      // Enum names must match the stored text exactly. Null gives a null priority, and an unknown
      // name throws, which fails the whole list rather than skipping the row.
      String priorityName = cursor.getString(priorityIndex);
      // Throws NullPointerException if the dao is null.
      this.dao.getClass();
      CommsAppMessagePriority priority;
      if(priorityName == null) {
        priority = null;
      }
      else {
        switch(priorityName) {
          case "UNKNOWN__":
            priority = CommsAppMessagePriority.UNKNOWN__;
            break;
          case "PRIORITY_HIGH":
            priority = CommsAppMessagePriority.PRIORITY_HIGH;
            break;
          case "PRIORITY_MEDIUM":
            priority = CommsAppMessagePriority.PRIORITY_MEDIUM;
            break;
          case "PRIORITY_LOW":
            priority = CommsAppMessagePriority.PRIORITY_LOW;
            break;
          default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(priorityName));
        }
      }
      String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
      String categoryActionUrl = cursor.isNull(categoryActionUrlIndex) ? null : cursor.getString(categoryActionUrlIndex);
      String typeName = cursor.getString(typeIndex);
      // Null gives 0 and "INLINE" gives 2. "CLICK_THROUGH" keeps the default 1, and any other text
      // throws for the whole list.
      if(typeName == null) {
        type = 0;
      }
      else if(!typeName.equals("INLINE")) {
        if(!typeName.equals("CLICK_THROUGH")) {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(typeName));
        }
      }
      else {
        type = 2;
      }
      String timestampText = cursor.isNull(timestampIndex) ? null : cursor.getString(timestampIndex);
      // The timestamp is stored as ISO zoned text. Malformed text makes ZonedDateTime.parse throw
      // DateTimeParseException.
      ZonedDateTime timestamp = timestampText == null ? null : ZonedDateTime.parse(timestampText);
      String queryId = cursor.isNull(queryIdIndex) ? null : cursor.getString(queryIdIndex);
      messages.add(new Message(id, messageId, title, body, isRead, priority, categoryId, categoryActionUrl, type, timestamp, queryId));
    }
    return messages;
  }
}
