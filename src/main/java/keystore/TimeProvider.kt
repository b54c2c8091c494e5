package keystore

import android.content.Context
import android.text.format.DateUtils
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The current time and the local-time calculations built on it. Hours are wall-clock hours of the
 * device's time zone.
 */
object TimeProvider {
    /**
     * Epoch milliseconds.
     */
    fun now(): Long = System.currentTimeMillis()

    /**
     * Whole hours, rounded down, from now until the next time the clock shows hour:00. At exactly
     * hour:00 the next one is a day later, so the result is 0 to 24.
     */
    fun hoursUntil(hour: Int): Long {
        val now = ZonedDateTime.now()
        var next = now.toLocalDate().atTime(hour, 0).atZone(now.zone)
        if (!next.isAfter(now)) {
            next = next.plusDays(1)
        }
        return Duration.between(now, next).toHours()
    }

    /**
     * Epoch milliseconds of hour:00 today, which may already be past.
     */
    fun getTimeAtHour(hour: Int): Long =
        LocalDate.now().atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * True when the hour of time lies in [startHour, endHour), e.g. 9:59 is within (9, 10) and
     * 10:00 is not.
     */
    fun isWithinHours(startHour: Int, endHour: Int, time: Long): Boolean {
        val hour = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).hour
        return hour in startHour until endHour
    }

    /**
     * Within a week, the elapsed time ("5 min. ago", "Yesterday"); older times as formatTime
     * gives them.
     */
    fun formatRelative(context: Context, timestamp: Long): String {
        val now = now()
        return if (now - timestamp < DateUtils.WEEK_IN_MILLIS) {
            DateUtils.getRelativeTimeSpanString(
                timestamp,
                now,
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            ).toString()
        } else {
            formatTime(context, timestamp)
        }
    }

    /**
     * Date and time in the device's locale and 12/24-hour setting.
     */
    fun formatTime(context: Context, timestamp: Long): String =
        DateUtils.formatDateTime(
            context,
            timestamp,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_MONTH
        )
}
