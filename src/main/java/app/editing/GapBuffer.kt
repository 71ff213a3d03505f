/*
 * Keeps an editable string as a base text plus one buffered window where edits land. The outer
 * gapStart and gapEnd mark the span of base text that the window replaces, while the CharGap holds
 * that span's current content with an unused gap at the last edit point. The first edit builds the
 * window, later edits inside it slide the gap, and an edit outside it flattens everything into the
 * base text and starts again.
 */
package app.editing

import arrays.CollectionUtils
import strings.JsonNames

/** Text that keeps a gap buffer over the region around recent edits. */
class GapBuffer internal constructor(initial: String) {
    private var text = initial
    private var buffer: CharGap? = null
    /**
     * The span [gapStart, gapEnd) of text that the buffer's content stands in for; both are -1
     * while buffer is null.
     */
    private var gapStart = -1
    private var gapEnd = -1

    fun length(): Int {
        // The base length, minus the replaced span, plus the buffer's content, which is its
        // capacity minus its gap.
        return if (this.buffer == null) {
            this.text.length
        } else this.text.length - (this.gapEnd - this.gapStart) + (this.buffer!!.capacity - (this.buffer!!.gapEnd - this.buffer!!.gapStart))
    }

    /**
     * The parameter text shadows the field: this.text is the base string and bare text is the
     * replacement.
     */
    fun replace(start: Int, end: Int, text: String) {
        require(start <= end) {
            "start index must be less than or equal to end index: $start > $end"
        }

        require(start >= 0) { "start must be non-negative, but was $start" }


        if (this.buffer == null) {
            // First edit: buffer up to 64 chars of context on each side of the edited range.
            val capacity = Math.max(255, text.length + 128)
            val chars = CharArray(capacity)

            // E.g. base "hello world", replace(6, 11, "there"): 6 chars precede and 0 follow,
            // capacity is 255, data holds "hello there" in [0,11) with gap [11,255), and the outer
            // span becomes [0,11).
            val precedingContext = Math.min(start, 64)
            val succeedingContext = Math.min(this.text.length - end, 64)

            JsonNames.copyToCharArray(
                source = this.text,
                destination = chars,
                startIndex = start - precedingContext,
                endIndex = start,
                destinationOffset = 0
            )

            JsonNames.copyToCharArray(
                source = this.text,
                destination = chars,
                startIndex = end,
                endIndex = end + succeedingContext,
                destinationOffset = capacity - succeedingContext
            )

            JsonNames.copyToCharArray(
                source = text,
                destination = chars,
                startIndex = 0,
                endIndex = text.length,
                destinationOffset = precedingContext
            )

            this.buffer = CharGap(
                data = chars,
                gapStart = precedingContext + text.length,
                gapEnd = capacity - succeedingContext
            )
            this.gapStart = start - precedingContext
            this.gapEnd = end + succeedingContext
        } else {
            // These are positions within the buffer's content, ignoring the gap; the whole range
            // must lie inside that content.
            val bufferStart = start - this.gapStart
            val bufferEnd = end - this.gapStart
            if (bufferStart >= 0 && bufferEnd <= this.buffer!!.capacity - (this.buffer!!.gapEnd - this.buffer!!.gapStart)) {
                val newGapLength =
                    this.buffer!!.gapEnd - this.buffer!!.gapStart - (text.length - (bufferEnd - bufferStart))
                if (newGapLength < 0) {
                    // Double the capacity until the replacement fits into the gap.
                    val additionalCapacity = -newGapLength
                    // E.g. capacity 255 with a 10-char gap and 30 chars replacing 5: newGapLength
                    // is -15, and one doubling to 510 already adds enough room.
                    var cap = this.buffer!!.capacity
                    while (true) {
                        cap *= 2
                        if (cap - this.buffer!!.capacity >= additionalCapacity) {
                            val newArray = CharArray(cap)
                            CollectionUtils.copyInto(
                                source = this.buffer!!.data as CharArray,
                                destination = newArray,
                                destinationOffset = 0,
                                startIndex = 0,
                                endIndex = this.buffer!!.gapStart
                            )
                            CollectionUtils.copyInto(
                                source = this.buffer!!.data as CharArray,
                                destination = newArray,
                                destinationOffset = cap - (this.buffer!!.capacity - this.buffer!!.gapEnd),
                                startIndex = this.buffer!!.gapEnd,
                                endIndex = this.buffer!!.capacity
                            )
                            this.buffer!!.data = newArray
                            this.buffer!!.gapEnd =
                                cap - (this.buffer!!.capacity - this.buffer!!.gapEnd)
                            // Set last because the two lines above still need the old capacity to
                            // place the tail at the end of the new array.
                            this.buffer!!.capacity = cap
                            break
                        }
                    }
                }

                // Range before the gap: the chars between bufferEnd and the gap shift up against
                // gapEnd, leaving the replaced chars inside the gap; e.g. gap [10,20) and range
                // [3,5) move data[5,10) to [15,20), giving gap [3,15).
                if (bufferStart < this.buffer!!.gapStart && bufferEnd <= this.buffer!!.gapStart) {
                    val delta = this.buffer!!.gapStart - bufferEnd
                    CollectionUtils.copyInto(
                        source = this.buffer!!.data as CharArray,
                        destination = this.buffer!!.data as CharArray,
                        destinationOffset = this.buffer!!.gapEnd - delta,
                        startIndex = bufferEnd,
                        endIndex = this.buffer!!.gapStart
                    )

                    this.buffer!!.gapStart = bufferStart
                    this.buffer!!.gapEnd -= delta
                } else if (bufferStart < this.buffer!!.gapStart && bufferEnd >= this.buffer!!.gapStart) {
                    this.buffer!!.gapEnd =
                        this.buffer!!.gapEnd - this.buffer!!.gapStart + bufferEnd

                    this.buffer!!.gapStart = bufferStart
                } else {
                    // Range at or after the gap: content position p sits at data index p + delta,
                    // so the chars from the gap up to bufferStart are pulled back; e.g. gap
                    // [10,20) and range [12,14) copy data[20,22) to [10,12), giving gap [12,24).
                    val delta = this.buffer!!.gapEnd - this.buffer!!.gapStart
                    val movedGapEnd = bufferStart + delta
                    CollectionUtils.copyInto(
                        source = this.buffer!!.data as CharArray,
                        destination = this.buffer!!.data as CharArray,
                        destinationOffset = this.buffer!!.gapStart,
                        startIndex = this.buffer!!.gapEnd,
                        endIndex = movedGapEnd
                    )

                    this.buffer!!.gapStart = this.buffer!!.gapStart + movedGapEnd - this.buffer!!.gapEnd
                    this.buffer!!.gapEnd = delta + bufferEnd
                }

                // The gap now holds at least text.length chars, as the growth step ensured.
                JsonNames.copyToCharArray(
                    source = text,
                    destination = this.buffer!!.data as CharArray,
                    startIndex = 0,
                    endIndex = text.length,
                    destinationOffset = this.buffer!!.gapStart
                )

                this.buffer!!.gapStart += text.length
            } else {
                // The edit falls outside the buffered region: flatten and start over.
                this.text = this.toString()
                this.buffer = null
                this.gapStart = -1
                this.gapEnd = -1
                this.replace(start, end, text)
            }
        }
    }


    /**
     * The char-array appends take a length, not an end index.
     */
    override fun toString(): String {
        return if (buffer != null) StringBuilder().append(text, 0, gapStart).append(
            buffer!!.data as CharArray,
            0,
            buffer!!.gapStart
        ).append(buffer!!.data as CharArray, buffer!!.gapEnd, buffer!!.capacity - buffer!!.gapEnd)
            .append(text, gapEnd, text.length).toString() else text
    }
}
