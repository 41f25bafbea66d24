package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Base binding for a filter screen: a header, content and footer, two labelled spinners and a
 * list. All views are final and assigned once.
 */
public abstract class FilterListBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SmartMaterialSpinner spinnerFirst;
    @NonNull
    public final SmartMaterialSpinner spinnerSecond;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final TextView labelFirstText;
    @NonNull
    public final TextView labelSecondText;

    // The same views under the names the genre and network screens use.
    /** The first segment button (labelFirstText, filter_btn). */
    public TextView startButton;
    /** The second segment button (labelSecondText, filter_btn_allgenres). */
    public TextView endButton;
    /** The row of filter spinners (footerLayout, selected_genre_left). */
    public LinearLayout filterLayout;
    /** The sort spinner (spinnerSecond, planets_spinner_sort). */
    public SmartMaterialSpinner sortSpinner;
    /** The grid (listRecycler, recyclerView). */
    public RecyclerView recyclerView;
    /** headerLayout, under the name the screen's listeners use. */
    public LinearLayout emptyView;
    /** spinnerFirst, under the name the screen's listeners use. */
    public SmartMaterialSpinner genreSpinner;
    /** spinnerFirst, under the name the screen's listeners use. */
    public SmartMaterialSpinner genresSpinner;
    /** titleText, under the name the screen's listeners use. */
    public TextView placeholder;
    /** labelFirstText, under the name the screen's listeners use. */
    public TextView selectionTitle;
    /** labelSecondText, under the name the screen's listeners use. */
    public TextView sortTitle;
    /** labelFirstText, under the name the screen's listeners use. */
    public TextView filterButton;
    /** labelSecondText, under the name the screen's listeners use. */
    public TextView actionButton;
    /** labelSecondText, under the name the screen's listeners use. */
    public TextView settingsButton;
    /** footerLayout, under the name the screen's listeners use. */
    public LinearLayout suggestionsLayout;

    /**
     * The order is checked only by position. The three LinearLayouts, the two spinners and the
     * three TextViews each share a type, so a swap would compile but bind the wrong view.
     */
    public FilterListBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout, LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout, TextView titleText, SmartMaterialSpinner spinnerFirst, SmartMaterialSpinner spinnerSecond, RecyclerView listRecycler, TextView labelFirstText, TextView labelSecondText) {
        // There are no observable local fields, so no change callbacks are registered.
        super(bindingComponent, root, 0);
       this.rootLayout=rootLayout;
        this.headerLayout=headerLayout;
        this.contentLayout=contentLayout;
        this.footerLayout=footerLayout;
        this.titleText=titleText;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.listRecycler = listRecycler;
        this.labelFirstText = labelFirstText;
        this.labelSecondText= labelSecondText;
        this.startButton = labelFirstText;
        this.endButton = labelSecondText;
        this.filterLayout = footerLayout;
        this.sortSpinner = spinnerSecond;
        this.recyclerView = listRecycler;
        this.emptyView = headerLayout;
        this.genreSpinner = spinnerFirst;
        this.genresSpinner = spinnerFirst;
        this.placeholder = titleText;
        this.selectionTitle = labelFirstText;
        this.sortTitle = labelSecondText;
        this.filterButton = labelFirstText;
        this.actionButton = labelSecondText;
        this.settingsButton = labelSecondText;
        this.suggestionsLayout = footerLayout;
    }


}
