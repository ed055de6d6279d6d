/*
 * Sets the selected car's general comment in place and saves that car. It does nothing when no car
 * is selected.
 */
package app.car.dao

suspend fun editGeneralComment(
    viewModel: SavedCarsViewModel,
    editedGeneralComment: String
) {
    if (viewModel.selectedCar != null) {
        val car = viewModel.selectedCar!!.car
        car.generalComment = editedGeneralComment
        viewModel.repository.carDao.updateCar(car)
    }
}
