/*
 * Shows a screen that migrates cars from a legacy database, and its companion check decides
 * whether to open that screen. The activity is its own coroutine scope on the main dispatcher. The
 * migrate button flips the ViewFlipper to its progress child and runs the migration on the IO
 * dispatcher. onDestroy cancels the scope's job, so pending work stops when the screen is
 * destroyed.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ViewFlipper
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.databinding.ActivityDbMigrationBinding
import valvadex.ai_timothee_jouve1.Note_Voitures.legacy.CarDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.MigrateCarsAction
import listener.DoneClickHandler
import app.car.dao.CarViewModel
import app.car.dao.RatingViewModel
import app.car.dao.RatingViewModelFactory
import app.car.dao.ViewModelFactory
import kotlin.coroutines.CoroutineContext

class DBMigrationActivity : AppCompatActivity(), CoroutineScope {

    /**
     * The Job is the parent of every coroutine launched from this activity, so one cancel stops
     * them all.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    private lateinit var binding: ActivityDbMigrationBinding
    lateinit var flipper: ViewFlipper

    /**
     * onCreate replaces this with the intent extra, or 1 when the extra is absent; startIfNeeded
     * fills that extra from the db_migration_mode value.
     */
    var appLaunchCount = 0L

    /**
     * Both view models are created on first access through factories that share the application's
     * repository.
     */
    val migrationViewModel: CarViewModel by viewModels {
        ViewModelFactory((application as ApplicationController).repository)
    }

    val dataViewModel: RatingViewModel by viewModels {
        RatingViewModelFactory(
            (application as ApplicationController).repository
        )
    }

    lateinit var carDatabase: CarDataBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDbMigrationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        flipper = binding.vfDbMigration

        // Get the number of times this app has been launched
        appLaunchCount = intent.getLongExtra("db_migration_app_launch_count", 1)

        binding.btnDbMigrationMigrate.setOnClickListener {
            // The in-progress step shows while the legacy database is read off the main thread.
            flipper.displayedChild = 1
            // The qualified this passes the activity rather than the coroutine scope.
            launch(Dispatchers.IO) { MigrateCarsAction(this@DBMigrationActivity).migrate() }
        }

        binding.btnDbMigrationDone.setOnClickListener(DoneClickHandler(this, 0))

    }

    override fun onDestroy() {
        super.onDestroy()
        // The context always holds a Job, so the non-null assertion cannot fail.
        coroutineContext[Job]!!.cancel(null)
    }

    override fun onBackPressed() {
        // Moves the whole task to the background before finishing this screen.
        moveTaskToBack(true)
        finish()
    }

    companion object {
        /**
         * Opens the migration from the launch screen when a legacy cars.db exists and its cars were
         * not migrated yet; returns whether it did.
         */
        fun startIfNeeded(activity: Activity): Boolean {
            val preferences = activity.getSharedPreferences("car_rate_shared_preferences", Context.MODE_PRIVATE)
            // For example, a missing flag with an existing cars.db falls through and opens the
            // screen; a true flag returns false.
            if (preferences.getBoolean("use_new_db_structure", false) || !activity.getDatabasePath("cars.db").exists()) {
                return false
            }
            val mode = (activity.application as ApplicationController).rcRepository.getInt("db_migration_mode")
            activity.startActivity(
                Intent(activity, DBMigrationActivity::class.java)
                    .putExtra("db_migration_app_launch_count", mode.toLong())
            )
            return true
        }
    }
}
