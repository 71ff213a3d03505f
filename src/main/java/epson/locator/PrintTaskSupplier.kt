/*
 * Builds one of five reactive results chosen by taskType from the untyped source and target pair,
 * casting each to the types its branch needs, so a mismatched pair throws ClassCastException.
 * Branch 0 wraps a printer controller's mapped state stream with subscribe and dispose hooks.
 * Branch 1 encodes and sends a print job to a Rongta printer and returns a Single of its outcome.
 * Branches 2, 3 and the default hand off to workflow or view-model repositories. Callers receive
 * Any and must know which reactive type their taskType yields.
 */
package epson.locator

import android.graphics.Bitmap
import android.util.Pair
import com.zaldavan.android.print.PrinterError
import com.zaldavan.android.print.PrinterStatusMapper
import com.zaldavan.android.print.analytics.FailureReason
import com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuTemplateViewModel
import com.zaldavan.otter.mobile.printermenu.syncmenu.WorkflowCompletionCheck
import com.rt.printerlibrary.exception.SdkException
import app.printer.PrinterFilter
import handlers.SubscribeConsumer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle
import jobs.PrintJobType
import printer.details.ResultMapper
import print.event.OperationResult
import print.event.PrintEvent
import printer.rongta.RongtaError
import printer.rongta.RongtaPrinter
import print.SpooledPrintJob
import timber.log.Timber
import app.print.workflow.ActivationAnticipationWorkflow
import app.print.workflow.UpdatePrintCopyCountWorkflow
import java.io.IOException

