/*
 * Binds a settings layout to a MovieDetailViewModel2. The public constructor has mapBindings
 * collect the layout's views into a 63-slot array, hands them to SettingsBinding, keeps five cards
 * of its own and calls invalidateAll to schedule the first pass. executeBindings reads up to five
 * observable Boolean fields of the view model and sets the visibility of a header button, two
 * option layouts and five cards; the other views are only located here. dirtyFlags is the shared
 * state: setViewModel, invalidateAll and onFieldChange set bits under the object's lock, and
 * executeBindings takes and clears them, then uses them to choose which fields to read and which
 * views to update. The included toolbar binding follows this binding's lifecycle owner,
 * invalidation and pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewmodel.MovieDetailViewModel2;

public final class SettingsBinding2 extends SettingsBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        // Records one include: the view in slot 1 contains main_toolbar_others, and mapBindings
        // puts that include's binding in slot 10, where the constructor casts it to
        // ToolbarBinding.
        INCLUDES = new IncludedLayouts(56);
        String[] includeLayouts = {"main_toolbar_others"};
        int[] includeLayoutsIds = {10};
        int[] bindingLayouts = {com.obdaza.R.layout.main_toolbar_others};
        INCLUDES.setIncludes(1, includeLayouts, includeLayoutsIds, bindingLayouts);
        // Gives slots to view ids that mapBindings cannot find by binding tag; each number is the
        // index the private constructor reads, e.g. R.id.profilePicture goes to slot 12 and is
        // cast to CircleImageView.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(com.obdaza.R.id.scrollView, 11);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.profilePicture, 12);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.auth_name, 13);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.premiumStatusLayout, 14);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.authType, 15);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.auth_email, 16);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.authType2, 17);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.dateIcon, 18);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.membership_expire_in, 19);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.coins_amount_text, 20);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.btn_login, 21);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.btn_edit_profile, 22);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.subcribe_button, 23);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.cancel_subcription_button, 24);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.loginCode, 25);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.Searchhistory, 26);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.btnDeviceManagement, 27);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.AppLans, 28);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.downloadsOptions, 29);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.switch_push_extentions, 30);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.switch_codec_software, 31);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.switch_push_notification, 32);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.wifi_switch, 33);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.autoplay_switch, 34);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.player_aspect_ratio, 35);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.current_player_aspect_ratio, 36);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.current_subs_default_linear, 37);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.current_subs_default_lang, 38);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.substitles_background, 39);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.current_background_color, 40);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.substitle_size, 41);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.current_size, 42);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.ClearMyList, 43);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.clearMyWatchHistory, 44);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.linearLayoutCleaCache, 45);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.cacehSize, 46);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.privacy_policy, 47);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.aboutus, 48);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.logout, 49);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.tubi_tv_controller_guideline_top, 50);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.tubi_tv_controller_guideline_left, 51);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.tubi_tv_controller_guideline_right, 52);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.tubi_tv_controller_guideline_bottom, 53);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.tubi_tv_controller_guideline_seek_left, 54);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.tubi_tv_controller_guideline_seek_right, 55);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.gdpr, 56);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.layoutTransferCode, 57);
        VIEW_INDEX_MAP.put(com.obdaza.R.id.layoutRemoveAds, 59);
    }

    /**
     * Five CardViews that only this subclass holds, filled from slots 3, 4, 6, 8 and 9;
     * executeBindings sets their visibility.
     */
    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final CardView cardThird;
    @NonNull
    public final CardView cardFourth;
    @NonNull
    public final CardView cardFifth;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 mark changes on local fields 0 to 5, 0x40 marks a new
     * view model and 0x80 marks invalidateAll; executeBindings ORs higher bits only into its local
     * copy. The -1 initializer is overwritten when the constructor reaches invalidateAll, so the
     * first pass sees 0x80.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings walks root and fills a 63-element array from INCLUDES, VIEW_INDEX_MAP and the
     * layout's binding tags, and the private constructor picks views out of it by slot.
     */
    public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, INCLUDES, VIEW_INDEX_MAP));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root,
                             Object[] objects) {
        // Each slot is cast to the superclass parameter in its position, so a wrong slot number
        // fails with a ClassCastException when the binding is created; slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root,
                (android.widget.LinearLayout) objects[28],
                (android.widget.LinearLayout) objects[43],
                (android.widget.LinearLayout) objects[26],
                (android.widget.LinearLayout) objects[48],
                (com.google.android.material.appbar.AppBarLayout) objects[1],
                (android.widget.Button) objects[2],
                (android.widget.TextView) objects[16],
                (android.widget.TextView) objects[13],
                (android.widget.TextView) objects[15],
                (androidx.appcompat.widget.SwitchCompat) objects[34],
                (android.widget.LinearLayout) objects[27],
                (android.widget.Button) objects[22],
                (android.widget.Button) objects[21],
                (android.widget.TextView) objects[46],
                (android.widget.Button) objects[24],
                (android.widget.LinearLayout) objects[44],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[0],
                (android.widget.TextView) objects[40],
                (android.widget.TextView) objects[36],
                (android.widget.TextView) objects[42],
                (android.widget.TextView) objects[38],
                (android.widget.LinearLayout) objects[37],
                (android.widget.LinearLayout) objects[29],
                (android.widget.LinearLayout) objects[7],
                (android.widget.LinearLayout) objects[5],
                (android.widget.LinearLayout) objects[45],
                (android.widget.TextView) objects[25],
                (android.widget.LinearLayout) objects[49],
                (android.widget.TextView) objects[19],
                (android.widget.LinearLayout) objects[35],
                (android.widget.LinearLayout) objects[47],
                (de.hdodenhof.circleimageview.CircleImageView) objects[12],
                (androidx.core.widget.NestedScrollView) objects[11],
                (android.widget.Button) objects[23],
                (android.widget.LinearLayout) objects[41],
                (android.widget.LinearLayout) objects[39],
                (androidx.appcompat.widget.SwitchCompat) objects[31],
                (androidx.appcompat.widget.SwitchCompat) objects[30],
                (androidx.appcompat.widget.SwitchCompat) objects[32],
                (app.databinding.ToolbarBinding) objects[10],
                (androidx.appcompat.widget.SwitchCompat) objects[33]);
        // mapBindings found these views through their tags; the tags are cleared once the views
        // are stored.
        this.appBarLayout.setTag(null);
        this.headerButton.setTag(null);
        this.rootLayout.setTag(null);
        this.secondOptionsLayout.setTag(null);
        this.firstOptionsLayout.setTag(null);
        this.cardFirst = (CardView) objects[3];
        this.cardFirst.setTag(null);
        this.cardSecond = (CardView) objects[4];
        this.cardSecond.setTag(null);
        this.cardThird = (CardView) objects[6];
        this.cardThird.setTag(null);
        this.cardFourth = (CardView) objects[8];
        this.cardFourth.setTag(null);
        this.cardFifth = (CardView) objects[9];
        this.cardFifth.setTag(null);
        // Slots 43, 28, 21, 37 and 27 were already passed to the superclass constructor, so these
        // fields name the same views a second time; slots 57 and 59 come only from VIEW_INDEX_MAP.
        this.adExample = (android.widget.LinearLayout) objects[43];
        this.layoutTransferCode = (android.widget.LinearLayout) objects[57];
        this.btnCleanSubs = (android.widget.LinearLayout) objects[28];
        this.layoutRemoveAds = (android.widget.LinearLayout) objects[59];
        this.layoutTelegram = (android.widget.Button) objects[21];
        this.layoutWebview = (android.widget.LinearLayout) objects[37];
        this.authenticationOptions = (android.widget.LinearLayout) objects[27];
        // Makes the toolbar a child binding, which the invalidateAll below relies on to invalidate
        // it too.
        setContainedBinding(this.mainToolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with 0x80. With no view model every field reads as false, so
        // the header button is INVISIBLE and the option layouts and all five cards are GONE.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included toolbar so it observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change reported during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        MovieDetailViewModel2 viewModel = this.viewModel;
        // Stays VISIBLE unless the section block below recomputes it, and it is applied only under
        // that block's 0xe4 condition.
        int sectionVisibility = View.VISIBLE;
        int cardFourthVisibility;
        boolean sectionVisible;
        boolean headerVisible;
        int headerButtonVisibility;
        int cardFirstVisibility;
        // 0xef is the union of the masks tested below (0x1, 0x2, 0x4, 0x8, 0x20, 0x40 and 0x80);
        // without any of these bits no view model field is read and the defaults stand.
        if ((_dirtyFlags & 0xefL) != 0) {
            // 0xc2 is invalidateAll, a new view model or a cardVisible change on local field 1.
            long cardFlags = _dirtyFlags & 0xc2L;
            if (cardFlags != 0) {
                androidx.databinding.ObservableField cardVisibleField = null;
                if (viewModel != null) {
                    cardVisibleField = viewModel.cardVisible;
                }
                // Listens to cardVisible as local field 1 in place of any earlier observable, so a
                // later set reaches onFieldChange and sets 0x2; passing null removes the listener.
                updateRegistration(1, cardVisibleField);
                // safeUnbox turns a null Boolean, including the case of a missing view model, into
                // false.
                boolean cardVisible = ViewDataBinding.safeUnbox(
                        cardVisibleField != null ? (Boolean) cardVisibleField.get() : null);
                if (cardFlags != 0) {
                    _dirtyFlags |= cardVisible ? 0x8000L : 0x4000L;
                }
                cardFourthVisibility = cardVisible ? View.VISIBLE : View.GONE;
            } else {
                cardFourthVisibility = View.VISIBLE;
            }
            // 0xe4 is invalidateAll, a new view model, sectionVisible (field 2) or
            // sectionFallbackVisible (field 5).
            long sectionFlags = _dirtyFlags & 0xe4L;
            if (sectionFlags != 0) {
                androidx.databinding.ObservableField sectionVisibleField = null;
                if (viewModel != null) {
                    sectionVisibleField = viewModel.sectionVisible;
                }
                updateRegistration(2, sectionVisibleField);
                sectionVisible = ViewDataBinding.safeUnbox(
                        sectionVisibleField != null ? (Boolean) sectionVisibleField.get() : null);
                if (sectionFlags != 0) {
                    // 0x100000 asks for sectionFallbackVisible further down only when
                    // sectionVisible is false, as a short-circuit or would.
                    if (sectionVisible) {
                        _dirtyFlags |= 0x200000L;
                    } else {
                        _dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                sectionVisible = false;
            }
            // 0xc9 is 0xc8 plus a detailVisible change (0x1): the fifth card depends on both
            // fields, so headerVisible is read again whenever either one changes.
            if ((_dirtyFlags & 0xc9L) != 0) {
                androidx.databinding.ObservableField headerVisibleField = null;
                if (viewModel != null) {
                    headerVisibleField = viewModel.headerVisible;
                }
                updateRegistration(3, headerVisibleField);
                headerVisible = ViewDataBinding.safeUnbox(
                        headerVisibleField != null ? (Boolean) headerVisibleField.get() : null);
                if ((_dirtyFlags & 0xc8L) != 0) {
                    _dirtyFlags |= headerVisible ? 0x80200L : 0x40100L;
                }
                // 0x20000 makes the pass read detailVisible only when headerVisible is true, as a
                // short-circuit and would.
                if ((_dirtyFlags & 0xc9L) != 0) {
                    _dirtyFlags |= headerVisible ? 0x20000L : 0x10000L;
                }
                if ((_dirtyFlags & 0xc8L) != 0) {
                    // The header button keeps its space when hidden (INVISIBLE), while the first
                    // card collapses (GONE).
                    headerButtonVisibility = headerVisible ? View.VISIBLE : View.INVISIBLE;
                    cardFirstVisibility = headerVisible ? View.VISIBLE : View.GONE;
                } else {
                    headerButtonVisibility = View.VISIBLE;
                    cardFirstVisibility = View.VISIBLE;
                }
            } else {
                headerVisible = false;
                headerButtonVisibility = View.VISIBLE;
                cardFirstVisibility = View.VISIBLE;
            }
        } else {
            cardFourthVisibility = View.VISIBLE;
            headerVisible = false;
            sectionVisible = false;
            headerButtonVisibility = View.VISIBLE;
            cardFirstVisibility = View.VISIBLE;
        }
        boolean detailVisible;
        // Read and registered as local field 0 only in passes where headerVisible is true; its
        // changes set 0x1.
        if ((_dirtyFlags & 0x20000L) != 0) {
            androidx.databinding.ObservableField detailVisibleField = null;
            if (viewModel != null) {
                detailVisibleField = viewModel.detailVisible;
            }
            updateRegistration(0, detailVisibleField);
            detailVisible = ViewDataBinding.safeUnbox(
                    detailVisibleField != null ? (Boolean) detailVisibleField.get() : null);
        } else {
            detailVisible = false;
        }
        boolean sectionFallbackVisible;
        // Read and registered as local field 5 only when sectionVisible was false; its changes set
        // 0x20.
        if ((_dirtyFlags & 0x100000L) != 0) {
            androidx.databinding.ObservableField sectionFallbackField = null;
            if (viewModel != null) {
                sectionFallbackField = viewModel.sectionFallbackVisible;
            }
            updateRegistration(5, sectionFallbackField);
            sectionFallbackVisible = ViewDataBinding.safeUnbox(
                    sectionFallbackField != null ? (Boolean) sectionFallbackField.get() : null);
        } else {
            sectionFallbackVisible = false;
        }
        // Example: header true and detail false gives GONE; header false gives GONE without
        // reading detail; both true gives VISIBLE.
        long cardFifthFlags = _dirtyFlags & 0xc9L;
        int cardFifthVisibility;
        if (cardFifthFlags != 0) {
            // the fifth card needs both the header and the detail flag
            if (!headerVisible) {
                detailVisible = false;
            }
            if (cardFifthFlags != 0) {
                _dirtyFlags |= detailVisible ? 0x2000L : 0x1000L;
            }
            cardFifthVisibility = detailVisible ? View.VISIBLE : View.GONE;
        } else {
            cardFifthVisibility = View.VISIBLE;
        }
        // Example: sectionVisible true shows the section without reading the fallback;
        // sectionVisible false with the fallback true also shows it; both false hides all four
        // section views.
        long sectionGroupFlags = _dirtyFlags & 0xe4L;
        if (sectionGroupFlags != 0) {
            // the section is shown when either of its two flags is set
            if (sectionVisible) {
                sectionFallbackVisible = true;
            }
            if (sectionGroupFlags != 0) {
                _dirtyFlags |= sectionFallbackVisible ? 0x800L : 0x400L;
            }
            sectionVisibility = sectionFallbackVisible ? View.VISIBLE : View.GONE;
        }
        // A view is updated only when one of its inputs is dirty, so if only 0x2 is set,
        // cardFourth alone changes.
        if ((_dirtyFlags & 0xc8L) != 0) {
            this.headerButton.setVisibility(headerButtonVisibility);
            this.cardFirst.setVisibility(cardFirstVisibility);
        }
        if ((_dirtyFlags & 0xe4L) != 0) {
            this.secondOptionsLayout.setVisibility(sectionVisibility);
            this.firstOptionsLayout.setVisibility(sectionVisibility);
            this.cardSecond.setVisibility(sectionVisibility);
            this.cardThird.setVisibility(sectionVisibility);
        }
        if ((_dirtyFlags & 0xc2L) != 0) {
            this.cardFourth.setVisibility(cardFourthVisibility);
        }
        if ((_dirtyFlags & 0xc9L) != 0) {
            this.cardFifth.setVisibility(cardFifthVisibility);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(this.mainToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them, since 0x80 alone matches every mask
                // in executeBindings.
                dirtyFlags = 0x80L;
        }
        this.mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts too, because executeBindings runs it within this
        // binding's pass.
        if (this.mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the view model; any other id returns false because it was not applied.
        if (3 == variableId) {
            setViewModel((MovieDetailViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MovieDetailViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // 0x40 is in every mask, so a new view model rereads all the fields and moves
                // their listeners to the new observables.
                dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 detailVisible, 1 cardVisible, 2
        // sectionVisible, 3 headerVisible and 5 sectionFallbackVisible. A handler sets its bit and
        // returns true only for fieldId 0, the id that ObservableField reports when its value is
        // set; returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onLayoutZeroChanged(fieldId);
            case 1 :
                return onLayoutOneChanged(fieldId);
            case 2 :
                return onLayoutTwoChanged(fieldId);
            case 3 :
                return onLayoutThreeChanged(fieldId);
            case 4 :
                return onLayoutFourChanged(fieldId);
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets 0x1, which 0xc9 covers, so a detailVisible change also rereads headerVisible.
     */
    public final boolean onLayoutZeroChanged(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLayoutOneChanged(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLayoutTwoChanged(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which 0xc8 and 0xc9 cover, updating the header button and the first and fifth
     * cards.
     */
    public final boolean onLayoutThreeChanged(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLayoutFourChanged(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
}
