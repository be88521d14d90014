/*
 * Works through the Calendar content provider: calendarId picks a calendar, addEvent inserts an
 * event in it and then a reminder row that points at the new event's id, and clearEvents deletes
 * events by their description suffix. Without calendar permission the provider throws
 * SecurityException, which both public methods catch. Failure is reported as false or silently
 * ignored, never thrown.
 */
package com.syneren.librarybase.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Writes the school calendar's events into the phone's calendar, each with a reminder, and clears
 * the events it wrote. Events are kept apart from the user's own by their description marker.
 */
public class SystemCalendarHelper {
    public static final SystemCalendarHelper instance = new SystemCalendarHelper();
    /** Appended to the description of every event this app writes. */
    public static final String MARKER = "\n[校历]";

    private SystemCalendarHelper() {
    }

    /**
     * Takes the first row of the Calendars table, in whatever order the provider returns it. Gives
     * -1 when there are no rows or no cursor; try-with-resources closes the cursor.
     */
    private long calendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    /**
     * Adds an all-day-start event at startMillis with a reminder reminderMinutes before it; false
     * when the phone has no calendar or the write is refused.
     */
    public boolean addEvent(Context context, String title, String description, long startMillis, int reminderMinutes) {
        try {
            long calendar = calendarId(context);
            if (calendar < 0) {
                return false;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendar);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description + MARKER);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            // The event lasts one hour: 60 * 60 * 1000 = 3,600,000 ms after startMillis.
            event.put(CalendarContract.Events.DTEND, startMillis + 60 * 60 * 1000L);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider rejects event inserts without a time zone, so the device's default zone
            // ID is stored.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (uri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The new event's id is the last segment of the returned URI, so ".../events/42" gives
            // 42, and the reminder row is tied to that id.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, reminderMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return true;
        } catch (SecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    public void clearEvents(Context context) {
        try {
            // LIKE with a leading % matches descriptions that end with the marker. addEvent always
            // appends it, so events without it are kept.
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.DESCRIPTION + " LIKE ?", new String[]{"%" + MARKER});
        } catch (SecurityException | IllegalArgumentException e) {
            // no calendar access: nothing was written either
        }
    }
}
