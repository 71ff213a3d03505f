// Stand-in for a receipt / label printer on the shop's network (Epson TM, Rongta, XPrinter): a TCP
// listener on 127.0.0.1 that takes ESC/POS (and TSPL for labels) the way a printer's raw port 9100
// does, keeps what it is sent, and answers the real-time status queries a printer answers. Test scope.
package printerstandin

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.Charset
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A printer on `127.0.0.1:<port>`. Every byte it receives is kept ([received]); the stream is read as
 * ESC/POS commands (the lengths of image, barcode and QR data are followed, so their bytes are never
 * taken for commands) and split into [documents] at each cut (GS V) or TSPL `PRINT` line. It answers:
 * - DLE EOT n (0x10 0x04 n): one status byte, 0x12 when all is well; n=1 bit 0x08 offline, n=2 bit 0x04
 *   cover open and 0x20 stopped by paper end, n=3 bit 0x08 cutter error and 0x20 unrecoverable
 *   (mechanical) error, n=4 bits 0x60 paper end;
 * - GS I n (0x1D 0x49 n): `_<text>\0` with the firmware (65), maker (66), model (67) or serial (68);
 * - GS r 1 (0x1D 0x72 1): the paper sensor byte (0x0C paper end).
 * The fault flags ([coverOpen], [paperEnd], [cutterError], [mechanicalError], [offline]) are set by
 * the test; a powered-off printer ([powerOff]) refuses connections.
 */
