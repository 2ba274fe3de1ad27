/*
 * Holds final references to the views of a screen. These are an app bar, a toolbar, a search
 * field, a list, a lock switch, a save button and empty-state texts, and the caller supplies them
 * all. getRoot returns the CoordinatorLayout at the top, so the screen can be shown.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AccountsScreenBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final TextInputEditText searchInput;

    public final TextView subtitleView;

    public final TextView hintView;

    public final RecyclerView recyclerView;

    public final TextView footerView;

    public final SwitchMaterial lockSwitch;

    public final TextView emptyTitle;

    public final LinearLayout emptyContainer;

    public final Button saveButton;

    public final Toolbar toolbar;

    /**
     * Arguments must follow this parameter order, which differs from field order. Four parameters
     * are TextView (emptyTitle, subtitleView, hintView, footerView), so swapping any of them
     * compiles silently and binds the wrong view.
     */
    public AccountsScreenBinding(CoordinatorLayout rootView, AppBarLayout appBar, TextInputEditText searchInput,
            TextInputLayout searchLayout, RecyclerView recyclerView, SwitchMaterial lockSwitch, Button saveButton,
            Toolbar toolbar, LinearLayout emptyContainer, TextView emptyTitle, TextView subtitleView,
            TextView hintView, TextView footerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.lockSwitch = lockSwitch;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.emptyContainer = emptyContainer;
        this.emptyTitle = emptyTitle;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.footerView = footerView;
    }

    /**
     * Returns the same CoordinatorLayout that was passed to the constructor, typed as a plain View
     * as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
