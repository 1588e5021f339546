/*
 * Binds the country button layout: a LinearLayout root plus three children, namely the
 * touch-animated button group, the flag image and the country name text. bind resolves them in
 * that order and throws with the resource name of the first one missing.
 */
package com.dalteza.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteza.vpn.R;
import com.dalteza.vpn.ui.common.AnimatedTouchViewGroup;

public final class CountryButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AnimatedTouchViewGroup countryButton;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final TextView txtCountryName;

  public CountryButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedTouchViewGroup countryButton, @NonNull ImageView imgCountryFlag,
      @NonNull TextView txtCountryName) {
    this.rootView = rootView;
    this.countryButton = countryButton;
    this.imgCountryFlag = imgCountryFlag;
    this.txtCountryName = txtCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the new layout's own root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.country_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Worked case: if the flag image is absent but the button group is present, id moves on to
      // img_country_flag, that lookup fails, and the exception names the flag view.
      id = R.id.countryButton;
      AnimatedTouchViewGroup countryButton = ViewBindings.findChildViewById(rootView, id);
      if (countryButton == null) {
        break missingId;
      }

      id = R.id.img_country_flag;
      ImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.txt_country_name;
      TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new CountryButtonBinding((LinearLayout) rootView, countryButton, imgCountryFlag,
          txtCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
