/*
 * Singleton receiver function that calls e on its receiver with key v1.r_2.h_4 and Unit.
 */
package app.ui

internal object SemanticsMarkerAction : (v1.x_2) -> Unit {
        override fun invoke(receiver: v1.x_2) {
            val propertySet = receiver
            val properties = v1.u_2.a
            val key1 = v1.r_2.h_4
            propertySet.e(key1, Unit)
        }
    }
