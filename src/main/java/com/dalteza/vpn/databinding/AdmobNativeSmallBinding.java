/*
 * Holds typed references to the views of the small native ad layout. inflate creates the layout
 * and hands it to bind, which looks up six child views by id in a fixed order and stops at the
 * first one that is absent, throwing with that view's resource name. The root NativeAdView is both
 * returned by getRoot and stored as nativeAdView.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dalteza.vpn.R;
import com.dalteza.vpn.ui.common.AnimatedRoundButton;

public final class AdmobNativeSmallBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final LinearLayout admobNativeBackground;

  @NonNull
  public final AnimatedRoundButton admobNativeCta;

  @NonNull
  public final TextView admobNativeHeadline;

  @NonNull
  public final ImageView admobNativeIcon;

  @NonNull
  public final TextView admobNativeSecondary;

  /**
   * Same instance as rootView, kept under the layout's own field name.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  public AdmobNativeSmallBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adNotificationView, @NonNull LinearLayout admobNativeBackground,
      @NonNull AnimatedRoundButton admobNativeCta, @NonNull TextView admobNativeHeadline,
      @NonNull ImageView admobNativeIcon, @NonNull TextView admobNativeSecondary,
      @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.admobNativeBackground = admobNativeBackground;
    this.admobNativeCta = admobNativeCta;
    this.admobNativeHeadline = admobNativeHeadline;
    this.admobNativeIcon = admobNativeIcon;
    this.admobNativeSecondary = admobNativeSecondary;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, the parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.admob_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeSmallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id of the view just searched.
    missingId: {
      // Each id is stored before its lookup. For example, if both the headline and the icon are
      // absent, the block breaks at the headline check and the message names the headline, never
      // the icon.
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.admob_native_background;
      LinearLayout admobNativeBackground = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeBackground == null) {
        break missingId;
      }

      id = R.id.admob_native_cta;
      AnimatedRoundButton admobNativeCta = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeCta == null) {
        break missingId;
      }

      id = R.id.admob_native_headline;
      TextView admobNativeHeadline = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeHeadline == null) {
        break missingId;
      }

      id = R.id.admob_native_icon;
      ImageView admobNativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeIcon == null) {
        break missingId;
      }

      id = R.id.admob_native_secondary;
      TextView admobNativeSecondary = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeSecondary == null) {
        break missingId;
      }

      // The root is used as is rather than searched for. A root that is not a NativeAdView fails
      // here with ClassCastException, but only after all six child lookups have passed.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new AdmobNativeSmallBinding((NativeAdView) rootView, adNotificationView,
          admobNativeBackground, admobNativeCta, admobNativeHeadline, admobNativeIcon,
          admobNativeSecondary, nativeAdView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
