/*
 * Holds the views of an account and rewards screen as public fields, filled once by the
 * constructor from arguments that a concrete subclass supplies in a fixed order. Thirty-five views
 * are stored in final, non-null fields, and five more fields give some of those same view objects
 * second names. No binding logic lives here: the subclass maps the layout and drives rebinding
 * through ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so it is only used through a subclass that implements executeBindings and the other
 * ViewDataBinding hooks.
 */
public abstract class AccountBindingBase extends ViewDataBinding {

    /**
     * Final and marked non-null, so the constructor must be given a real view here, and the same
     * holds for every final view field down to footerText.
     */
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final LinearLayout planLayout;
    @NonNull
    public final LinearLayout planContainer;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final LinearLayout sectionThree;
    @NonNull
    public final LinearLayout sectionFour;
    @NonNull
    public final LinearLayout sectionFive;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView footerText;

    // The same views under the names the rewards screen and its listeners use.
    /** The coins balance (nameText, coinsAmount). */
    public TextView coinsText;
    /** The progress shown while coins are redeemed (loadingBar, progressBar). */
    public ProgressBar loadingSpinner;
    /** The refresh-coins button (cancelButton, btnRefreshCoins). */
    public Button refreshButton;
    /** The fifth rewards row, the one no other name reaches (rowOne, btnSocialRewards). */
    public LinearLayout rowFive;
    /** The fifth FAQ arrow, the one no other name reaches (editIcon, arrow2). */
    public ImageView expandIcon;

    /**
     * Takes thirty-five views by position and assigns each to the field of the same name. Many
     * parameters share a type, so swapping two arguments of one type still compiles but wires the
     * wrong view; callers must keep this exact order.
     */
    public AccountBindingBase(Object bindingComponent,View root,TextView emailText,TextView phoneText,TextView ageText,TextView countryText,TextView genderText,ImageView avatarImage,ImageView editIcon,ImageView bannerImage,ImageView coverImage,ImageView closeIcon,LinearLayout headerLayout,ImageView profileImage,Button saveButton,LinearLayout planLayout,LinearLayout planContainer,LinearLayout detailsLayout,Button cancelButton,LinearLayout rowOne,LinearLayout rowTwo,LinearLayout rowThree,LinearLayout rowFour,TextView nameText,TextView titleText,TextView subtitleText,ProgressBar loadingBar,LinearLayout sectionOne,LinearLayout sectionTwo,LinearLayout sectionThree,LinearLayout sectionFour,LinearLayout sectionFive,ScrollView scrollContainer,CircleImageView avatarView,TextView usernameText,LinearLayout infoLayout,TextView footerText) {
        // The 0 is the number of observable slots handed to ViewDataBinding, so this class
        // registers nothing it could be notified about.
        super(bindingComponent, root, 0);
            this.emailText = emailText;
            this.phoneText = phoneText;
            this.ageText = ageText;
            this.countryText = countryText;
            this.genderText = genderText;
            this.avatarImage = avatarImage;
            this.editIcon = editIcon;
            this.bannerImage = bannerImage;
            this.coverImage = coverImage;
            this.closeIcon = closeIcon;
            this.headerLayout = headerLayout;
            this.profileImage = profileImage;
            this.saveButton = saveButton;
            this.planLayout = planLayout;
            this.planContainer = planContainer;
            this.detailsLayout = detailsLayout;
            this.cancelButton = cancelButton;
            this.rowOne = rowOne;
            this.rowTwo = rowTwo;
            this.rowThree = rowThree;
            this.rowFour = rowFour;
            this.nameText = nameText;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.loadingBar = loadingBar;
            this.sectionOne = sectionOne;
            this.sectionTwo = sectionTwo;
            this.sectionThree = sectionThree;
            this.sectionFour = sectionFour;
            this.sectionFive = sectionFive;
            this.scrollContainer = scrollContainer;
            this.avatarView = avatarView;
            this.usernameText = usernameText;
            this.infoLayout = infoLayout;
            this.footerText = footerText;
            // Each alias receives the same object reference already stored in its source field, so
            // coinsText and nameText start as one view. The aliases are not final, so assigning
            // one of them later leaves the final field untouched, and from then on the two names
            // point at different views.
            this.coinsText = nameText;
            this.loadingSpinner = loadingBar;
            this.refreshButton = cancelButton;
            // rowFive takes rowOne and expandIcon takes editIcon, so changing visibility or
            // listeners through rowFive acts on the same row as rowOne.
            this.rowFive = rowOne;
            this.expandIcon = editIcon;
    }
}