class PrintTaskSupplier(
    @JvmField val taskType: Int,
    @JvmField val source: Any?,
    @JvmField val target: Any?,
) : Supplier<Any> {

    /**
     * Any taskType other than 0 to 3 falls into the last branch.
     */
    override fun get(): Any {
        return when (taskType) {
            0 -> {
                val availabilityPollingInterval = source as AvailabilityPollingInterval
                val printerFilter = target as PrinterFilter
                val printerController = availabilityPollingInterval.printerController
                val distinctStates = printerController.printerStates().B(PrinterStatusMapper.INSTANCE).k()
                // Distinct printer states with subscribe and dispose hooks attached.
                val withSubscribeHook = ObservableDoOnLifecycle(
                    distinctStates,
                    SubscribeConsumer(1, availabilityPollingInterval, printerFilter),
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                ).m(PrinterControllerAction(printerController, 0))
                // The outer wrapper adds the dispose action
                // PrinterControllerAction(printerController, 1), pairing with mode 0 applied
                // through m; its subscribe side is an empty consumer, so only the inner
                // SubscribeConsumer runs on subscribe.
                ObservableDoOnLifecycle(
                    withSubscribeHook,
                    io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
                    PrinterControllerAction(printerController, 1),
                )
            }

            1 -> {
                val rongtaPrinter = source as RongtaPrinter
                val printJob = target as SpooledPrintJob
                val printerInfo = rongtaPrinter.printerInfo
                if (printJob.type() === PrintJobType.IMAGE) {
                    // A job whose bitmap cannot be decoded fails at once with
                    // UNABLE_TO_DECODE_IMAGE, before anything is sent to the printer.
                    val bitmap = printJob.decodeBitmap() ?: return Single.just(
                        PrintEvent.PrintEventBuilder().apply {
                            printJobId(printJob.id())
                            result(OperationResult.FAILURE)
                            printer(printerInfo)
                            failureReason = FailureReason.UNABLE_TO_DECODE_IMAGE
                            errorCode = RongtaError.RONGTA_PRINT_BITMAP_ERROR
                        }.build()
                    )
                    // The encoder is nullable because it doubles as the failure flag: the
                    // SdkException handler below clears it, and the null check after the trailer
                    // picks between sending and reporting an error.
                    var bitmapEncoder: n00.b_2? = n00.b_2()
                    println("com.rt.printerlibrary.cmd.EscCmd.getHeaderCmd")
                    bitmapEncoder.a(n00.b_2.d)
                    // ESC a 1, ESC 3 30
                    val header = bitmapEncoder.b
                    // The list is cleared first, so only these six bytes form the header, whatever
                    // it held before.
                    header.clear()
                    header.add(27)
                    header.add(97)
                    header.add(1)
                    header.add(27)
                    header.add(51)
                    header.add(30)
                    bitmapEncoder.a(n00.a_2.c(header))
                    // printParams.a is the width in dots used both for scaling the bitmap and for
                    // encoding it.
                    val printParams = w8.j_2(6).also {
                        it.b = q00.a_2.MODE_SINGLE_COLOR
                        // These models print 576 dots wide, all others 384.
                        it.a = when (printerInfo.printerModel()) {
                            "RP328U", "RP328-BWU", "RP328", "RP328-BU", "RP328-E" -> 576
                            else -> 384
                        }
                    }
                    // Narrower images are sent unscaled. Wider ones are shrunk to the width,
                    // keeping the aspect ratio: 1152x800 at width 576 gives a ratio of 2.0 and a
                    // height of 400.
                    val mBitmap = bitmap.width.let { width ->
                        when {
                            width < printParams.a -> bitmap
                            // The height is floored and kept at least 1, so a very wide, thin
                            // image still yields a valid bitmap.
                            width > printParams.a -> Bitmap.createScaledBitmap(bitmap,
                                printParams.a,
                                Math.floor(bitmap.height / (width * 1.0 / printParams.a)).toInt().coerceAtLeast(1),
                                false)
                            else -> bitmap
                        }
                    }
                    try {
                        // An SdkException from encoding is logged under the Rongta tag and turns
                        // into the PRINTER_INTERNAL_ERROR result below instead of propagating.
                        bitmapEncoder.a(bitmapEncoder.d(printParams, mBitmap))
                    } catch (throwable: SdkException) {
                        val forest = Timber.Forest
                        forest.tag("Rongta")
                        forest.e(throwable)
                        bitmapEncoder = null
                    }
                    if (bitmapEncoder != null) {
                        bitmapEncoder.a(n00.b_2.e)
                        bitmapEncoder.a(n00.b_2.e)
                        bitmapEncoder.a(n00.b_2.e)
                        // The same five models that get the wider width also get this two-byte
                        // trailer; other models get none.
                        when (printerInfo.printerModel()) {
                            "RP328U", "RP328-BWU", "RP328", "RP328-BU", "RP328-E" -> bitmapEncoder.a(byteArrayOf(27, 105))
                        }
                    }
                    if (bitmapEncoder == null) {
                        return Single.just(
                            PrintEvent.PrintEventBuilder().apply {
                                result(OperationResult.FAILURE)
                                printer(printerInfo)
                                printJobId(printJob.id())
                                failureReason = FailureReason.PRINTER_INTERNAL_ERROR
                                errorCode = RongtaError.RONGTA_PRINT_COMMAND_NOT_FOUND
                            }.build()
                        )
                    }
                    // The accumulated buffer reaches the printer in one call, and only after every
                    // failure check has passed.
                    rongtaPrinter.rtPrinter.b(bitmapEncoder.a.toByteArray())
                } else {
                    // Non-image jobs must be in SUPPORTED_JOB_TYPES. Other types are logged and
                    // failed with INVALID_PARAMETERS without touching the printer.
                    if (!RongtaPrinter.SUPPORTED_JOB_TYPES.contains(printJob.type())) {
                        val forest = Timber.Forest
                        forest.tag("Rongta")
                        forest.w("Not supported print job type: %s", printJob.type())
                        return Single.just(
                            PrintEvent.PrintEventBuilder().apply {
                                printJobId(printJob.id())
                                result(OperationResult.FAILURE)
                                printer(printerInfo)
                                failureReason = FailureReason.INVALID_PARAMETERS
                                errorCode = PrinterError.GENERIC_PRINT_FORMAT_NOT_SUPPORTED
                            }.build()
                        )
                    }
                    try {
                        rongtaPrinter.printRaw(printJob.readSource())
                    } catch (e: IOException) {
                        val forest = Timber.Forest
                        forest.tag("Rongta")
                        forest.w(e, "Failed to read print job source.")
                        // A source read failure is reported with RETRY rather than FAILURE, and
                        // nothing is queued in pendingJobs.
                        return Single.just(
                            PrintEvent.PrintEventBuilder().apply {
                                printJobId(printJob.id())
                                result(OperationResult.RETRY)
                                printer(printerInfo)
                                failureReason = FailureReason.UNKNOWN
                                errorCode = PrinterError.GENERIC_UNKNOWN
                            }.build()
                        )
                    }
                }
                // On success the outcome is not known yet: an unfinished SingleSubject is queued
                // in pendingJobs with the job id, so whatever later completes that subject decides
                // the event this Single emits.
                val subject: Single<Any> = io.reactivex.rxjava3.subjects.SingleSubject.create<Any>()
                rongtaPrinter.pendingJobs.add(Pair.create(subject, printJob.id()))
                subject.l(io.reactivex.rxjava3.schedulers.Schedulers.io())
            }

            2 -> {
                val protectedDataWorkflow = source as ActivationAnticipationWorkflow
                val request = target as ActivationAnticipationWorkflow.ActivationRequest
                // The keys are copied into a new list, so fetch receives a snapshot rather than
                // the live key set of the map.
                val keys = ArrayList(request.valueMap().keys)
                protectedDataWorkflow.repository.fetch(keys)
            }

            3 -> {
                val updatePrintCopyCountWorkflow = source as UpdatePrintCopyCountWorkflow
                // str may be null and is passed unchanged to updateCopyCount, whose result is
                // mapped through ResultMapper(26).
                val str = target as String?
                io.reactivex.rxjava3.internal.operators.single.SingleMap(
                    updatePrintCopyCountWorkflow.repository.updateCopyCount(str),
                    ResultMapper(26),
                )
            }

            else -> {
                // Every taskType other than 0 to 3 lands here; the synced workflow result is
                // mapped through WorkflowCompletionCheck.INSTANCE.
                val changeMenuTemplateViewModel = source as SyncMenuTemplateViewModel
                val workflowId = target as String
                io.reactivex.rxjava3.internal.operators.single.SingleMap(
                    changeMenuTemplateViewModel.repository.syncWorkflow(workflowId),
                    WorkflowCompletionCheck.INSTANCE,
                )
            }
        }
    }
}
