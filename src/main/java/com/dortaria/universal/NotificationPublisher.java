/*
 * Receives a broadcast and posts a notification that opens MainActivity when tapped. onReceive
 * reads the id extra and passes it to getNotification, which builds the notification with a launch
 * PendingIntent keyed by that id. The manager then posts the result under the same id.
 */
package com.dortaria.universal;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.garbetia.styles.R;

public class NotificationPublisher extends BroadcastReceiver {

    private static final String TAG = "NotificationPublisher";

    /**
     * Extra key under which the sender of the broadcast passes the id that onReceive reads.
     */
    public static String NOTIFICATION_ID = "notification-id";

    public static String NOTIFICATION = "notification";

    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing extra gives id 0. Posting with an id that is already shown replaces that
        // notification instead of adding a second one.
        int id=intent.getIntExtra(NOTIFICATION_ID,0);
        Log.d(TAG, "onReceive: "+id);
        notificationManager.notify(id,getNotification(id,context));
        this.context=context;
    }

    private Notification getNotification(int id, Context context) {
        Intent notifyIntent = new Intent(context, MainActivity.class);
        // The request code is the notification's id, so each notification has its own
        // PendingIntent, and FLAG_ONE_SHOT lets it be sent only once.
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(context, id, notifyIntent,
                PendingIntent.FLAG_ONE_SHOT);

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(context.getResources().getString(co.mobiwise.library.R.string.app_name));
        builder.setContentText("angalia mstari wa kuimarisha wa siku");
        builder.setLargeIcon(largeIcon);
        // The notification is removed from the shade once the user taps it.
        builder.setAutoCancel(true);
        // Alternating off and on times in milliseconds: wait 100, vibrate 500, wait 100, vibrate
        // 500.
        builder.setVibrate(new long[]{100, 500, 100, 500});
        builder.setSound(defaultSoundUri);
        builder.setCategory(Notification.CATEGORY_MESSAGE);
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentIntent(notifyPendingIntent);

        return builder.build();
    }

}
