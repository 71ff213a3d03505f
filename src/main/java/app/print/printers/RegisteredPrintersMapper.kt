/*
 * Rx function that turns stored print queues and their printers into PrintQueueAssignment objects.
 * For each queue it builds one PrintQueueImpl with the id, credentials, facility and printer name.
 * It then builds an assignment for each of the queue's printers, all sharing that queue object.
 * The assignments are gathered in one list and returned as a set.
 */
package app.print.printers

import com.zaldavan.internal.android.cloudprint.PrintQueueAssignment
import com.zaldavan.internal.android.cloudprint.PrintQueueImpl
import io.reactivex.rxjava3.functions.Function
import java.util.stream.Collectors
import java.util.Objects

object RegisteredPrintersMapper : Function<List<PrintQueueWithPrinters>, Set<Any>> {
    override fun apply(registered: List<PrintQueueWithPrinters>): Set<Any> {
        val printQueues: MutableList<Any> = ArrayList()
        for (entry in registered) {
            val builder = PrintQueueImpl.PrintQueueBuilder()
            val queue = entry.queue
            builder.setId(queue.queueId)
            builder.setUsername(queue.username)
            builder.setPassword(queue.password)
            builder.facilityId = queue.facilityId
            builder.printerName = queue.printerName
            val createdAt = queue.createdAt
            // A null createdAt throws NullPointerException here and aborts the whole mapping.
            Objects.requireNonNull(createdAt, "createdAt")
            builder.createdAt = createdAt
            val queueImpl = builder.build()
            printQueues.addAll(
                entry.printers.stream()
                    .map { printer ->
                        val assignment = PrintQueueAssignment.Builder()
                        assignment.printer = printer.toPrinterInfo()
                        // Clearing the bit with value 2 after setting the printer, and the bit
                        // with value 1 after setting credentials, marks both fields as set in
                        // initBits.
                        assignment.initBits = 2L.inv() and assignment.initBits
                        Objects.requireNonNull(queueImpl, "printQueue")
                        assignment.credentials = queueImpl
                        assignment.initBits = 1L.inv() and assignment.initBits
                        assignment.build()
                    }
                    .collect(Collectors.toList())
            )
        }
        // toSet drops assignments that compare equal, so the set can hold fewer entries than there
        // are printers.
        return printQueues.toSet()
    }
}
