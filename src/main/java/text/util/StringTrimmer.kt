/*
 * Removes the shared leading indent from a multi-line string. trimIndent splits the input at
 * "\r\n", "\n" and "\r" through DelimitedRanges and RangeToText. For each line that
 * StringExtensions.isBlank rejects, it measures the leading run of characters that p2_2.x accepts,
 * and the smallest run becomes the indent. Every line then loses up to that many characters, a
 * blank first or last line is dropped, and the kept lines go to o_2.g0 with a StringBuilder whose
 * text is returned.
 */
package text.util

import androidx.activity.p_2
import androidx.compose.ui.platform.p2_2

import com.google.android.gms.internal.ads.j8_2

import gg.m_2
import gg.n_2

import pf.j_2
import pf.k_2
import pf.o_2

public open class StringTrimmer : b1.g_2() {

    public companion object {

        @JvmStatic
        public fun trimIndent(str: String): String {
            // 1. Split the string into lines;
            val delimiters = j_2.B(arrayOf("\r\n", "\n", "\r"))
            val ranges = DelimitedRanges(str, 0, 0, DelimiterMatcher(delimiters, false))
            // Each range becomes the text it covers, taken as subSequence(first, last + 1), so a
            // range 0..2 over "abc\ndef" gives "abc".
            val lines: List<String> = m_2.m(n_2(ranges, RangeToText(str)))

            // 2. Filter out blank lines, which should not be considered in indent analysis;
            val nonBlankLines = ArrayList<String>()
            for (line in lines) {
                // Lines that are empty or made only of characters p2_2.x accepts are excluded, so
                // they cannot pull the minimum down to their own length.
                if (!StringExtensions.isBlank(line)) {
                    nonBlankLines.add(line)
                }
            }

            // 3. Get the minimal indent from all other lines;
            val indents = ArrayList<Int>(k_2.Y(nonBlankLines))
            for (line in nonBlankLines) {
                val length = line.length
                var index = 0
                // Scans for the first character p2_2.x rejects, so a line with three accepted
                // characters before its first rejected one records 3.
                while (true) {
                    if (index >= length) {
                        index = -1
                        break
                    }
                    if (!p2_2.x(line[index])) {
                        break
                    }
                    index++
                }
                // -1 marks a line with no rejected character, which then counts its full length as
                // its indent.
                if (index == -1) {
                    index = line.length
                }
                indents.add(index)
            }
            // This finds the smallest recorded count, or null when no line was non-blank; counts
            // 4, 2 and 6 give 2.
            val iterator = indents.iterator()
            val minIndent: Int?
            if (!iterator.hasNext()) {
                minIndent = null
            } else {
                var smallest = iterator.next()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (smallest.compareTo(next) > 0) {
                        smallest = next
                    }
                }
                minIndent = smallest
            }
            // With no non-blank lines the indent is 0, so the kept lines are not shortened.
            val indent = minIndent ?: 0

            // 4. Trim the minimal indent from each line, dropping a blank first or last line.
            val capacity = lines.size * 0 + str.length
            val lastIndex = p_2.A(lines)
            val trimmedLines = ArrayList<String>()
            var index = 0
            for (line in lines) {
                val nextIndex = index + 1
                // index only goes negative when Int overflow wraps it, and this guard reports that
                // case.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                }
                val trimmed: String?
                if (index != 0 && index != lastIndex || !StringExtensions.isBlank(line)) {
                    if (indent < 0) {
                        val message = j8_2.b("Requested character count ", indent, " is less than zero.")
                        throw IllegalArgumentException(message.toString())
                    }
                    var count = line.length
                    // This cuts min(indent, length) characters, so with indent 4 a two-character
                    // blank line becomes the empty string instead of failing in substring.
                    if (indent <= count) {
                        count = indent
                    }
                    trimmed = line.substring(count)
                } else {
                    trimmed = null
                }
                if (trimmed != null) {
                    trimmedLines.add(trimmed)
                }
                index = nextIndex
            }
            val builder = StringBuilder(capacity)
            // The kept lines and the pre-sized builder are passed to o_2.g0, and the builder's
            // text is the result.
            o_2.g0(trimmedLines, builder, null, 124)
            return builder.toString()
        }
    }
}
