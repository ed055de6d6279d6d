/*
 * Maps any value to its toString text, for use as a label.
 */
package app.ui

object ToStringMapper : Function1<Any, String> { override fun invoke(value: Any): String = value.toString() }
