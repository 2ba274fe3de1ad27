/*
 * Binds a LinearLayout root that holds a nested LinearLayout content container, a ViewPager2 and a
 * BottomNavigationView; getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavigationBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final BottomNavigationView bottomNavigation;

    public final ViewPager2 pager;

    public final LinearLayout contentContainer;

    /**
     * rootView and contentContainer are both LinearLayout, so passing them in the wrong order
     * makes getRoot return the inner container instead of the outer layout.
     */
    public MainNavigationBinding(LinearLayout rootView, LinearLayout contentContainer, ViewPager2 pager,
            BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.pager = pager;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
