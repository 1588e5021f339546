/*
 * Binds the assistant fragment layout, which has a LinearLayoutCompat root and one required child,
 * the more-detail text button. bind throws with that button's resource name when it is absent.
 */
package com.dalteza.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteza.vpn.R;

public final class FragmentAssistantBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView assistantMoreDetailButton;

  public FragmentAssistantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView assistantMoreDetailButton) {
    this.rootView = rootView;
    this.assistantMoreDetailButton = assistantMoreDetailButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned binding always wraps the new root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so on any failure id still holds this button's id and the message
      // always names it.
      id = R.id.assistant_more_detail_button;
      AppCompatTextView assistantMoreDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (assistantMoreDetailButton == null) {
        break missingId;
      }

      // The root cast happens only once the button is found, so a wrong root type surfaces as
      // ClassCastException only when the child exists.
      return new FragmentAssistantBinding((LinearLayoutCompat) rootView, assistantMoreDetailButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
