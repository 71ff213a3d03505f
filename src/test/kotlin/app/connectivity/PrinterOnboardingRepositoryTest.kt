package app.connectivity

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Printer onboarding steps: a printer's step is done only while its one stored value is
 * that step's name, and a save replaces the whole stored map.
 */
@RunWith(AndroidJUnit4::class)
class PrinterOnboardingRepositoryTest {
    private val repository = PrinterOnboardingRepository(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("printer-onboarding", Context.MODE_PRIVATE)
    )

    @Test
    fun aStepIsDoneOnlyWhileItIsThePrintersStoredStep() {
        repository.saveOnboardingMap(linkedMapOf("queue-1" to "PAIR_SUCCESS", "queue-2" to "NEEDS_TO_BIND_OFO"))
        assertTrue(repository.isOnboardingStepDone("queue-1", 1))
        assertFalse(repository.isOnboardingStepDone("queue-1", 2))
        assertTrue(repository.isOnboardingStepDone("queue-2", 2))

        repository.saveOnboardingMap(linkedMapOf("queue-2" to "OFO_BIND_COMPLETE"))
        assertFalse(repository.isOnboardingStepDone("queue-1", 1))
        assertTrue(repository.isOnboardingStepDone("queue-2", 3))
    }
}
