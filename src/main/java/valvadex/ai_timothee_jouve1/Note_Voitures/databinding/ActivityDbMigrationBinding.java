/*
 * Holds the views of the database-migration screen, whose inflated root is itself the ViewFlipper,
 * with two buttons inside it. Both inflate overloads inflate without attaching, add the view to
 * the parent only when asked, then pass the root to bind, which runs the constructor and looks up
 * each button once through find.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;
import com.google.android.material.button.MaterialButton;
import valvadex.ai_timothee_jouve1.Note_Voitures.R;

/** Hand-written view binding of res/layout/activity_db_migration.xml (the root is the ViewFlipper). */
public final class ActivityDbMigrationBinding {
    public final ViewFlipper root;
    public final ViewFlipper vfDbMigration;
    public final MaterialButton btnDbMigrationMigrate;
    public final MaterialButton btnDbMigrationDone;

    private ActivityDbMigrationBinding(View root) {
        this.root = (ViewFlipper) root;
        vfDbMigration = this.root;
        // find throws a NullPointerException naming the missing resource, so a layout lacking
        // either button fails as soon as the binding is made, not on the first click.
        btnDbMigrationMigrate = find(root, R.id.btn_db_migration_migrate);
        btnDbMigrationDone = find(root, R.id.btn_db_migration_done);
    }

    public ViewFlipper getRoot() { return root; }

    public static ActivityDbMigrationBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityDbMigrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_db_migration, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityDbMigrationBinding bind(View root) { return new ActivityDbMigrationBinding(root); }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        return view;
    }
}
