/*
 * Posts a status-bar notification each time this receiver gets a broadcast. The intent's extras
 * supply the notification id, ticker text and body text. Tapping the notification starts
 * AppActivity as a launcher entry in a new task.
 */
package org.cocos2dx.javascript;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jhsg.aowan.az.R;

public class AlarmReceiver extends BroadcastReceiver {

    
    @Override
    public void onReceive(Context context, Intent intent) {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = new Notification();
    
    Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
    notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
    notificationIntent.setClass(context, AppActivity.class);
    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    
    PendingIntent contentIntent = PendingIntent.getActivity(context, intent.getIntExtra("id", (int)System.currentTimeMillis()),
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    notification.icon = R.drawable.ic_launcher;
    
    notification.tickerText = intent.getStringExtra("tickerText");
    
    notification.when = System.currentTimeMillis();
    
    notification.flags |= Notification.FLAG_AUTO_CANCEL;
    
    notification.number = 1;
    
    notification.defaults = Notification.DEFAULT_SOUND;
    
    notification.audioStreamType = Notification.STREAM_DEFAULT;
    
    // recoverBuilder turns the fields set above into a Builder, so the icon, sound, flags and
    // number carry over. The title is the app name.
    notification = Notification.Builder.recoverBuilder(context, notification).setContentTitle(context.getResources().getString(R.string.app_name))
            .setContentText(intent.getStringExtra("contentText")).setContentIntent(contentIntent).build();
    
    // The tag is the app name and the id comes from the extra, so a later broadcast with the same
    // id replaces the earlier notification.
    notificationManager.notify(context.getResources().getString(R.string.app_name),
                
                    intent.getIntExtra("id", (int)System.currentTimeMillis()), notification);
    }
}
