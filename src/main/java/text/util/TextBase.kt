/*
 * Declares TextBase as an open, empty subclass of TextFunctionsBase, which StringExtensions
 * extends.
 */
package text.util

public open class TextBase : TextFunctionsBase()
