/*
 * Firebase messaging service that stores new tokens and turns incoming data messages into custom
 * notifications. `onNewToken` saves the token in default preferences and registers it with
 * `PushNotificationClient` when the enable flag is set. `onMessageReceived` parses the JSON under
 * the "msg" key into `NotificationContent`. If that content is valid, it downloads one image,
 * builds collapsed and expanded views around it, ensures the channel exists, posts under fixed ID
 * 0 and marks all messages read. The Picasso loader is created lazily and is shut down in
 * `onDestroy` only if it was ever built.
 */
package de.quarevio.aidu.cloudmessaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.widget.RemoteViews

import androidx.annotation.LayoutRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import de.quarevio.aidu.cloudmessaging.model.NotificationContent
import de.quarevio.core.extensions.getBitmapFromVectorDrawable
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.createNotificationPendingIntent
import de.quarevio.core.utils.JsonMapperProvider

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class AiduFcmListenerService : FirebaseMessagingService() {

    /**
     * Reads preferences through the application context obtained from `appContext()`, at
     * construction time.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext())

    /**
     * The Lazy object is kept separately so `onDestroy` can ask `isInitialized()` without creating
     * the loader.
     */
    private val picassoImageLoaderDelegate = lazy {
        // Connect, read and write timeouts are each 20 seconds.
        Picasso.Builder(applicationContext).downloader(OkHttp3Downloader(OkHttpClient()
                .newBuilder()
                .connectTimeout(OK_HTTP_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(OK_HTTP_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(OK_HTTP_TIMEOUT, TimeUnit.SECONDS)
                .build()))
                .build()
    }
    private val picassoImageLoader by picassoImageLoaderDelegate

    override fun onDestroy() {
        // Skips building a Picasso instance and HTTP client just to shut them down.
        if (picassoImageLoaderDelegate.isInitialized()) {
            picassoImageLoader.shutdown()
        }
        super.onDestroy()
    }

    override fun onNewToken(fcmToken: String) {
        // The token is saved whether or not registration happens below; `apply` writes
        // asynchronously.
        preferences.edit().putString("fcmToken", fcmToken).apply()
        // The flag counts as false when it has never been stored.
        if (preferences.getBoolean("airshipPushNotificationsEnabled", false)) {
            PushNotificationClient.registerDevice(fcmToken)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without a "msg" entry produce no notification.
        val notificationJson = remoteMessage.data[MSG_KEY]

        notificationJson?.let {
            val notificationContent = readNotificationContent(notificationJson)
            if (notificationContent == null || notificationContent.isInvalid) {
                // Returns from `onMessageReceived` because `let` is inline, so unparsable or
                // invalid content is neither shown nor marked read.
                return
            } else {
                showNotification(notificationContent)
                PushNotificationClient.markAllMessagesRead()
            }
        }

    }

    private fun showNotification(notificationContent: NotificationContent) {
        val notificationChannelId = getString(R.string.default_notification_channel_id)
        val notification = buildNotification(notificationContent, notificationChannelId)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On Android O and later a notification posted to a missing channel is not shown, so the
        // channel is created before `notify`. Repeat calls with the same id create no duplicate.
        addNotificationChannel(notificationManager, getString(R.string.default_notification_channel_id),
                getString(R.string.default_notification_channel_name))
        // Because the ID is always 0, each new notification replaces the previous one.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun addNotificationChannel(notificationManager: NotificationManager, channelId: String, channelName: String) {
        // Notification channels exist only from API 26; on older versions the builder's channel id
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = getString(R.string.default_notification_channel_desc)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun readNotificationContent(notificationJson: String): NotificationContent? {
        var notificationContent: NotificationContent? = null

        try {
            notificationContent = JsonMapperProvider.provideMapper.readValue(notificationJson, NotificationContent::class.java)
        } catch (e: IOException) {
        }

        return notificationContent
    }

    private fun buildNotification(notificationContent: NotificationContent, notificationChannelId: String): Notification {
        // The image is fetched once, blocking, and shared by both layouts.
        val pictureBitmap = loadNotificationBitmap(notificationContent.imageUrl)
        val collapsedView = createNotificationRemoteView(notificationContent, pictureBitmap, R.layout.notification_small)
        val expandedView = createNotificationRemoteView(notificationContent, pictureBitmap, R.layout.notification_large)

        return NotificationCompat.Builder(this, notificationChannelId)
                .setSmallIcon(R.drawable.notification_palm)
                .setColor(ContextCompat.getColor(applicationContext, R.color.accent))
                .setAutoCancel(true)
                .setContent(collapsedView)
                .setCustomBigContentView(expandedView)
                .setContentIntent(createNotificationPendingIntent(notificationContent.url))
                .build()
    }


    private fun createNotificationRemoteView(notificationContent: NotificationContent, imageBitmap: Bitmap, @LayoutRes layoutResId: Int): RemoteViews {
        val title = notificationContent.title
        val message = notificationContent.message

        val notificationView = RemoteViews(packageName, layoutResId)
        notificationView.setImageViewBitmap(R.id.iv_notification_picture, imageBitmap)

        // An empty title falls back to the app name; the message is used as is.
        val headerTitle = if (title.isEmpty()) getString(R.string.app_name) else title

        notificationView.setTextViewText(R.id.tv_notification_title, headerTitle)
        notificationView.setTextViewText(R.id.tv_notification_message, message)

        return notificationView
    }

    private fun loadNotificationBitmap(pictureUrl: String?): Bitmap {
        return try {
            // Picasso's `get()` loads synchronously at 676 by 520 pixels. A null result is turned
            // into an exception so that it takes the same fallback path as a network failure.
            picassoImageLoader
                    .load(pictureUrl)
                    .resize(IMAGE_RESIZE_WIDTH, IMAGE_RESIZE_HEIGHT)
                    .placeholder(R.drawable.aidu_logo_pns_default)
                    .get() ?: throw Exception()
        } catch (error: Throwable) {
            // Any failure yields the default logo rendered from its vector drawable.
            getBitmapFromVectorDrawable(R.drawable.aidu_logo_pns_default)
        }
    }

    companion object {

        const val MSG_KEY = "msg"
        const val NOTIFICATION_ID = 0

        private const val OK_HTTP_TIMEOUT = 20L
        private const val IMAGE_RESIZE_WIDTH = 676
        private const val IMAGE_RESIZE_HEIGHT = 520
    }

}
