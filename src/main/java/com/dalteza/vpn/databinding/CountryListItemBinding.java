/*
 * Binds one row of the country list. The root LinearLayoutCompat doubles as the row container, and
 * only the icon and the name are looked up as children. A missing child ends in a
 * NullPointerException naming that child's resource.
 */
package com.dalteza.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteza.vpn.R;

public final class CountryListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat countryListItemContainer;

  @NonNull
  public final AppCompatImageView listItemCountryIcon;

  @NonNull
  public final AppCompatTextView listItemCountryName;

  public CountryListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat countryListItemContainer,
      @NonNull AppCompatImageView listItemCountryIcon,
      @NonNull AppCompatTextView listItemCountryName) {
    this.rootView = rootView;
    this.countryListItemContainer = countryListItemContainer;
    this.listItemCountryIcon = listItemCountryIcon;
    this.listItemCountryName = listItemCountryName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the children, the container is the root itself and is cast before any search. A
      // root of the wrong type therefore fails with ClassCastException before a missing icon or
      // name could be reported.
      LinearLayoutCompat countryListItemContainer = (LinearLayoutCompat) rootView;

      // If only the name view is absent, the icon lookup passes and id is then set to the name's
      // id, so the exception names list_item_country_name.
      id = R.id.list_item_country_icon;
      AppCompatImageView listItemCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemCountryIcon == null) {
        break missingId;
      }

      id = R.id.list_item_country_name;
      AppCompatTextView listItemCountryName = ViewBindings.findChildViewById(rootView, id);
      if (listItemCountryName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container, so both fields hold
      // the same object.
      return new CountryListItemBinding((LinearLayoutCompat) rootView, countryListItemContainer,
          listItemCountryIcon, listItemCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
