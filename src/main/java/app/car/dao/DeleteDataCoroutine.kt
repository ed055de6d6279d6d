/*
 * Deletes all car data and reports SUCCESS only for a positive deleted count. When nothing is
 * deleted, the state becomes FAILED.
 */
package app.car.dao

suspend fun deleteData(viewModel: V4SettingsViewModel) {
    val deletedCount = viewModel.carRepository.deleteAllCarData()
    viewModel.deleteState.value =
        if (deletedCount > 0) OperationState.SUCCESS else OperationState.FAILED
}
