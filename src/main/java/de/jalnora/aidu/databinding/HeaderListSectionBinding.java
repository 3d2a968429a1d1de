/*
 * Binds header_list_section by inflating the layout into a required parent and then binding that
 * parent itself. As a result getRoot returns the caller's parent, and the header TextView and
 * item-list LinearLayout are found beneath it. bind throws, naming the first of the two ids it
 * cannot find.
 */
package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;

public final class HeaderListSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headerListSectionHeader;

  @NonNull
  public final LinearLayout headerListSectionItemList;

  private HeaderListSectionBinding(@NonNull View rootView,
      @NonNull TextView headerListSectionHeader,
      @NonNull LinearLayout headerListSectionItemList) {
    this.rootView = rootView;
    this.headerListSectionHeader = headerListSectionHeader;
    this.headerListSectionItemList = headerListSectionItemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached to it and it becomes the binding's root;
    // a null parent fails here with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so this
    // overload has no attachToParent flag and no one-argument form.
    inflater.inflate(R.layout.header_list_section, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderListSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.headerListSection_header;
      TextView headerListSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (headerListSectionHeader == null) {
        break missingId;
      }

      id = R.id.headerListSection_itemList;
      LinearLayout headerListSectionItemList = ViewBindings.findChildViewById(rootView, id);
      if (headerListSectionItemList == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View works as the root as long as both ids are
      // found beneath it.
      return new HeaderListSectionBinding(rootView, headerListSectionHeader,
          headerListSectionItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
