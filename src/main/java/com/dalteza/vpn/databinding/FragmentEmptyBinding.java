package com.dalteza.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalteza.vpn.R;

/**
 * View binding for layout/fragment_empty.xml.
 */
public final class FragmentEmptyBinding implements ViewBinding {
    /** Root view. Implementation of the ViewBinding interface. */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Takes the already inflated root as is; no child lookups happen here, so use bind or inflate
     * to get a checked instance.
     */
    public FragmentEmptyBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    /**
     * Root view. Implementation of the ViewBinding interface.
     *
     * @return {@link #rootView}
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflate layout/fragment_empty.xml into FragmentEmptyBinding.
     * 
     * @param inflater Used for inflating the View.
     * @return New FragmentEmptyBinding instance.
     */
    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout/fragment_empty.xml into FragmentEmptyBinding.
     * <p>Use {@link #inflate(LayoutInflater)} function call for convenience.
     * 
     * @param inflater Used for inflating the View.
     * @param parent Parent View to inflate view with.
     * @param attachToParent Attach the inflated view to the parent?
     *
     * @return New FragmentEmptyBinding instance.
     */
    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final int R_viewId = R.layout.fragment_empty;

        // Always inflates with attachToParent false so the parent still supplies layout params,
        // then attaches by hand below; passing true here would return the parent, not the layout
        // root.
        View view = inflater.inflate(R_viewId, parent, false);
        // With attachToParent true a null parent throws NullPointerException at addView, so
        // callers must pass a parent whenever they ask to attach.
        if(attachToParent)
            parent.addView(view);

        return bind(view);
    }

    /**
     * Bind fragment_empty layout view with a FragmentEmptyBinding pair.
     * 
     * @param rootView fragment_empty layout XML view.
     * @return New FragmentEmptyBinding instance.
     *
     * @throws NullPointerException when rootView is null.
     */
    @NonNull
    public static FragmentEmptyBinding bind(@NonNull View rootView) {
        // Kept despite @NonNull because Java callers are not forced to honour the annotation;
        // fails fast with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayoutCompat, that is, not the root
        // of fragment_empty.
        return new FragmentEmptyBinding((LinearLayoutCompat) rootView);
    }
}
