package text.util

import kotlin.jvm.internal.Lambda

/**
 * Maps an index range to the part of [text] that it covers.
 */
public class RangeToText(
    @JvmField public val text: CharSequence,
) : Lambda<String>(1), Function1<IntRange, String> {

    /**
     * range.last is inclusive, hence the + 1. The range 2..4 yields the characters at 2, 3 and 4.
     */
    override operator fun invoke(range: IntRange): String =
        text.subSequence(range.first, range.last + 1).toString()
}
