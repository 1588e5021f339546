/*
 * Binds the country list screen: a RelativeLayout root holding a back button, two RecyclerViews
 * for the custom and the regular server lists, a progress spinner and a top bar. inflate builds
 * the layout and bind resolves the five children in declaration order. bind throws with the
 * resource name of the first absent child, and the root is cast only after all five are found.
 */
package com.dalteza.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteza.vpn.R;

public final class FragmentCountryListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton countryActivityBackButton;

  /**
   * Distinct from countryActivityServerList; the two lists are separate children resolved by
   * different ids.
   */
  @NonNull
  public final RecyclerView countryActivityCustomServerList;

  @NonNull
  public final RecyclerView countryActivityServerList;

  @NonNull
  public final ProgressBar countryActivitySpinner;

  @NonNull
  public final FrameLayout countryActivityTopBar;

  public FragmentCountryListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton countryActivityBackButton,
      @NonNull RecyclerView countryActivityCustomServerList,
      @NonNull RecyclerView countryActivityServerList,
      @NonNull ProgressBar countryActivitySpinner, @NonNull FrameLayout countryActivityTopBar) {
    this.rootView = rootView;
    this.countryActivityBackButton = countryActivityBackButton;
    this.countryActivityCustomServerList = countryActivityCustomServerList;
    this.countryActivityServerList = countryActivityServerList;
    this.countryActivitySpinner = countryActivitySpinner;
    this.countryActivityTopBar = countryActivityTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is a separate addView call, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_activity_back_button;
      ImageButton countryActivityBackButton = ViewBindings.findChildViewById(rootView, id);
      if (countryActivityBackButton == null) {
        break missingId;
      }

      // Worked case: with the back button present and the custom list absent, id becomes
      // country_activity_custom_server_list, the lookup returns null, and the regular list,
      // spinner and top bar are never searched.
      id = R.id.country_activity_custom_server_list;
      RecyclerView countryActivityCustomServerList = ViewBindings.findChildViewById(rootView, id);
      if (countryActivityCustomServerList == null) {
        break missingId;
      }

      id = R.id.country_activity_server_list;
      RecyclerView countryActivityServerList = ViewBindings.findChildViewById(rootView, id);
      if (countryActivityServerList == null) {
        break missingId;
      }

      id = R.id.country_activity_spinner;
      ProgressBar countryActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryActivitySpinner == null) {
        break missingId;
      }

      id = R.id.country_activity_top_bar;
      FrameLayout countryActivityTopBar = ViewBindings.findChildViewById(rootView, id);
      if (countryActivityTopBar == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded. A root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new FragmentCountryListBinding((RelativeLayout) rootView, countryActivityBackButton,
          countryActivityCustomServerList, countryActivityServerList, countryActivitySpinner,
          countryActivityTopBar);
    }
    // id still holds the id of the lookup that failed, and getResourceName converts it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
