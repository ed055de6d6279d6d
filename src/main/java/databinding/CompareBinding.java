/*
 * Gives typed access to the comparison screen's views. bind looks up each view with find and
 * passes them to the public constructor, which only stores them. Code that already holds the views
 * can call the constructor directly and skip the lookups. The inflate methods work as in the
 * saved-car binding: inflate unattached, add to the parent if asked, then bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import valvadex.ai_timothee_jouve1.Note_Voitures.R;

/** Hand-written view binding of res/layout/activity_compare.xml; CompareActivity builds it with the public constructor. */
public final class CompareBinding {
    /**
     * Unlike the other fields, root is not checked through find; bind casts it, so a root that is
     * not a LinearLayout throws ClassCastException.
     */
    public final LinearLayout root;
    public final MaterialButton btnFCarName;
    public final MaterialButton btnSCarName;
    /** linear_compare_header: the bar above the scrolled results, selected while they are scrolled. */
    public final LinearLayout appBar;
    /** linear_compare_results_container: receives the category cards. */
    public final LinearLayout resultsContainer;
    public final NestedScrollView scroll;
    /** The same view as scroll. */
    public final NestedScrollView scrollView;
    public final TextView tvCompareFCarCriteriaCount;
    public final TextView tvCompareFCarGeneralMark;
    public final TextView tvCompareSCarCriteriaCount;
    public final TextView tvCompareSCarGeneralMark;

    public CompareBinding(LinearLayout root, MaterialButton btnFCarName, MaterialButton btnSCarName, LinearLayout appBar,
            LinearLayout resultsContainer, NestedScrollView scroll, TextView tvCompareFCarCriteriaCount,
            TextView tvCompareFCarGeneralMark, TextView tvCompareSCarCriteriaCount, TextView tvCompareSCarGeneralMark) {
        this.root = root;
        this.btnFCarName = btnFCarName;
        this.btnSCarName = btnSCarName;
        this.appBar = appBar;
        this.resultsContainer = resultsContainer;
        this.scroll = scroll;
        this.scrollView = scroll;
        this.tvCompareFCarCriteriaCount = tvCompareFCarCriteriaCount;
        this.tvCompareFCarGeneralMark = tvCompareFCarGeneralMark;
        this.tvCompareSCarCriteriaCount = tvCompareSCarCriteriaCount;
        this.tvCompareSCarGeneralMark = tvCompareSCarGeneralMark;
    }

    public LinearLayout getRoot() { return root; }

    /**
     * With no parent, the layout_ attributes of the layout's root element are not applied.
     */
    public static CompareBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * parent only supplies layout params during inflation; attachToParent true with a null parent
     * fails at addView.
     */
    public static CompareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_compare, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static CompareBinding bind(View root) {
        // Each find call takes its type from the constructor parameter in the same position, so
        // this argument order decides which id fills which field. A missing id throws
        // NullPointerException before the constructor runs.
        return new CompareBinding((LinearLayout) root, find(root, R.id.btn_compare_f_car_name), find(root, R.id.btn_compare_s_car_name),
                find(root, R.id.linear_compare_header), find(root, R.id.linear_compare_results_container), find(root, R.id.scroll_compare),
                find(root, R.id.tv_compare_f_car_criteria_count), find(root, R.id.tv_compare_f_car_general_mark),
                find(root, R.id.tv_compare_s_car_criteria_count), find(root, R.id.tv_compare_s_car_general_mark));
    }

    /**
     * The exception text carries the full resource name from getResourceName, so the absent id can
     * be found in the layout.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        return view;
    }
}
