/*
 * Parses ISO offset date-time text into an OffsetDateTime and returns null for null input.
 * Malformed text makes the formatter throw a DateTimeParseException.
 */
package app.car.dao

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object DateTimeParser {
    @JvmField
    val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @JvmStatic
    fun parse(str: String?): OffsetDateTime? {
        return str?.let {
            FORMATTER.parse(it, OffsetDateTime::from)
        }
    }
}
