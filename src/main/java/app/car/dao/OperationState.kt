/*
 * The stages of a delete operation, from idle through deleting to success or failure.
 */
package app.car.dao

enum class OperationState {
    NONE,
    DELETING,
    SUCCESS,
    FAILED,
}
