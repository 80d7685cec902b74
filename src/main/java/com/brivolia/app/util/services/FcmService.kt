/*
 * Firebase messaging service that stores each new token in the injected Session and posts a
 * notification for each message carrying a notification payload. A tap on the notification opens
 * MainActivity, and on Android O and newer the channel is created first.
 */
package com.brivolia.app.util.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.brivolia.app.R
import com.brivolia.app.presentation.Session
import com.brivolia.app.presentation.screens.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import javax.inject.Inject

private const val CHANNEL_ID = "brivolia_messages"

/**
 * Stores the push token for the next login and shows each push message as a notification.
 */
class FcmService : FirebaseMessagingService() {

    @Inject
    lateinit var session: Session

    override fun onCreate() {
        // Injection comes first, because the token and message callbacks read the lateinit
        // session.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * The token is sent to the server with the next login.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        session.fcm_token = token
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Messages without a notification part, such as data-only ones, end here and show nothing.
        val notification = message.notification ?: return
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs for every message; recreating an existing channel id keeps the user's
            // settings for it.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
        // The id is the current millisecond time cut to an Int, so notifications posted at
        // different moments usually get different ids and stay side by side. Two posted in the
        // same millisecond share one id.
        manager.notify(System.currentTimeMillis().toInt(), builder.build())
    }
}
