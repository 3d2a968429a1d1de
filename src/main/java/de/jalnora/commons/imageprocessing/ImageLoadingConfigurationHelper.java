/*
 * Configures the image loader singleton in one call: default display options for every request and
 * loader-wide limits on memory cache, disk cache and worker threads. Downloads go through a nested
 * downloader that turns off the HTTP connection's own response caching, so caching happens only in
 * the loader's memory and disk caches.
 */
package de.jalnora.commons.imageprocessing;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Sets up image loading on the image loader singleton.
 */
public class ImageLoadingConfigurationHelper {
	/**
	 * Used as both the maximum width and the maximum height of bitmaps kept in the memory cache.
	 */
	private static final int MAX_BITMAP_SIZE = 1024;
	private static final int FADE_DURATION_MS = 400;
	private static final int RAM_CACHE_AMOUNT = 16;
	/**
	 * 1024 * 1024 * 100 = 104,857,600 bytes, that is 100 MiB on disk.
	 */
	private static final int DISK_CACHE_LIMIT_BYTES = 1024 * 1024 * 100;
	private static final int NUM_IMAGE_LOADER_THREADS = 2;

	public void setupImageLoading(Context applicationContext) {
		// The memory cache gets one sixteenth of the maximum heap; for example, a 256 MiB heap
		// yields a 16 MiB cache.
		int ramCacheSize = (int) (Runtime.getRuntime().maxMemory() / RAM_CACHE_AMOUNT);

		// ARGB_8888 uses 4 bytes per pixel, so a 1024 x 1024 bitmap takes 4 MiB. Power-of-two
		// sampling decodes large images at half, a quarter and so on of their size, and EXIF data
		// is read so orientation is applied.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.displayer(new FadeInBitmapDisplayer(FADE_DURATION_MS, true, true, false))
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.resetViewBeforeLoading(true).build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				applicationContext)
				.defaultDisplayImageOptions(options)
				.diskCacheSize(DISK_CACHE_LIMIT_BYTES)
				.memoryCacheExtraOptions(MAX_BITMAP_SIZE, MAX_BITMAP_SIZE)
				.memoryCacheSize(ramCacheSize)
				.threadPoolSize(NUM_IMAGE_LOADER_THREADS)
				.imageDownloader(new NoRequestCachingImageDownloader(applicationContext))
				.build();

		// This has to run before the singleton is used to display images, since the loader takes
		// its caches, threads and downloader from this configuration.
		ImageLoader.getInstance().init(config);
	}

	private static class NoRequestCachingImageDownloader extends BaseImageDownloader {
		public NoRequestCachingImageDownloader(Context context) {
			super(context);
		}

		public NoRequestCachingImageDownloader(Context context, int connectTimeout,
				int readTimeout) {
			super(context, connectTimeout, readTimeout);
		}

		@Override
		protected HttpURLConnection createConnection(String url, Object extra)
				throws IOException {
			HttpURLConnection connection = super.createConnection(url, extra);
			// With caches off, each download goes to the network, and repeat loads are served from
			// the loader's own caches instead.
			connection.setUseCaches(false);
			return connection;
		}
	}
}
