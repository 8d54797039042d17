/*
 * Holds direct references to the views of a settings row whose root is a LinearLayout. It is built
 * either by inflating item_settings or by binding a view that is already inflated. bind looks up
 * each required child by id and throws with the resource name of the first id it cannot find. The
 * root itself serves as both rootView and item.
 */
package com.bridatro.locationfinder.databinding;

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

import com.bridatro.locationfinder.R;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView title;

  private ItemSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView4,
      @NonNull LinearLayout item, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout parameters, then adds the
    // view only on request; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // which the message below names.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // item is the root cast to LinearLayout, not a child lookup, so it never fails the null
      // check; a root of another type throws ClassCastException.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSettingsBinding((LinearLayout) rootView, imageView4, item, title);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
