/*
 * Shows the saved cars in a ListView. The CarViewModel comes from a factory built on
 * ApplicationController's repository. On each emission of cars, the list goes to CarsListLoader,
 * and adapter.carsList is then sorted.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.os.Bundle
import android.widget.ListView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.car.dao.CarViewModel
import app.car.dao.ViewModelFactory
import app.ui.CarsListAdapter
import app.ui.CarsListLoader
import app.ui.CarsListRowData
import app.ui.LabelComparator

/**
 * The saved cars as a list of titles and general marks, sorted by title; a tap opens the car, a
 * long press starts selecting cars to delete.
 */
class CarsListActivity : AppCompatActivity() {
    @JvmField
    val viewModel: Lazy<CarViewModel> = viewModels {
        // The cast requires the app's Application class to be ApplicationController. The factory
        // runs on first access to value, which is the observe call in onCreate.
        ViewModelFactory((application as ApplicationController).repository)
    }

    lateinit var adapter: CarsListAdapter

    lateinit var carsListView: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cars_list)
        carsListView = findViewById(R.id.cars_list_view)!!
        viewModel.value.cars.observe(this) {
            CarsListLoader(this)(it)
            // Sorting comes after the loader, so adapter must be assigned by then; reading the
            // lateinit earlier throws UninitializedPropertyAccessException. The label comparison
            // ignores case.
            adapter.carsList.sortWith(LabelComparator<CarsListRowData>(String.CASE_INSENSITIVE_ORDER, adapter))
        }
    }
}
