/*
 * Declares one Context-scoped DataStore of Facilities, kept in facilities.pb and encoded by
 * FacilitiesSerializer, running its IO on its own supervised scope.
 */
package app.facilities.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import com.zaldavan.otter.mobile.feature.printer.data.Facilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

val Context.facilitiesStore: DataStore<Facilities> by dataStore(
  fileName = "facilities.pb",
  corruptionHandler = ReplaceFileCorruptionHandler {
    Timber.tag("FacilityStorage").e(
      it,
      "Facility database is corrupted. Replacing it with an empty one."
    )
    Facilities.newBuilder()
      .build()
  },
  serializer =  FacilitiesSerializer,
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)
