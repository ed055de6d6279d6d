/*
 * Click listener whose target type depends on kind. Kind 0 treats the target as a
 * DBMigrationActivity and runs the database migration. Kind 1 treats it as a SettingsFragment and
 * restarts the app. Any other kind treats it as a Dismissable and dismisses it. For the migration,
 * all rows are read on the IO dispatcher, then inserted into the saved car rating store on the
 * Main dispatcher. Each outcome is written to migrationState, and failures are also sent to
 * Crashlytics and DatabaseOperationStateLiveData. The caller must pair each kind with a target of
 * the matching type, or the cast throws.
 */
package app.ui

import android.os.Bundle
import android.view.View
import valvadex.ai_timothee_jouve1.Note_Voitures.ApplicationController
import valvadex.ai_timothee_jouve1.Note_Voitures.DBMigrationActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // The analytics log goes out first, before any migration work starts.
            0 -> with (target as DBMigrationActivity) {
                (application as ApplicationController).firebaseAnalytics.log(
                    Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, "db_migration_started")
                        putString(FirebaseAnalytics.Param.ITEM_NAME, "action_migrate_mode_3")
                        putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button")
                    }
                )
                // vfSteps moves to child 1 before the background work begins.
                vfSteps.displayedChild = 1
                // Start migration
                lateinit var cars: List<CarWithCarRating>
                // The read runs off the main thread, and the insert is handed back to Main below.
                launch(Dispatchers.IO) {
                    val dataBase = application.dataBase
                    val genericDAO = dataBase.migrationService()
                    try {
                        // If this read throws, the launch returns early, so the lateinit cars is
                        // always set before the insert reads it.
                        cars = genericDAO.selectAllCarModelWithCriteriaRating()
                    } catch (e: Exception) {
                        migrationState.value = DBMigrationState.MIGRATION_FAILED
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // postValue is used here because this branch runs on the IO dispatcher.
                        DatabaseOperationStateLiveData.postValue(DatabaseOperationState.READ_ERROR)
                        return@launch
                    }
                    // The insert, the count query and the analytics event all run in this block,
                    // in that order. A failure in any of them marks the migration as failed.
                    withContext(Dispatchers.Main) {
                        try {
                            val savedCarRatingDAO = dataBase.savedCarRatingDAO()
                            savedCarRatingDAO.batchInsertCarRating(ArrayList(cars))
                            migrationState.value = DBMigrationState.MIGRATION_ENDED
                            // Retrieve count of items in DB
                            val count = getDBCount(application.appContext)
                            val bundle = Bundle().apply {
                                putLong(FirebaseAnalytics.Param.VALUE, count.toLong())
                                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "car")
                            }
                            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle)
                        } catch (e: Exception) {
                            migrationState.value = DBMigrationState.MIGRATION_FAILED
                            FirebaseCrashlytics.getInstance().recordException(e)
                            // This branch runs on Main, so the value is set directly rather than
                            // posted.
                            DatabaseOperationStateLiveData.value = DatabaseOperationState.SAVE_ERROR
                        }
                    }
                }
            }
            1 -> with(target as SettingsFragment) {
                restartApp(requireContext())
            }
            else -> with(target as Dismissable) {
                dismiss()
            }
        }
    }

}
