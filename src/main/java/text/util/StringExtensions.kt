package text.util

import androidx.compose.ui.platform.p2_2

public open class StringExtensions : TextBase() {

    /**
     * regionMatchesAt relies on Java's String.regionMatches, which returns false instead of
     * throwing when an offset is negative or a region runs past its string. isBlank treats an
     * empty sequence as blank.
     */
    public companion object {

        /**
         * Returns `true` if [sequence] is empty or all of its characters are whitespace.
         */
        @JvmStatic
        public fun isBlank(sequence: CharSequence): Boolean =
            sequence.length == 0 || IntRange(0, sequence.length - 1).all { p2_2.x(sequence[it]) }

        /**
         * Checks whether a region of [text] starting at [thisOffset] equals the region of [other]
         * starting at [otherOffset], both [length] characters long.
         */
        @JvmStatic
        public fun regionMatchesAt(
            thisOffset: Int,
            otherOffset: Int,
            length: Int,
            text: String,
            other: String,
            ignoreCase: Boolean,
        ): Boolean =
            if (!ignoreCase)
                (text as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
            else
                (text as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)

        /**
         * Returns `true` if [text] starts with [prefix].
         */
        @JvmStatic
        public fun startsWith(text: String, prefix: String): Boolean =
            (text as java.lang.String).startsWith(prefix)
    }
}
