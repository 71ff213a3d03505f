/*
 * Turns the rows of a paged message query into Message objects for Room's LimitOffsetPagingSource.
 * The source runs the query with a limit and offset and hands each page's cursor to convertRows.
 * Column indexes are looked up once per page, and then each row is read in order. Enum columns
 * stored as text are converted back to CommsAppMessagePriority and CommsAppMessageType, and the
 * timestamp is parsed from text. The tables passed in are the ones whose changes invalidate the
 * source.
 */
package app.sync;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.messages.model.Message;

import app.model3.CommsAppMessagePriority;
import app.model3.CommsAppMessageType;

import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.time.ZonedDateTime;
import java.util.ArrayList;

/**
 * Maps each row of the message query to a Message. Every column lookup throws if the query leaves
 * that column out.
 */
public final class MessageListQuery extends LimitOffsetPagingSource<Message> {
  public final MessageDao dao;

  public MessageListQuery(MessageDao dao, RoomSQLiteQuery query, RoomDatabase database, String... tables) {
    super(query, database, tables);
    this.dao = dao;
  }

  @Override
  public final ArrayList<Message> convertRows(Cursor cursor) {
    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
    int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
    int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
    int categoryActionUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_action_url");
    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
    int queryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "query_id");
    // The list's capacity is set from the page's row count, so it doesn't have to grow while rows
    // are added.
    ArrayList<Message> messages = new ArrayList<>(cursor.getCount());
    while(cursor.moveToNext()) {
      int id = cursor.getInt(idIndex);
      String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
      String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
      String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
      // is_read is stored as an integer, and any non-zero value reads as true: 1 gives true and 0
      // gives false.
      boolean isRead = cursor.getInt(isReadIndex) != 0;
      // priority is stored as the enum constant's name. A null gives a null priority, and an
      // unrecognised name throws, which fails the whole page instead of skipping the row.
      String priorityName = cursor.getString(priorityIndex);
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
      // Enum names must match the stored text exactly, as for priority: null gives a null type and
      // any other text throws for the whole list.
      CommsAppMessageType type;
      if(typeName == null) {
        type = null;
      }
      else {
        switch(typeName) {
          case "UNKNOWN__":
            type = CommsAppMessageType.UNKNOWN__;
            break;
          case "INLINE":
            type = CommsAppMessageType.INLINE;
            break;
          case "CLICK_THROUGH":
            type = CommsAppMessageType.CLICK_THROUGH;
            break;
          case "TYPE_UNSPECIFIED":
            type = CommsAppMessageType.TYPE_UNSPECIFIED;
            break;
          default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(typeName));
        }
      }
      String timestampText = cursor.isNull(timestampIndex) ? null : cursor.getString(timestampIndex);
      // timestamp is kept as text and parsed with ZonedDateTime.parse, so it must be ISO-8601 with
      // an offset or zone; any other text throws DateTimeParseException for the whole page.
      ZonedDateTime timestamp = timestampText == null ? null : ZonedDateTime.parse(timestampText);
      String queryId = cursor.isNull(queryIdIndex) ? null : cursor.getString(queryIdIndex);
      // Each row becomes one Message, so the list keeps the cursor's row order.
      messages.add(new Message(id, messageId, title, body, isRead, priority, categoryId, categoryActionUrl, type, timestamp, queryId));
    }
    return messages;
  }
}
