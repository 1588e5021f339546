package com.dalteza.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteza.vpn.R;
import com.dalteza.vpn.ui.common.AnimatedTouchViewGroup;

/**
 * View binding for layout/location_select_button.xml.
 */
public final class LocationSelectButtonBinding implements ViewBinding
{
    /** Root view. Implementation of the ViewBinding interface. */
    @NonNull
    public final AnimatedTouchViewGroup rootView;

    /**
     * rootView and locationSelectButtonContainer are meant to be the same object; bind always
     * passes the root for both.
     */
    public LocationSelectButtonBinding(@NonNull AnimatedTouchViewGroup rootView, @NonNull AppCompatImageView locationCountryIcon,
                                        @NonNull AppCompatTextView locationCountryName, @NonNull AnimatedTouchViewGroup locationSelectButtonContainer) {
        this.rootView = rootView;
        this.locationCountryIcon = locationCountryIcon;
        this.locationCountryName = locationCountryName;
        this.locationSelectButtonContainer = locationSelectButtonContainer;
    }

    /**
     * Root view. Implementation of the ViewBinding interface.
     *
     * @return {@link #rootView}
     */
    @Override
    @NonNull
    public AnimatedTouchViewGroup getRoot() {
        return rootView;
    }

    /**
     * Inflate layout/location_select_button.xml into LocationSelectButtonBinding.
     * 
     * @param inflater Used for inflating the View.
     * @return New LocationSelectButtonBinding instance.
     */
    @NonNull
    public static LocationSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout/location_select_button.xml into LocationSelectButtonBinding.
     * <p>Use {@link #inflate(LayoutInflater)} function call for convenience.
     * 
     * @param inflater Used for inflating the View.
     * @param parent Parent View to inflate view with.
     * @param attachToParent Attach the inflated view to the parent?
     *
     * @return New LocationSelectButtonBinding instance.
     */
    @NonNull
    public static LocationSelectButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final int R_viewId = R.layout.location_select_button;

        // Inflated unattached to keep parent layout params while returning the layout root;
        // addView below performs the optional attach.
        View view = inflater.inflate(R_viewId, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if(attachToParent)
            parent.addView(view);

        return bind(view);
    }

    /**
     * Bind location_select_button layout view with a LocationSelectButtonBinding pair.
     * 
     * @param rootView location_select_button layout XML view.
     * @return New LocationSelectButtonBinding instance.
     *
     * @throws NullPointerException when a required child view is missing.
     * @throws ClassCastException when rootView isn't the root of location_select_button layout XML file.
     */
    @NonNull
    public static LocationSelectButtonBinding bind(@NonNull View rootView) {
        // Id of the child view being looked up; reported if it is missing.
        int viewId;
        // viewId tracks the current lookup so the error names the first missing child; only the
        // icon and the name are looked up.
        missingId:
        {
            viewId     = R.id.location_country_icon;
            AppCompatImageView locationCountryIcon = ViewBindings.findChildViewById(rootView, viewId);
            if (locationCountryIcon == null) {
                break missingId;
            }

            viewId     = R.id.location_country_name;
            AppCompatTextView locationCountryName = ViewBindings.findChildViewById(rootView, viewId);
            if (locationCountryName == null) {
                break missingId;
            }

            // The root view is also the button container.
            AnimatedTouchViewGroup locationSelectButtonContainer = (AnimatedTouchViewGroup) rootView;
            // Passes the same object twice, so rootView and locationSelectButtonContainer are
            // always identical.
            return new LocationSelectButtonBinding(locationSelectButtonContainer, locationCountryIcon, 
                locationCountryName, locationSelectButtonContainer);
        }
        // Resolves the id to its resource name for the message; an unresolvable id throws
        // Resources.NotFoundException.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public final AppCompatTextView locationCountryName;
    @NonNull
    public final AppCompatImageView locationCountryIcon;

    /**
     * Always the same instance as rootView when created by bind, so changes to either affect both.
     */
    @NonNull
    public final AnimatedTouchViewGroup locationSelectButtonContainer;
}
