/*
 * Gives typed access to the views of the saved-car layout. inflate builds the view tree from
 * R.layout.activity_saved_car, adds it to a parent only when asked, and hands it to bind, which
 * calls the private constructor. The constructor looks up every view once through find and keeps
 * it in a final field. Nothing is looked up again later, so a view swapped into the tree after
 * binding is not seen through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import valvadex.ai_timothee_jouve1.Note_Voitures.R;

/** Hand-written view binding of res/layout/activity_saved_car.xml. */
public final class ActivitySavedCarBinding {
    public final LinearLayout root;
    public final LinearLayout ctlResults;
    public final AdView adviewSavedCarBanner1;
    public final LinearLayout linearResultsCardsLayout;
    /** The same view as linearResultsCardsLayout: SavedCarResultsBinder clears it before adding the cards again. */
    public final LinearLayout llResults;
    public final TextView tvResultsGeneralMarkValue;
    public final RatingBar progressResultsGeneralMark;
    public final TextView tvVfComment;
    public final ViewFlipper vfResultsComment;
    public final MaterialButton btnVfCommentAdd;
    public final ImageButton imgbtnResultsCommentEdit;
    public final TextInputEditText tietVfComment;
    public final MaterialButton btnVfCommentCancel;
    public final MaterialButton btnVfCommentSave;
    public final TextView tvSavedDate;

    private ActivitySavedCarBinding(View root) {
        // bind needs a LinearLayout as root; any other view type throws ClassCastException here,
        // before any lookup runs.
        this.root = (LinearLayout) root;
        ctlResults = find(root, R.id.ctl_results);
        adviewSavedCarBanner1 = find(root, R.id.adview_saved_car_banner_1);
        linearResultsCardsLayout = find(root, R.id.linear_results_cards_layout);
        llResults = linearResultsCardsLayout;
        tvResultsGeneralMarkValue = find(root, R.id.tv_results_general_mark_value);
        progressResultsGeneralMark = find(root, R.id.progress_results_general_mark);
        tvVfComment = find(root, R.id.tv_vf_comment);
        vfResultsComment = find(root, R.id.vf_results_comment);
        btnVfCommentAdd = find(root, R.id.btn_vf_comment_add);
        imgbtnResultsCommentEdit = find(root, R.id.imgbtn_results_comment_edit);
        tietVfComment = find(root, R.id.tiet_vf_comment);
        btnVfCommentCancel = find(root, R.id.btn_vf_comment_cancel);
        btnVfCommentSave = find(root, R.id.btn_vf_comment_save);
        tvSavedDate = find(root, R.id.tv_saved_date);
    }

    public LinearLayout getRoot() { return root; }

    /**
     * With no parent the inflater cannot build layout params, so the layout_ attributes of the
     * layout's root element are dropped.
     */
    public static ActivitySavedCarBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivitySavedCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params from parent.
        // The view is added afterwards only on request, and attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_saved_car, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivitySavedCarBinding bind(View root) { return new ActivitySavedCarBinding(root); }

    /**
     * T is inferred from the field being assigned, so a view of another class throws
     * ClassCastException there. A missing id throws with the full resource name, such as
     * package:id/tv_saved_date, so the absent view can be identified.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        return view;
    }
}
