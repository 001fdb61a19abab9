/*
 * Checks under Robolectric what AlarmReceiver must post for an intent with an id, ticker text and
 * content text. It expects one notification titled with the app name, removed on tap, whose tap
 * intent starts AppActivity the way the launcher does.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.jhsg.aowan.az.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Test
    public void broadcastPostsNotificationThatOpensAppActivity() {
        Application context = RuntimeEnvironment.getApplication();
        new AlarmReceiver().onReceive(context, new Intent().putExtra("id", 5)
                .putExtra("tickerText", "Energy full").putExtra("contentText", "Come back and play"));

        String appName = context.getString(R.string.app_name);
        // The notification is found by tag and id, here the app name and the intent's id 5, so the
        // receiver must post it under exactly that pair.
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(appName, 5);
        assertEquals(appName, shadowOf(notification).getContentTitle().toString());
        assertEquals("Come back and play", shadowOf(notification).getContentText().toString());
        assertEquals("Energy full", notification.tickerText.toString());
        assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
        // The flag bit set means the notification is dismissed once tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // Robolectric keeps the intent wrapped in the PendingIntent, so it can be inspected
        // without being sent.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, opened.getAction());
        assertTrue(opened.hasCategory(Intent.CATEGORY_LAUNCHER));
    }
}
