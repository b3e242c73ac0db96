/*
 * Robolectric tests that broadcast intents to NotificationPublisher and check what the shadowed
 * NotificationManager then holds. The helper sends one intent per id, drains the main looper so
 * the receiver runs, and returns the manager's shadow for assertions by id.
 */
package com.dortaria.universal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotification;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationPublisherTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ShadowNotificationManager broadcast(Integer... ids) {
        for (Integer id : ids) {
            Intent intent = new Intent(app, NotificationPublisher.class);
            // A null id sends an intent with no id extra; the first test expects that notification
            // under id 0.
            if (id != null) intent.putExtra(NotificationPublisher.NOTIFICATION_ID, id);
            app.sendBroadcast(intent);
        }
        // Sent broadcasts are only queued; idling the main looper delivers them before the manager
        // is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app.getSystemService(NotificationManager.class));
    }

    @Test
    public void broadcastsPostOneNotificationPerId() {
        // Three intents yield ids 3, 5 and 0.
        ShadowNotificationManager manager = broadcast(3, 5, null);
        assertEquals(3, manager.size());
        for (int id : new int[]{0, 3, 5}) {
            ShadowNotification notification = shadowOf(manager.getNotification(id));
            assertEquals("Program", notification.getContentTitle());
            assertEquals("angalia mstari wa kuimarisha wa siku", notification.getContentText());
        }
    }

    @Test
    public void tappingEachNotificationOpensMainActivity() throws Exception {
        ShadowNotificationManager manager = broadcast(3, 5);
        // Makes Robolectric reject started activities that no manifest entry resolves.
        shadowOf(app).checkActivities(true);
        for (int id : new int[]{3, 5}) {
            // Firing each PendingIntent should record one started activity, consumed next.
            manager.getNotification(id).contentIntent.send();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
