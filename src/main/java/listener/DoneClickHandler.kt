/*
 * Opens V4MainActivity from the migration screen, then finishes the migration screen so it leaves
 * the back stack.
 */
package listener

import android.content.Intent
import android.view.View
import valvadex.ai_timothee_jouve1.Note_Voitures.DBMigrationActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.V4MainActivity

/**
 * "Done" of the migration: leaves for the main screen. [kind] is the caller's listener kind; 0 is
 * the only one.
 */
class DoneClickHandler(private val activity: DBMigrationActivity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, V4MainActivity::class.java))
        activity.finish()
    }
}
