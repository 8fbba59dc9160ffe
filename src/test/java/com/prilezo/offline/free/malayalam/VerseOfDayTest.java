/*
 * Tests the verse of the day for language 25: the daily alarm with the verse and notifications it
 * leads to, the list of past verses with its share and read buttons, and the random pick that
 * skips every verse already used. All three tests share the application's preferences and one
 * DataBaseUser.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerseOfDayTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private DataBaseUser db;

    @Before
    public void noVerseStoredToday() {
        AppUtils.AppSharedPreferenceUtility.getInstance(app).putInt("language_selection", 25);
        AppUtils.AppSharedPreferenceUtility.getInstance(app).removeString("sloka_of_day");
        db = new DataBaseUser(app);
    }

    @Test
    public void theDailyAlarmAtSevenInTheEveningStoresAndNotifiesOneVerseADay() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Robolectric.buildService(NotifyingDailyService.class).create().startCommand(0, 1);
        // peekNextScheduledAlarm gives the earliest pending alarm without removing it, so
        // fireAlarm below sends that same alarm's PendingIntent.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(BootCompletedReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        // SlokamReceiver runs right after the fired alarm, on the same day; the count of one below
        // shows that the two triggers together store a single verse for language 25.
        new SlokamReceiver().onReceive(app, new Intent());
        db.OpenDataBase();
        List<GitaContentModel> stored = db.getVerseOfDay(25);
        assertEquals(1, stored.size());
        List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, notifications.size());
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(5).getLargeIcon());
        // Each of the two notifications must end with the stored translation, so any extra text
        // can only come before it; only notification 5 is required to have a large icon.
        for (Notification notification : notifications) {
            assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
                    .endsWith(stored.get(0).getTranslation()));
        }
    }

    @Test
    public void pastVersesAreListedToShareAndRead() {
        // BootCompletedReceiver, called directly, stores a verse, which then shows as the first
        // row of the list PartOfActivityTest.list gives for index 3.
        new BootCompletedReceiver().onReceive(app, new Intent());
        db.OpenDataBase();
        GitaContentModel verse = db.getVerseOfDay(25).get(0);
        PartOfActivity activity = Robolectric.buildActivity(PartOfActivity.class).setup().get();
        View row = PartOfActivityTest.list(activity, 3).getChildAt(0);
        assertEquals("Chapter " + verse.getChapter() + " : " + verse.getVerse(), PartOfActivityTest.text(row, R.id.book_num));
        assertEquals(verse.getTranslation(), PartOfActivityTest.text(row, R.id.content));

        row.findViewById(R.id.shareBtn).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // startsWith leaves room for more text after the translation; for chapter 2, verse 47, the
        // text opens "Bhagavad Gita 2:47", then two line breaks, then the translation.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Bhagavad Gita " + verse.getChapter() + ":"
                + verse.getVerse() + "\n\n" + verse.getTranslation()));

        row.findViewById(R.id.readBtn).performClick();
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("passFrom", 0));
        assertEquals(verse.getId(), shadowOf(activity).getResultIntent().getIntExtra("pass_id", 0));
    }

    @Test
    public void theRandomVerseIsNoneOfThePastVersesOfTheDay() throws Exception {
        db.CreateDataBase();
        db.OpenDataBase();
        for (int chapter = 1; chapter <= 17; chapter++) { // language 1 has one verse in each of its 18 chapters
            db.insertVerseOfDay(db.getSingleDetail(db.getIdMin(chapter, 1)).get(0));
        }
        // With the verses of chapters 1 to 17 stored as past verses, chapter 18's verse is the
        // only one left, so each of the five draws must return it; repeating the draw makes a
        // lucky pass less likely.
        for (int i = 0; i < 5; i++) {
            assertEquals(db.getIdMin(18, 1), db.getNonDuplicateRandomVerse(1, 1).get(0).getId());
        }
    }
}
