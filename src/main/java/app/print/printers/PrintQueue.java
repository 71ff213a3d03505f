/*
 * Final-field value for one stored print queue: its id, login name and password, printer name,
 * facility and timestamps. PrintQueueDaoImpl binds it into statements and PrintQueueQueryCallable
 * rebuilds it from rows.
 */
package app.print.printers;

import com.zaldavan.internal.android.cloudprint.PrintQueueImpl;

import java.time.Instant;
import java.util.Date;

public final class PrintQueue {
   public final Date createdAt;
   public final String facilityId;
   public final String password;
   public final String printerName;
   public final String queueId;
   public final Date updatedAt;
   public final String username;

   public PrintQueue(String queueId, String username, String password, String printerName, String facilityId, Date createdAt, Date updatedAt) {
      this.queueId = queueId;
      this.username = username;
      this.password = password;
      this.printerName = printerName;
      this.facilityId = facilityId;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   /**
    * Copies the record's fields and keeps its createdAt, but sets updatedAt to the current time,
    * so each conversion stamps the queue as updated now.
    */
   public static PrintQueue fromRecord(PrintQueueImpl record) {
      return new PrintQueue(record.id, record.username, record.password, record.printerName, record.facilityId, record.createdAt(), Date.from(Instant.now()));
   }
}
