/*
 * Turns a layout resource id plus an inflated view into the binding object for this module's one
 * bindable layout, item_title_subtitle. Each lookup first maps the resource id to a local id. The
 * view's tag must then equal that layout's tag string, so a view inflated from another layout is
 * never bound by mistake. Reverse lookups turn tags into layout ids and binding ids into property
 * names.
 */
package de.quarevio.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.list.databinding.ItemTitleSubtitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, because a 0 from SparseIntArray.get means the layout is unknown.
   */
  private static final int LAYOUT_ITEMTITLESUBTITLE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.list.R.layout.item_title_subtitle, LAYOUT_ITEMTITLESUBTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids give 0 and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag is treated as an error here, rather than as an unknown view that
        // returns null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMTITLESUBTITLE: {
          // The tag is matched exactly; any other value throws IllegalArgumentException that
          // includes the received tag.
          if ("layout/item_title_subtitle_0".equals(tag)) {
            return new ItemTitleSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_subtitle is invalid. Received: " + tag);
        }
        default: {
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for several root views: a null or empty array returns null; for the known layout a
    // tag is still required, but no case builds a binding, so the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/item_title_subtitle_0 gives R.layout.item_title_subtitle; any other
    // tag, or null, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper from the data binding library, so its layouts and ids are
    // resolved alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      sKeys.put(4, "presenter");
      sKeys.put(5, "view");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_title_subtitle_0", de.quarevio.list.R.layout.item_title_subtitle);
    }
  }
}
