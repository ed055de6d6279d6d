package valvadex.ai_timothee_jouve1.Note_Voitures

import android.os.Bundle
import android.widget.ViewFlipper
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.databinding.ActivityDbMigrationBinding
import valvadex.ai_timothee_jouve1.Note_Voitures.legacy.CarDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.ui.ClickHandler
import listener.DoneClickHandler
import app.car.dao.CarViewModel
import app.car.dao.RatingViewModel
import app.car.dao.RatingViewModelFactory
import app.car.dao.ViewModelFactory
import kotlin.coroutines.CoroutineContext

class DBMigrationActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Main dispatcher so coroutines launched here can touch views; the dedicated Job lets
     * onDestroy cancel them all at once.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    private lateinit var binding: ActivityDbMigrationBinding
    private lateinit var flipper: ViewFlipper

    private var appLaunchCount = 0L

    /**
     * The cast fails at first access unless the application is ApplicationController.
     */
    private val migrationViewModel: CarViewModel by viewModels {
        ViewModelFactory((application as ApplicationController).repository)
    }

    private val dataViewModel: RatingViewModel by viewModels {
        RatingViewModelFactory(
            (application as ApplicationController).repository
        )
    }

    private lateinit var carDatabase: CarDataBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDbMigrationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        flipper = binding.vfDbMigration

        // Get the number of times this app has been launched
        appLaunchCount = intent.getLongExtra("db_migration_app_launch_count", 1)

        binding.btnDbMigrationMigrate.setOnClickListener(ClickHandler(this, 0))

        binding.btnDbMigrationDone.setOnClickListener(DoneClickHandler(this, 0))

    }

    override fun onDestroy() {
        super.onDestroy()
        // The Job is always present because the context was built with Job(); cancelling stops
        // pending work that would outlive this screen.
        coroutineContext[Job]!!.cancel(null)
    }

    override fun onBackPressed() {
        // Back sends the task to the background and closes this screen rather than returning to
        // the previous one.
        moveTaskToBack(true)
        finish()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
