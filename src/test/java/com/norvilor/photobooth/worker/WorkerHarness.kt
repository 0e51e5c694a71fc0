/*
 * Builds a WorkManager whose workers come from caller-supplied creation lambdas, then waits for
 * enqueued work to finish under Robolectric. start wraps each lambda in a provider of an assisted
 * factory, keyed by the worker's class name. It builds a configuration around Hilt's worker
 * factory and installs the result as WorkManagerImpl's delegate. awaitFinished then polls that
 * instance, pushing a connected Wi-Fi network to every registered network callback on each round
 * so that network-constrained work can run. start must run first, because the polling finds the
 * instance through WorkManager.getInstance.
 */
package com.norvilor.photobooth.worker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import javax.inject.Provider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * WorkManager (its own in-memory test instance, as work-testing builds it; work-testing 2.10.0
 * isn't served) with the app's
 * worker factory: Hilt's HiltWorkerFactory over one assisted factory per worker class, as
 * HiltBaseApplication hands it to WorkManager.
 */
object WorkerHarness {
    fun start(context: Context, vararg workers: Pair<Class<out ListenableWorker>, (Context, androidx.work.WorkerParameters) -> ListenableWorker>): WorkManager {
        // Keys are fully qualified class names, so a worker class given twice keeps only its last
        // lambda.
        val factories = workers.associate { (type, create) ->
            type.name to Provider<WorkerAssistedFactory<out ListenableWorker>> { WorkerAssistedFactory { c, p -> create(c, p) } }
        }
        val configuration = Configuration.Builder()
            .setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories))
            .build()
        val workManager = TestWorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        // Once the delegate is set, WorkManager.getInstance returns this instance, which
        // awaitFinished relies on.
        WorkManagerImpl.setDelegate(workManager)
        return workManager
    }

    /**
     * Waits (off the main thread) until the work has finished and returns its last info. The
     * host's network is reported as up to WorkManager's network constraint (Robolectric sends no
     * callbacks of its own).
     */
    fun awaitFinished(context: Context, id: UUID, timeoutMs: Long = 30_000): WorkInfo {
        val deadline = System.currentTimeMillis() + timeoutMs
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        val network = connectivity.activeNetwork ?: ShadowNetwork.newInstance(1)
        while (true) {
            // The list is copied on each round, so callbacks that register later are reached on
            // the next 20 ms round.
            for (callback in shadowOf(connectivity).networkCallbacks.toList()) {
                callback.onAvailable(network)
                callback.onCapabilitiesChanged(network, capabilities)
            }
            val info = WorkManager.getInstance(context).getWorkInfoById(id).get()!!
            // Past the deadline the unfinished info is returned as it is, so callers must check
            // its state.
            if (info.state.isFinished || System.currentTimeMillis() > deadline) return info
            Thread.sleep(20)
        }
    }
}