class EscPosPrinter(
    val model: String = "TM-T82III",
    val serial: String = "X5E0000001",
    val firmware: String = "1.10 ESC/POS",
    val maker: String = "EPSON",
    port: Int = 0,
) : Closeable {

    /** One printed piece: the bytes from the last cut to this one and the text it holds (GBK). */
    class Document(val bytes: ByteArray, val text: String, val images: Int, val cut: Boolean)

    @Volatile var coverOpen = false
    @Volatile var paperEnd = false
    @Volatile var cutterError = false
    @Volatile var mechanicalError = false
    @Volatile var offline = false
    @Volatile var powerOff = false

    private val server = ServerSocket().apply {
        reuseAddress = true
        bind(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port))
    }
    private val all = ByteArrayOutputStream()
    private val docs = CopyOnWriteArrayList<Document>()
    private val clients = CopyOnWriteArrayList<Socket>()
    @Volatile private var connections = 0

    val host: String get() = "127.0.0.1"
    val port: Int get() = server.localPort
    val address: String get() = "$host:$port"

    init {
        Thread({ acceptLoop() }, "printer-stand-in-$port").apply { isDaemon = true }.start()
    }

    /** All bytes received so far, over every connection. */
    fun received(): ByteArray = synchronized(all) { all.toByteArray() }

    /** Documents finished by a cut or a TSPL PRINT, oldest first. */
    fun documents(): List<Document> = docs.toList()

    /** How many connections the printer has taken. */
    fun connectionCount(): Int = connections

    /** Forgets what was received. */
    fun clear() {
        synchronized(all) { all.reset() }
        docs.clear()
    }

    /** Waits up to [timeoutMs] for at least [count] documents. */
    fun awaitDocuments(count: Int, timeoutMs: Long = 5000): List<Document> {
        val end = System.currentTimeMillis() + timeoutMs
        while (docs.size < count && System.currentTimeMillis() < end) Thread.sleep(20)
        return documents()
    }

    override fun close() {
        server.close()
        clients.forEach { runCatching { it.close() } }
    }

    private fun acceptLoop() {
        while (!server.isClosed) {
            val socket = try { server.accept() } catch (e: Exception) { return }
            if (powerOff) { socket.close(); continue }
            connections++
            clients.add(socket)
            Thread({ serve(socket) }, "printer-stand-in-client").apply { isDaemon = true }.start()
        }
    }

    private fun serve(socket: Socket) {
        socket.use {
            val parser = Parser(socket.getOutputStream())
            val input = socket.getInputStream()
            val buf = ByteArray(4096)
            while (true) {
                val n = try { input.read(buf) } catch (e: Exception) { -1 }
                if (n < 0) break
                synchronized(all) { all.write(buf, 0, n) }
                for (i in 0 until n) parser.accept(buf[i].toInt() and 0xff)
            }
            parser.flushTrailing()
            clients.remove(socket)
        }
    }

    private fun statusByte(n: Int): Int = 0x12 or when (n) {
        1 -> if (offline || coverOpen || paperEnd || cutterError || mechanicalError) 0x08 else 0
        2 -> (if (coverOpen) 0x04 else 0) or (if (paperEnd) 0x20 else 0) or
            (if (cutterError || mechanicalError) 0x40 else 0)
        3 -> (if (cutterError) 0x08 else 0) or (if (mechanicalError) 0x20 else 0)
        4 -> if (paperEnd) 0x60 else 0
        else -> 0
    }

    private fun info(n: Int): String? = when (n) {
        65 -> firmware
        66 -> maker
        67 -> model
        68 -> serial
        else -> null
    }

    /** Reads one connection's byte stream command by command. */
    private inner class Parser(private val out: OutputStream) {
        private val doc = ByteArrayOutputStream()
        private val text = ByteArrayOutputStream()
        private val line = StringBuilder()
        private var images = 0
        private val cmd = ArrayList<Int>()
        private var skip = 0L

        fun accept(b: Int) {
            doc.write(b)
            if (skip > 0) { skip--; return }
            if (cmd.isNotEmpty() || b == 0x10 || b == 0x1b || b == 0x1c || b == 0x1d) {
                cmd.add(b)
                command()
                return
            }
            if (b == 0x0a || b == 0x0d) {
                if (b == 0x0a) text.write('\n'.code)
                val l = line.toString().trim()
                line.setLength(0)
                if (l.startsWith("PRINT")) finish(cut = false)
                return
            }
            text.write(b)
            if (b in 0x20..0x7e) {
                line.append(b.toChar())
                tsplBitmap()
            }
        }

        /** TSPL `BITMAP x,y,widthBytes,height,mode,` is followed by widthBytes*height raw bytes. */
        private fun tsplBitmap() {
            if (!line.startsWith("BITMAP ")) return
            val parts = line.substring(7).split(',')
            if (parts.size == 6 && parts[5].isEmpty()) {
                val w = parts[2].trim().toLongOrNull() ?: return
                val h = parts[3].trim().toLongOrNull() ?: return
                skip = w * h
                images++
                line.setLength(0)
            }
        }

        /** Acts once the command in [cmd] is whole; leaves it pending otherwise. */
        private fun command() {
            val c = cmd
            if (c.size < 2) return
            val a = c[0]
            val b = c[1]
            fun arg(i: Int) = c[i]
            fun done() = c.clear()
            when (a) {
                0x10 -> when (b) {
                    0x04 -> if (c.size == 3) { reply(byteArrayOf(statusByte(arg(2)).toByte())); done() }
                    0x05 -> if (c.size == 3) done()
                    0x14 -> if (c.size == 5) done()
                    else -> done()
                }
                0x1b -> when (b.toChar()) {
                    '@', '2', '<' -> done()
                    'p' -> if (c.size == 5) done()
                    '$', '\\' -> if (c.size == 4) done()
                    'c' -> if (c.size == 4) done()
                    '*' -> if (c.size == 5) {
                        val columns = arg(3) + arg(4) * 256
                        skip = columns.toLong() * (if (arg(2) >= 32) 3 else 1)
                        images++
                        done()
                    }
                    else -> if (c.size == 3) done()
                }
                0x1c -> when (b.toChar()) {
                    '&', '.' -> done()
                    'p' -> if (c.size == 4) done()
                    else -> if (c.size == 3) done()
                }
                0x1d -> when (b.toChar()) {
                    'v' -> if (c.size == 8) {
                        skip = (arg(4) + arg(5) * 256).toLong() * (arg(6) + arg(7) * 256)
                        images++
                        done()
                    }
                    'V' -> if (c.size >= 3) {
                        val m = arg(2)
                        if (m in listOf(0, 1, 48, 49) || c.size == 4) { done(); finish(cut = true) }
                    }
                    'I' -> if (c.size == 3) {
                        info(arg(2))?.let { reply(byteArrayOf('_'.code.toByte()) + it.toByteArray(Charsets.US_ASCII) + byteArrayOf(0)) }
                        done()
                    }
                    'r' -> if (c.size == 3) {
                        if (arg(2) == 1 || arg(2) == 49) reply(byteArrayOf((if (paperEnd) 0x0c else 0).toByte()))
                        done()
                    }
                    'L', 'W', 'P' -> if (c.size == 4) done()
                    '(' -> if (c.size == 5) { skip = (arg(3) + arg(4) * 256).toLong(); done() }
                    '8' -> if (c.size == 7) {
                        skip = arg(3).toLong() + (arg(4).toLong() shl 8) + (arg(5).toLong() shl 16) + (arg(6).toLong() shl 24)
                        images++
                        done()
                    }
                    '*' -> if (c.size == 4) { skip = arg(2).toLong() * arg(3) * 8; images++; done() }
                    'k' -> when {
                        c.size < 3 -> {}
                        arg(2) >= 65 -> if (c.size == 4) { skip = arg(3).toLong(); done() }
                        c.last() == 0 && c.size > 3 -> done()
                    }
                    else -> if (c.size == 3) done()
                }
                else -> done()
            }
        }

        private fun reply(bytes: ByteArray) {
            try {
                out.write(bytes)
                out.flush()
            } catch (_: Exception) {
            }
        }

        private fun finish(cut: Boolean) {
            docs.add(Document(doc.toByteArray(), String(text.toByteArray(), GBK).trim(), images, cut))
            doc.reset()
            text.reset()
            images = 0
        }

        /** Text sent without a cut at the end of a connection still counts as one document. */
        fun flushTrailing() {
            if (text.size() > 0 && String(text.toByteArray(), GBK).isNotBlank() || images > 0) finish(cut = false)
        }
    }

    companion object {
        val GBK: Charset = Charset.forName("GBK")
    }
}
