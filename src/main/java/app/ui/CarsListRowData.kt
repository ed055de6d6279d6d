/*
 * Holds one saved car row: its id, model, make and global mark.
 */
package app.ui

data class CarsListRowData(val id: Long, val model: String, val make: String, val globalMark: Double)
