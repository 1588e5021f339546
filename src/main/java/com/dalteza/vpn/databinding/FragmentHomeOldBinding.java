/*
 * Holds typed references to the views of a home screen layout whose root is a ConstraintLayout and
 * whose ids are written in camelCase. Inflation always goes through bind, which checks fourteen
 * required children one after another and only then builds the binding. The first child that
 * cannot be found stops the checks and produces a NullPointerException carrying that child's
 * resource name. The resulting object keeps final references to the root and every child, and
 * getRoot returns that root.
 */
package com.dalteza.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteza.vpn.R;
import com.dalteza.vpn.ui.common.AnimatedRoundButton;
import com.dalteza.vpn.ui.common.CustomAnimatedFab;

/**
 * View binding for layout/fragment_home_old.xml.
 */
public final class FragmentHomeOldBinding implements ViewBinding
{
    /** Root view. Implementation of the ViewBinding interface. */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Assigns each argument to the field of the same name without checks; bind is the caller here
     * and has already confirmed that every view is present.
     */
    public FragmentHomeOldBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout centerControlsContainer, 
                                   @NonNull CustomAnimatedFab connectButton, @NonNull FrameLayout connectButtonContainer, 
                                   @NonNull ImageView connectButtonIcon, @NonNull LinearLayout connectButtonOuterCircle, 
                                   @NonNull LinearLayout connectionDurationContainer, @NonNull TextView connectionDurationText, 
                                   @NonNull ProgressBar connectionLoadingSpinner, @NonNull TextView connectionStatusText, 
                                   @NonNull LinearLayout linearLayout, @NonNull LinearLayout nativeAdContainer, 
                                   @NonNull AnimatedRoundButton selectCountryButton, @NonNull LinearLayout selectCountryButtonContainer, 
                                   @NonNull LinearLayout statusTextContainer) {
        this.rootView = rootView;
        this.centerControlsContainer = centerControlsContainer;
        this.connectButton = connectButton;
        this.connectButtonContainer = connectButtonContainer;
        this.connectButtonIcon = connectButtonIcon;
        this.connectButtonOuterCircle = connectButtonOuterCircle;
        this.connectionDurationContainer = connectionDurationContainer;
        this.connectionDurationText = connectionDurationText;
        this.connectionLoadingSpinner = connectionLoadingSpinner;
        this.connectionStatusText = connectionStatusText;
        this.linearLayout = linearLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.selectCountryButton = selectCountryButton;
        this.selectCountryButtonContainer = selectCountryButtonContainer;
        this.statusTextContainer = statusTextContainer;
    }

    /**
     * Root view. Implementation of the ViewBinding interface.
     *
     * @return {@link #rootView}
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored ConstraintLayout, the same object on every call.
        return rootView;
    }

    /**
     * Inflate layout/fragment_home_old.xml into FragmentHomeOldBinding.
     * 
     * @param inflater Used for inflating the View.
     * @return New FragmentHomeOldBinding instance.
     */
    @NonNull
    public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement of the root to the
        // caller.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout/fragment_home_old.xml into FragmentHomeOldBinding.
     * <p>Use {@link #inflate(LayoutInflater)} function call for convenience.
     * 
     * @param inflater Used for inflating the View.
     * @param parent Parent View to inflate view with.
     * @param attachToParent Attach the inflated view to the parent?
     *
     * @return New FragmentHomeOldBinding instance.
     */
    @NonNull
    public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Resource id of the layout whose tree bind expects; a tree inflated from any other layout
        // would fail the child checks or the root cast.
        final int R_viewId = R.layout.fragment_home_old;

        // attachToRoot stays false so the parent only lends layout params and the returned view is
        // the ConstraintLayout root rather than the parent, which the cast in bind requires.
        View view = inflater.inflate(R_viewId, parent, false);
        // Attaching is done by hand after inflation; parent must be non-null in this case because
        // addView is called on it.
        if(attachToParent)
            parent.addView(view);

        // A freshly inflated tree is validated exactly like a view handed in from outside.
        return bind(view);
    }

    /**
     * Bind fragment_home_old layout view with a FragmentHomeOldBinding pair.
     * 
     * @param rootView fragment_home_old layout XML view.
     * @return New FragmentHomeOldBinding instance.
     *
     * @throws NullPointerException when a required child view is missing.
     */
    @NonNull
    public static FragmentHomeOldBinding bind(@NonNull View rootView) {
        // Id of the child view being looked up; reported if it is missing.
        int viewId;
        // A break from any check below jumps past the return to the throw, with viewId left at the
        // id whose lookup returned null.
        missingId:
        {
            // The order of these checks decides which id is reported when more than one view is
            // missing: if centerControlsContainer is absent the message names it even if later
            // views are missing too.
            viewId     = R.id.centerControlsContainer;
            // The search covers the descendants of rootView, not rootView itself, and a null
            // result means no view with this id exists under it.
            FrameLayout centerControlsContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (centerControlsContainer == null) {
                break missingId;
            }

            viewId     = R.id.connectButton;
            CustomAnimatedFab connectButton = ViewBindings.findChildViewById(rootView, viewId);
            if (connectButton == null) {
                break missingId;
            }

            viewId     = R.id.connectButtonContainer;
            FrameLayout connectButtonContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (connectButtonContainer == null) {
                break missingId;
            }

            viewId     = R.id.connectButtonIcon;
            ImageView connectButtonIcon = ViewBindings.findChildViewById(rootView, viewId);
            if (connectButtonIcon == null) {
                break missingId;
            }

            viewId     = R.id.connectButtonOuterCircle;
            LinearLayout connectButtonOuterCircle = ViewBindings.findChildViewById(rootView, viewId);
            if (connectButtonOuterCircle == null) {
                break missingId;
            }

            viewId     = R.id.connectionDurationContainer;
            LinearLayout connectionDurationContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (connectionDurationContainer == null) {
                break missingId;
            }

            viewId     = R.id.connectionDurationText;
            TextView connectionDurationText = ViewBindings.findChildViewById(rootView, viewId);
            if (connectionDurationText == null) {
                break missingId;
            }

            viewId     = R.id.connectionLoadingSpinner;
            ProgressBar connectionLoadingSpinner = ViewBindings.findChildViewById(rootView, viewId);
            if (connectionLoadingSpinner == null) {
                break missingId;
            }

            viewId     = R.id.connectionStatusText;
            TextView connectionStatusText = ViewBindings.findChildViewById(rootView, viewId);
            if (connectionStatusText == null) {
                break missingId;
            }

            // This id is required like every other one here, so a layout variant without it fails
            // at this step.
            viewId     = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (linearLayout == null) {
                break missingId;
            }

            // A missing nativeAdContainer is reported the same way as any other required view.
            viewId     = R.id.nativeAdContainer;
            LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (nativeAdContainer == null) {
                break missingId;
            }

            viewId     = R.id.selectCountryButton;
            // The view found under selectCountryButton must be an AnimatedRoundButton; a view of
            // another class under this id fails with ClassCastException at this assignment rather
            // than breaking out.
            AnimatedRoundButton selectCountryButton = ViewBindings.findChildViewById(rootView, viewId);
            if (selectCountryButton == null) {
                break missingId;
            }

            viewId     = R.id.selectCountryButtonContainer;
            LinearLayout selectCountryButtonContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (selectCountryButtonContainer == null) {
                break missingId;
            }

            viewId     = R.id.statusTextContainer;
            LinearLayout statusTextContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (statusTextContainer == null) {
                break missingId;
            }

            // Runs only when all fourteen checks pass; the root is cast to ConstraintLayout here,
            // so a wrong root type surfaces only after every child was found.
            return new FragmentHomeOldBinding((ConstraintLayout) rootView, centerControlsContainer, 
                connectButton, connectButtonContainer, 
                connectButtonIcon, connectButtonOuterCircle, 
                connectionDurationContainer, connectionDurationText, 
                connectionLoadingSpinner, connectionStatusText, 
                linearLayout, nativeAdContainer, 
                selectCountryButton, selectCountryButtonContainer, 
                statusTextContainer);
        }
        // The numeric id is converted to its full resource name so the exception message
        // identifies the missing view readably.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every field below is final and set only by the constructor, so the references never change
     * after bind returns.
     */
    @NonNull
    public final AnimatedRoundButton selectCountryButton;
    @NonNull
    public final LinearLayout connectionDurationContainer;
    @NonNull
    public final TextView connectionDurationText;
    @NonNull
    public final FrameLayout centerControlsContainer;
    @NonNull
    public final CustomAnimatedFab connectButton;
    @NonNull
    public final FrameLayout connectButtonContainer;
    @NonNull
    public final ImageView connectButtonIcon;
    @NonNull
    public final LinearLayout connectButtonOuterCircle;
    @NonNull
    public final TextView connectionStatusText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ProgressBar connectionLoadingSpinner;
    @NonNull
    public final LinearLayout nativeAdContainer;
    @NonNull
    public final LinearLayout selectCountryButtonContainer;
    @NonNull
    public final LinearLayout statusTextContainer;
}
