/*
 * Checks that a Failure keeps its exception through map, getOrDefault and getOrThrow, while a
 * SingleValue maps its value.
 */
package result

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ResultTest {
    @Test
    fun failurePassesThroughMapAndFallsBackToTheDefault() {
        val error = IllegalStateException("offline")
        val mapped = (Failure<List<String>>(error) as Result<List<String>>).map { it.size }

        assertTrue(mapped.isFailure)
        assertSame(error, mapped.exceptionOrNull())
        // The failure carries no value, so the default 0 comes back.
        assertEquals(0, mapped.getOrDefault(0))
        assertSame(error, runCatching { mapped.getOrThrow() }.exceptionOrNull())
        assertEquals(2, (SingleValue(listOf("a", "b")) as Result<List<String>>).map { it.size }.getOrThrow())
    }
}
