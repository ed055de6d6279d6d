/*
 * Finds the views of activity_evaluation by id once and keeps them in final fields. A binding is
 * created in one of two ways. inflate inflates the layout and optionally adds it to a parent,
 * while bind works on a root that is already inflated. Both end in the private constructor, which
 * fails at once if any view is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import valvadex.ai_timothee_jouve1.Note_Voitures.R;

/** Hand-written view binding of res/layout/activity_evaluation.xml. */
public final class ActivityEvaluationBinding {
    public final LinearLayout root;
    public final MaterialButton btnSaveCar;
    public final MaterialAutoCompleteTextView autocompleteBrand;
    public final MaterialAutoCompleteTextView autocompleteModel;
    public final TextInputEditText tietEvaluationComment;
    public final AdView adviewEvaluationBanner1;
    public final LinearLayout linearCategoryGroupContainer;

    private ActivityEvaluationBinding(View root) {
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        this.root = (LinearLayout) root;
        btnSaveCar = find(root, R.id.btn_save_car);
        autocompleteBrand = find(root, R.id.autocomplete_brand);
        autocompleteModel = find(root, R.id.autocomplete_model);
        tietEvaluationComment = find(root, R.id.tiet_evaluation_comment);
        adviewEvaluationBanner1 = find(root, R.id.adview_evaluation_banner_1);
        linearCategoryGroupContainer = find(root, R.id.linear_category_group_container);
    }

    public LinearLayout getRoot() { return root; }

    public static ActivityEvaluationBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityEvaluationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params. The root is added to the parent afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_evaluation, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityEvaluationBinding bind(View root) { return new ActivityEvaluationBinding(root); }

    private static <T extends View> T find(View root, int id) {
        // Because the generic cast is unchecked, a view of another type fails with
        // ClassCastException at the field assignment, not here.
        T view = root.findViewById(id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        return view;
    }
}
