/*
 * Concrete binding for a user profile screen with coin actions, reward buttons and five question
 * headers, each with an arrow and an answer. The public constructor asks the data binding library
 * to find every mapped view under the root and collect them into an array by slot. The private
 * constructor casts each slot to its view type and hands the views to the base class, then tags
 * the root and schedules the first bind. After that only a dirty flag is tracked: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserProfileBinding extends AccountBindingBase {
    /**
     * Maps 37 layout view ids to slots 1 through 37; slot 0 is left for the root view.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    /**
     * No observed field is tracked, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        VIEW_IDS.put(R.id.scrollView, 1);
        VIEW_IDS.put(R.id.progressBar, 2);
        VIEW_IDS.put(R.id.userInfoLayout, 3);
        VIEW_IDS.put(R.id.btn_close_arrow, 4);
        VIEW_IDS.put(R.id.userAvatar, 5);
        VIEW_IDS.put(R.id.userName, 6);
        VIEW_IDS.put(R.id.premiumStatusLayout, 7);
        VIEW_IDS.put(R.id.premiumStatus, 8);
        VIEW_IDS.put(R.id.userEmail, 9);
        VIEW_IDS.put(R.id.dateIcon, 10);
        VIEW_IDS.put(R.id.expirationDate, 11);
        VIEW_IDS.put(R.id.coinsAmount, 12);
        VIEW_IDS.put(R.id.btnRefreshCoins, 13);
        VIEW_IDS.put(R.id.btnSpendCoins, 14);
        VIEW_IDS.put(R.id.btnDailyReward, 15);
        VIEW_IDS.put(R.id.btnDailyRewards, 16);
        VIEW_IDS.put(R.id.btnAdRewards, 17);
        VIEW_IDS.put(R.id.btnSocialRewards, 18);
        VIEW_IDS.put(R.id.btnVideoRewards, 19);
        VIEW_IDS.put(R.id.btnWebsiteRewards, 20);
        VIEW_IDS.put(R.id.btnGameRewards, 21);
        VIEW_IDS.put(R.id.btnLikeCommentRewards, 22);
        VIEW_IDS.put(R.id.question1_header, 23);
        VIEW_IDS.put(R.id.arrow1, 24);
        VIEW_IDS.put(R.id.answer1, 25);
        VIEW_IDS.put(R.id.question2_header, 26);
        VIEW_IDS.put(R.id.arrow2, 27);
        VIEW_IDS.put(R.id.answer2, 28);
        VIEW_IDS.put(R.id.question3_header, 29);
        VIEW_IDS.put(R.id.arrow3, 30);
        VIEW_IDS.put(R.id.answer3, 31);
        VIEW_IDS.put(R.id.question4_header, 32);
        VIEW_IDS.put(R.id.arrow4, 33);
        VIEW_IDS.put(R.id.answer4, 34);
        VIEW_IDS.put(R.id.question5_header, 35);
        VIEW_IDS.put(R.id.arrow5, 36);
        VIEW_IDS.put(R.id.answer5, 37);
    }

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Thirty-eight slots cover the 37 mapped ids plus the root in slot 0; a view the layout
        // lacks leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, null, VIEW_IDS));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots are cast in the order the base constructor expects, not in slot order. answer1 is
        // mapped to 25, so objArr[25] goes first as a TextView, and btn_close_arrow, mapped to 4,
        // is the twelfth argument as an ImageView. A view whose type differs from its cast fails
        // with ClassCastException.
        super(bindingComponent, root, (TextView) objArr[25], (TextView) objArr[28], (TextView) objArr[31],
                (TextView) objArr[34], (TextView) objArr[37], (ImageView) objArr[24], (ImageView) objArr[27],
                (ImageView) objArr[30], (ImageView) objArr[33], (ImageView) objArr[36], (LinearLayout) objArr[17],
                (ImageView) objArr[4], (Button) objArr[15], (LinearLayout) objArr[16], (LinearLayout) objArr[21],
                (LinearLayout) objArr[22], (Button) objArr[13], (LinearLayout) objArr[18], (LinearLayout) objArr[14],
                (LinearLayout) objArr[19], (LinearLayout) objArr[20], (TextView) objArr[12], (TextView) objArr[11],
                (TextView) objArr[8], (ProgressBar) objArr[2], (LinearLayout) objArr[23], (LinearLayout) objArr[26],
                (LinearLayout) objArr[29], (LinearLayout) objArr[32], (LinearLayout) objArr[35],
                (ScrollView) objArr[1], (CircleImageView) objArr[5], (TextView) objArr[9],
                (LinearLayout) objArr[3], (TextView) objArr[6]);
        // Marks every bit dirty; invalidateAll below then replaces this value with 1.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) objArr[0]).setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings hold when
        // writing it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
