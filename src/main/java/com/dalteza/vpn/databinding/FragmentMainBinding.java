/*
 * Binds a layout holding a bottom navigation bar and a ViewPager2, with a LinearLayoutCompat as
 * root. inflate creates the tree and passes it to bind, which checks both children in order and
 * throws a NullPointerException naming the first missing id.
 */
package com.dalteza.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalteza.vpn.R;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ViewPager2 mainPager;

    public FragmentMainBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull ViewPager2 mainPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.mainPager = mainPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, which bind casts;
        // attaching, when requested, is done explicitly and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and leaves id set to the lookup that
        // returned null.
        missingId:
        {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.main_pager;
            ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
            if (mainPager == null) {
                break missingId;
            }

            return new FragmentMainBinding((LinearLayoutCompat) rootView, bottomNavigation, mainPager);
        }
        // The local named missingId does not clash with the label of the same name, because Java
        // keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
