/*
 * Checks that ProviderWorkerFactory, given a map from a worker's class name to a provider of a
 * WorkerProvider, builds that worker through the WorkerProvider when WorkManager's test builder
 * asks for the class.
 */
package app.di

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.google.common.collect.ImmutableMap
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The provider-keyed worker factory builds a scheduled worker through its provider, for that run. */
@RunWith(AndroidJUnit4::class)
class ProviderWorkerFactoryTest {
    class TaggedWorker(context: Context, params: WorkerParameters, val tag: String) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    @Test
    fun aProvidedWorkerGetsItsRunsContextAndParameters() {
        // Only this WorkerProvider sets the tag to "provided", so the tag proves which path built
        // the worker.
        val provider = WorkerProvider<TaggedWorker> { context, params -> TaggedWorker(context, params, "provided") }
        // The factory is keyed by the class's full name, the same name the builder asks for; the
        // input data given to the builder must reach the worker's parameters, as the check on
        // "job" shows.
        val worker = TestListenableWorkerBuilder.from(ApplicationProvider.getApplicationContext(), TaggedWorker::class.java)
            .setInputData(workDataOf("job" to "7"))
            .setWorkerFactory(ProviderWorkerFactory(ImmutableMap.of(TaggedWorker::class.java.name, Provider { provider })))
            .build() as TaggedWorker
        assertEquals("provided", worker.tag)
        assertEquals("7", worker.inputData.getString("job"))
    }
}
