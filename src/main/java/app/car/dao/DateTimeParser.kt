package app.car.dao

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object DateTimeParser {
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /**
     * Null gives null; a string not in ISO offset form throws DateTimeParseException.
     */
    fun parse(str: String?): OffsetDateTime? {
        return str?.let {
            formatter.parse(it, OffsetDateTime::from)
        }
    }
}
