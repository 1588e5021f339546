/*
 * Holds typed references to the views of the home screen layout, so callers reach each widget
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up fourteen required children by id in a fixed order and then calls the
 * constructor. If a lookup returns null, bind stops at that child and throws a
 * NullPointerException naming its resource, so bind never returns a binding with a missing view.
 * Every reference is final and set once, and getRoot returns the same root view for the host to
 * display.
 */
package com.dalteza.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteza.vpn.R;
import com.dalteza.vpn.ui.common.AnimatedTouchViewGroup;
import com.dalteza.vpn.ui.common.LocationSelectButton;

/**
 * View binding for layout/fragment_home.xml.
 */
public final class FragmentHomeBinding implements ViewBinding
{
    /** Root view. Implementation of the ViewBinding interface. */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Stores each reference as given, one argument per field; in this file only bind calls it, and
     * bind passes each child only after checking it is non-null, with the root already cast to
     * LinearLayoutCompat.
     */
    public FragmentHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AnimatedTouchViewGroup connectButton, 
                                @NonNull FrameLayout connectButtonContainer, @NonNull AppCompatTextView connectButtonText, 
                                @NonNull AppCompatTextView connectionStatusDuration, @NonNull AppCompatImageView connectionStatusIcon, 
                                @NonNull AppCompatTextView connectionStatusText, @NonNull AppCompatTextView downloadSpeedScale, 
                                @NonNull AppCompatTextView downloadSpeedValue, @NonNull LocationSelectButton selectCountryButton, 
                                @NonNull AppCompatImageButton shareButton, @NonNull FrameLayout speedIndicatorContainer, 
                                @NonNull FrameLayout statusIndicatorContainer, @NonNull AppCompatTextView uploadSpeedScale, 
                                @NonNull AppCompatTextView uploadSpeedValue) {
        this.rootView = rootView;
        this.connectButton = connectButton;
        this.connectButtonContainer = connectButtonContainer;
        this.connectButtonText = connectButtonText;
        this.connectionStatusDuration = connectionStatusDuration;
        this.connectionStatusIcon = connectionStatusIcon;
        this.connectionStatusText = connectionStatusText;
        this.downloadSpeedScale = downloadSpeedScale;
        this.downloadSpeedValue = downloadSpeedValue;
        this.selectCountryButton = selectCountryButton;
        this.shareButton = shareButton;
        this.speedIndicatorContainer = speedIndicatorContainer;
        this.statusIndicatorContainer = statusIndicatorContainer;
        this.uploadSpeedScale = uploadSpeedScale;
        this.uploadSpeedValue = uploadSpeedValue;
    }

    /**
     * Root view. Implementation of the ViewBinding interface.
     *
     * @return {@link #rootView}
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the field itself, so every call yields the same root instance that inflate
        // created or bind received.
        return rootView;
    }

    /**
     * Inflate layout/fragment_home.xml into FragmentHomeBinding.
     * 
     * @param inflater Used for inflating the View.
     * @return New FragmentHomeBinding instance.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params derived from a container and is not
        // attached; the caller places it in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout/fragment_home.xml into FragmentHomeBinding.
     * <p>Use {@link #inflate(LayoutInflater)} function call for convenience.
     * 
     * @param inflater Used for inflating the View.
     * @param parent Parent View to inflate view with.
     * @param attachToParent Attach the inflated view to the parent?
     *
     * @return New FragmentHomeBinding instance.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final int R_viewId = R.layout.fragment_home;

        // Inflates with attachToRoot false even when attachToParent is true, so the parent only
        // supplies layout params and inflate returns the layout's own root rather than the parent;
        // bind depends on that, because it casts the returned view to LinearLayoutCompat.
        View view = inflater.inflate(R_viewId, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if(attachToParent)
            parent.addView(view);

        // Both inflate overloads end here, so a freshly inflated tree goes through the same checks
        // as a view passed in by a caller.
        return bind(view);
    }

    /**
     * Bind fragment_home layout view with a FragmentHomeBinding pair.
     * 
     * @param rootView fragment_home layout XML view.
     * @return New FragmentHomeBinding instance.
     *
     * @throws NullPointerException when a required child view is missing.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Id of the child view being looked up; reported if it is missing.
        int viewId;
        // Every failed lookup breaks out of this labeled block, which skips the return and reaches
        // the throw below with viewId still holding the id that failed.
        missingId:
        {
            // Lookups run in this order and stop at the first null, so when several views are
            // absent only the earliest one in this list is reported; for instance, if
            // connect_button is found but connect_button_container is not, the message names
            // connect_button_container.
            viewId     = R.id.connect_button;
            // findChildViewById searches below rootView and returns null when the id is absent;
            // the target type comes from the assignment, so a view of another class under this id
            // fails with ClassCastException instead of taking the null branch.
            AnimatedTouchViewGroup connectButton = ViewBindings.findChildViewById(rootView, viewId);
            if (connectButton == null) {
                break missingId;
            }

            viewId     = R.id.connect_button_container;
            FrameLayout connectButtonContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (connectButtonContainer == null) {
                break missingId;
            }

            viewId     = R.id.connect_button_text;
            AppCompatTextView connectButtonText = ViewBindings.findChildViewById(rootView, viewId);
            if (connectButtonText == null) {
                break missingId;
            }

            viewId     = R.id.connection_status_duration;
            AppCompatTextView connectionStatusDuration = ViewBindings.findChildViewById(rootView, viewId);
            if (connectionStatusDuration == null) {
                break missingId;
            }

            viewId     = R.id.connection_status_icon;
            AppCompatImageView connectionStatusIcon = ViewBindings.findChildViewById(rootView, viewId);
            if (connectionStatusIcon == null) {
                break missingId;
            }

            viewId     = R.id.connection_status_text;
            AppCompatTextView connectionStatusText = ViewBindings.findChildViewById(rootView, viewId);
            if (connectionStatusText == null) {
                break missingId;
            }

            viewId     = R.id.download_speed_scale;
            AppCompatTextView downloadSpeedScale = ViewBindings.findChildViewById(rootView, viewId);
            if (downloadSpeedScale == null) {
                break missingId;
            }

            viewId     = R.id.download_speed_value;
            AppCompatTextView downloadSpeedValue = ViewBindings.findChildViewById(rootView, viewId);
            if (downloadSpeedValue == null) {
                break missingId;
            }

            viewId     = R.id.select_country_button;
            LocationSelectButton selectCountryButton = ViewBindings.findChildViewById(rootView, viewId);
            if (selectCountryButton == null) {
                break missingId;
            }

            viewId     = R.id.share_button;
            AppCompatImageButton shareButton = ViewBindings.findChildViewById(rootView, viewId);
            if (shareButton == null) {
                break missingId;
            }

            viewId     = R.id.speed_indicator_container;
            FrameLayout speedIndicatorContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (speedIndicatorContainer == null) {
                break missingId;
            }

            viewId     = R.id.status_indicator_container;
            FrameLayout statusIndicatorContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (statusIndicatorContainer == null) {
                break missingId;
            }

            viewId     = R.id.upload_speed_scale;
            AppCompatTextView uploadSpeedScale = ViewBindings.findChildViewById(rootView, viewId);
            if (uploadSpeedScale == null) {
                break missingId;
            }

            viewId     = R.id.upload_speed_value;
            AppCompatTextView uploadSpeedValue = ViewBindings.findChildViewById(rootView, viewId);
            if (uploadSpeedValue == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the root cast happens here, last,
            // so a root of another type fails with ClassCastException only once every child has
            // been found.
            return new FragmentHomeBinding((LinearLayoutCompat) rootView, connectButton, 
                connectButtonContainer, connectButtonText, 
                connectionStatusDuration, connectionStatusIcon, 
                connectionStatusText, downloadSpeedScale, 
                downloadSpeedValue, selectCountryButton, 
                shareButton, speedIndicatorContainer, 
                statusIndicatorContainer, uploadSpeedScale, 
                uploadSpeedValue);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // this line runs only when the labeled block was left through a break.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The fields sit after the methods, but each is final and assigned only in the constructor, so
     * their position in the class does not change behavior.
     */
    @NonNull
    public final AppCompatTextView connectButtonText;
    @NonNull
    public final AppCompatTextView connectionStatusDuration;
    @NonNull
    public final AppCompatImageView connectionStatusIcon;
    @NonNull
    public final AppCompatTextView connectionStatusText;
    @NonNull
    public final AppCompatTextView downloadSpeedScale;
    @NonNull
    public final AppCompatTextView downloadSpeedValue;
    @NonNull
    public final LocationSelectButton selectCountryButton;
    @NonNull
    public final AppCompatImageButton shareButton;
    @NonNull
    public final FrameLayout speedIndicatorContainer;
    @NonNull
    public final FrameLayout statusIndicatorContainer;
    @NonNull
    public final AppCompatTextView uploadSpeedScale;
    @NonNull
    public final AppCompatTextView uploadSpeedValue;

    /**
     * Declared with the custom touch-animated group type, so the view found under connect_button
     * must be that class or the lookup above fails with a cast error.
     */
    @NonNull
    public final AnimatedTouchViewGroup connectButton;
    @NonNull
    public final FrameLayout connectButtonContainer;
}
