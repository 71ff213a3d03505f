/*
 * Builds one Coil image loader at app start and installs it as the process-wide default, so Coil
 * requests share its memory cache, its disk cache and the injected OkHttp client.
 */
package app.imageloading

import android.app.Application
import android.content.Context
import app.config.AppInitializer
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import okhttp3.OkHttpClient

class ImageLoaderInitializer(
  private val context: Context,
  private val networkFactory: OkHttpClient,
) : AppInitializer {

  override fun initialize(application: Application) {
    val imageLoader = ImageLoader.Builder(context)
      .components {
        add(p7.n_2.a_2(0))
      }
      .memoryCache {
        // Uses a quarter of the app's available memory.
        MemoryCache.Builder(context)
          .maxSizePercent(0.25)
          .build()
      }
      .diskCache {
        // Uses two percent of disk space.
        DiskCache.Builder()
          .directory(o60.a_2.Q(context.cacheDir))
          .maxSizePercent(0.02)
          .build()
      }
      .callFactory { networkFactory }
      .build()

    Coil.setImageLoader(imageLoader)
  }
}
