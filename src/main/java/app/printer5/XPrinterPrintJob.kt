/*
 * Converts a spooled print job into an asynchronous result event for a printer reached by
 * Bluetooth address through XPrinterServiceHolder. process picks a path by the job type's ordinal.
 * Raw ESC/POS bytes are read whole and sent as one chunk. Images are scaled to the printer width,
 * cut into 50-row slices, dithered to one bit per pixel and wrapped in raster commands.
 * Unsupported types get an immediate failure event. Both sending paths map completion to a SUCCESS
 * event and any error to a FAILURE event, then subscribe on the IO scheduler; the image conversion
 * itself runs on the calling thread before the Single is returned.
 */
package app.printer5

import android.graphics.Bitmap
import com.zaldavan.android.print.PrinterError
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.analytics.FailureReason
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import print.PrintSpooler
import print.SpooledPrintJob
import print.event.AbstractPrintEvent
import print.event.EventSource
import print.event.OperationResult
import print.event.PrintEvent
import printer.PrinterRegistry
import okio.buffer
import kotlin.experimental.inv
import timber.log.Timber

class XPrinterPrintJob(
    private val printerService: XPrinterServiceHolder,
    resultBus: EventSource,
    printerInfo: PrinterInfo,
) : PrintSpooler(
    "XPrinterSpooler",
    resultBus,
    printerInfo,
    net.jodah.failsafe.RetryPolicy<Void>().apply {
        /**
         * The failsafe policy handed to the spooler allows zero retries, so this policy does not
         * repeat a failed attempt.
         */
        withMaxRetries(0)
    },
) {
    // Kept as a property because the constructor parameter only feeds the superclass; every event
    // built here, the width choice and the address lookup read it.
    private val printerInfo4: PrinterInfo = printerInfo

    // Returns a Single that emits one event per job and does not signal errors for send failures,
    // because those are turned into FAILURE events.
    override fun process(job: SpooledPrintJob): Single<AbstractPrintEvent> {
        // job type ordinal: 1 = image, 2 = ESC/POS, the others are not supported
        return when (job.jobType.ordinal) {
            // These types are answered at once with a failure that carries both an analytics
            // reason and a vendor error code, and nothing is sent to the printer.
            0, 3, 4 ->
                PrintEvent.PrintEventBuilder().apply {
                    setResult(OperationResult.FAILURE)
                    setPrintJobId(job.jobId)
                    setPrinterInfo(printerInfo4)
                    failureReason = FailureReason.INVALID_PARAMETERS
                    vendorErrorCode = PrinterError.GENERIC_PRINT_FORMAT_NOT_SUPPORTED
                }.build().let { Single.just<AbstractPrintEvent>(it) }

            2 -> {
                // Timber.tag applies only to the next log call made on this thread, so it must
                // come directly before the d call.
                Timber.tag("XPrinterSpooler")
                Timber.d("PrintEscpos: %s", job)
                // use closes the source when the block returns; the bytes are already fully read
                // into memory by then, so the later subscription does not need the source.
                job.jobData.use { source ->
                    val escPosBytes = source.buffer().readByteArray()

                    val totalPrint = listOf(escPosBytes).let {
                        // The address is force-unwrapped, so a null address throws here during
                        // process instead of becoming a FAILURE event.
                        printerService.print(printerInfo4.bluetoothAddress()!!, it)
                    }.toSingleDefault<AbstractPrintEvent>(
                        PrintEvent.PrintEventBuilder().apply {
                            setPrintJobId(job.jobId)
                            setPrinterInfo(printerInfo4)
                            setResult(OperationResult.SUCCESS)
                        }.build()
                    ).onErrorReturnItem(
                        PrintEvent.PrintEventBuilder().apply {
                            setPrintJobId(job.jobId)
                            setPrinterInfo(printerInfo4)
                            setResult(OperationResult.FAILURE)
                        }.build()
                    )

                    // The wrapper calls PrintResultLogger with the success event or error, then
                    // subscribeOn moves the subscription onto the IO scheduler.
                    SingleDoOnEvent(
                        totalPrint,
                        PrintResultLogger
                    ).subscribeOn(Schedulers.io())
                }
            }

            1 -> {
                Timber.tag("XPrinterSpooler")
                Timber.d("PrintImage: %s", job)
                // A null bitmap skips all conversion and takes the UNABLE_TO_DECODE_IMAGE branch
                // below.
                val originalBitmap = job.decodeBitmap()
                if (originalBitmap != null) {
                    // 384 dots for the registry's xprinter model and 576 for any other model; the
                    // width also drives the centering offset later.
                    val maxWidth = if (this.printerInfo4.printerModel() == PrinterRegistry.xprinterModel.printerModel()) 384 else 576
                    // Only wider images are shrunk, keeping the aspect ratio; for example 800x600
                    // with maxWidth 576 becomes 576x432, since 600*576/800 = 432. Narrower images
                    // are never enlarged.
                    val resized = if (originalBitmap.width > maxWidth) {
                        // Integer division truncates; the height is kept at least 1 so a very wide,
                        // short image still scales.
                        Bitmap.createScaledBitmap(originalBitmap, maxWidth, (originalBitmap.height * maxWidth / originalBitmap.width).coerceAtLeast(1), true)
                    } else {
                        originalBitmap
                    }

                    val width = resized.width
                    val height = resized.height
                    // the image is sent in slices of 50 rows
                    val gridSize = if (height % 50 == 0) height / 50 else 1 + height / 50
                    val pixels = ArrayList<Bitmap>()

                    var gridIndex = 0
                    while (gridIndex < gridSize) {
                        pixels.add(
                            if (height % 50 == 0) {
                                Bitmap.createBitmap(resized, 0, gridIndex * 50, width, 50)
                            } else {
                                val cropHeight = gridIndex * 50
                                // Only the last slice takes the remainder: for 120 rows the slices
                                // start at 0, 50 and 100, and the last one is 20 rows tall.
                                if (gridIndex == gridSize - 1) {
                                    Bitmap.createBitmap(resized, 0, cropHeight, width, height - cropHeight)
                                } else {
                                    Bitmap.createBitmap(resized, 0, gridIndex * 50, width, 50)
                                }
                            }
                        )
                        gridIndex++
                    }

                    val result = ArrayList<ByteArray>(pixels.size)
                    for (bitmap in pixels) {
                        // Each slice is converted on its own into a separate byte array, so
                        // dithering error never crosses a slice boundary.
                        val h1 = bitmap.width
                        val h4 = bitmap.height
                        val h5 = h1 * h4
                        val p1 = IntArray(h5)
                        bitmap.getPixels(
                            p1,
                            0,
                            h1,
                            0,
                            0,
                            h1,
                            h4
                        )
                        val p3 = IntArray(h5)

                        for (h7 in 0 until h4) {
                            for (h8 in 0 until h1) {
                                // Masks out the red byte of the ARGB value, leaving 0 to 255,
                                // which later takes accumulated error and can leave that range.
                                p3[h1 * h7 + h8] = (p1[h1 * h7 + h8] and 16711680) shr 16
                            }
                        }

                        // error-diffusion dithering of the red channel to black and white
                        for (h17 in 0 until h4) {
                            for (h18 in 0 until h1) {
                                val h19 = p3[h1 * h17 + h18]
                                val h20: Int
                                // Values of 128 or more become opaque white, the rest opaque
                                // black, and the error left over is spread forward; for example
                                // 200 turns white with error -55, giving -20 to the right and
                                // below (-165/8) and -13 diagonally.
                                if (h19 >= 128) {
                                    p1[h1 * h17 + h18] = -1
                                    val dotEnd = 255
                                    h20 = h19 - dotEnd
                                } else {
                                    p1[h1 * h17 + h18] = -16777216
                                    h20 = h19
                                }
                                // Interior pixels pass 3/8 right, 3/8 down and 1/4 diagonally; the
                                // last column only passes 3/8 down, the last row only 1/4 right,
                                // and the bottom-right pixel passes nothing.
                                if (h18 < h1 - 1 && h17 < h4 - 1) {
                                    val p17 = h20 * 3 / 8
                                    p3[h1 * h17 + 1 + h18] += p17
                                    p3[h1 * (h17 + 1) + h18] += p17
                                    p3[h1 * (h17 + 1) + 1 + h18] += h20 / 4
                                } else if (h18 == h1 - 1 && h17 < h4 - 1) {
                                    p3[h1 * (h17 + 1) + h18] += h20 * 3 / 8
                                } else if (h18 < h1 - 1 && h17 == h4 - 1) {
                                    p3[1 + h1 * h17 + h18] += h20 / 4
                                }
                            }
                        }

                        // After this round trip through an RGB_565 bitmap each pixel reads back as
                        // pure white or black, so its red byte is 255 or 0.
                        val b = Bitmap.createBitmap(h1, h4, Bitmap.Config.RGB_565)
                        b.setPixels(p1, 0, h1, 0, 0, h1, h4)
                        val h16 = b.width
                        val imageHeight = b.height
                        val image1 = IntArray(h16 * imageHeight)
                        b.getPixels(image1, 0, h16, 0, 0, h16, imageHeight)
                        // Rows are padded up to whole bytes; 100 pixels need 13 bytes, holding 104
                        // bits, with 4 padding bits.
                        val byteWidth = (h16 + 7) / 8
                        val newImage = ByteArray(byteWidth * imageHeight)

                        // one bit per pixel; white pixels and row padding are set before inverting
                        for (h24 in 0 until imageHeight) {
                            for (h25 in 0 until byteWidth * 8) {
                                if (h25 < h16) {
                                    // A white pixel sets its bit, most significant bit first:
                                    // column 0 is 0x80 and column 7 is 0x01 of its byte.
                                    if ((image1[h16 * h24 + h25].shr(0x10) and 255).toInt() != 0) {
                                        val byteOffset = h24 * byteWidth + h25 / 8
                                        newImage[byteOffset] = (newImage[byteOffset].toInt() or (1 shl 7 - h25 % 8)).toByte()
                                    }
                                } else if (h25 >= h16) {
                                    val byteOffset = h24 * byteWidth + h25 / 8
                                    newImage[byteOffset] = (newImage[byteOffset].toInt() or (1 shl 7 - h25 % 8)).toByte()
                                }
                            }
                        }

                        // Inverting every byte makes black pixels 1 bits, the form the raster
                        // command prints as dots.
                        val h22 = newImage.indices
                        var h23 = h22.first
                        while (h23 <= h22.last) {
                            newImage[h23] = newImage[h23].inv()
                            h23 += 1
                        }

                        // Width in bytes, split into low and high bytes for the raster header.
                        val h26 = (byteWidth % 256).toByte()
                        val h27 = (byteWidth / 256).toByte()
                        // Bands of at most 24 rows, rounded up; a 50-row slice gives 3 bands of
                        // 24, 24 and 2 rows.
                        val byteCount = (imageHeight + 23) / 24
                        val h29 = ArrayList<Byte>()
                        val byte1 = 27.toByte()
                        val byte2 = 118.toByte()
                        // GS v 0 raster header; byte 6 holds the band height
                        val byte3 = byteArrayOf(29.toByte(), byte2, 48.toByte(), 0.toByte(), h26, h27, 24.toByte(), 0.toByte())
                        // 1 when the slice fills the printer width, otherwise 2, which selects the
                        // centering prefix.
                        val h30 = if (h16 >= maxWidth) 1 else 2
                        // ESC $ print position: h30 - 1 is 0 for no offset, 1 for centered, 2 for right-aligned
                        val zeros = when (h30 - 1) {
                            1 -> {
                                // Half the unused width, split into low and high bytes; 384 pixels
                                // on a 576 printer give 96, sent as 96 and 0.
                                val e = (maxWidth - h16) / 2
                                byteArrayOf(
                                    byte1,
                                    36.toByte(),
                                    (e % 256).toByte(),
                                    (e / 256).toByte()
                                )
                            }
                            2 -> {
                                val ec = maxWidth - h16
                                byteArrayOf(
                                    byte1,
                                    36.toByte(),
                                    (ec % 256).toByte(),
                                    (ec / 256).toByte()
                                )
                            }
                            else -> byteArrayOf(
                                byte1,
                                36.toByte(),
                                0.toByte(),
                                0.toByte()
                            )
                        }

                        // Each band is emitted as an optional position prefix, the 8-byte header
                        // and that band's rows.
                        for (h31 in 0 until byteCount) {
                            val contentByte = if (h31 == byteCount - 1) {
                                if (imageHeight % 24 == 0) {
                                    // The header's height byte is set while the band's data is
                                    // built, before the header is copied below, so the last band
                                    // carries its own row count while earlier bands keep 24.
                                    byte3[6] = 24.toByte()
                                    val contentSize = 24 * byteWidth
                                    val h37 = ByteArray(contentSize)
                                    System.arraycopy(newImage, h31 * 24 * byteWidth, h37, 0, contentSize)
                                    h37
                                } else {
                                    byte3[6] = (imageHeight % 24).toByte()
                                    val contentSize = imageHeight % 24 * byteWidth
                                    val h36 = ByteArray(contentSize)
                                    System.arraycopy(newImage, h31 * 24 * byteWidth, h36, 0, contentSize)
                                    h36
                                }
                            } else {
                                val contentSize = 24 * byteWidth
                                val h35 = ByteArray(contentSize)
                                System.arraycopy(newImage, h31 * 24 * byteWidth, h35, 0, contentSize)
                                h35
                            }

                            // Full-width slices get no position prefix; narrower ones get the
                            // 4-byte ESC $ command before every band.
                            if (h30 != 1) {
                                for (h39 in 0 until 4) {
                                    h29.add(zeros[h39])
                                }
                            }

                            for (h41 in 0 until 8) {
                                h29.add(byte3[h41])
                            }

                            for (value in contentByte) {
                                h29.add(value)
                            }
                        }

                        // One byte array per 50-row slice, in top-to-bottom order, is handed to
                        // the print call.
                        result.add(h29.toByteArray())
                    }

                    // Sends all slices in one call with the same null-address rule as the ESC/POS
                    // path, and the same success and failure events; PrintResultReporter is given
                    // the outcome.
                    printerService.print(printerInfo4.bluetoothAddress()!!, result)
                        .toSingleDefault<AbstractPrintEvent>(
                            PrintEvent.PrintEventBuilder().apply {
                                setPrintJobId(job.jobId)
                                setPrinterInfo(printerInfo4)
                                setResult(OperationResult.SUCCESS)
                            }.build()
                        ).onErrorReturnItem(
                            PrintEvent.PrintEventBuilder().apply {
                                setPrintJobId(job.jobId)
                                setPrinterInfo(printerInfo4)
                                setResult(OperationResult.FAILURE)
                            }.build()
                        ).let {
                            SingleDoOnEvent(it, PrintResultReporter)
                        }.subscribeOn(Schedulers.io())
                } else {
                    // Built without touching the printer; the failure reason tells analytics the
                    // image could not be decoded.
                    PrintEvent.PrintEventBuilder().apply {
                        setPrintJobId(job.jobId)
                        setPrinterInfo(printerInfo4)
                        setResult(OperationResult.FAILURE)
                        failureReason = FailureReason.UNABLE_TO_DECODE_IMAGE
                    }.build().let { Single.just<AbstractPrintEvent>(it) }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
