/*
 * Maps this module's layout resource ids to their binding classes, and view tags back to layout
 * ids. getDataBinder turns a layout id into a local constant 1–3 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and constructs the matching *BindingImpl.
 * getLayoutId and convertBrIdToString answer reverse lookups from the two nested holder classes.
 * collectDependencies lists the mappers of other modules so that lookups for their layouts can be
 * answered there.
 */
package de.quarevio.aidu.hoteldescription;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.hoteldescription.databinding.ContentDescriptionBindingImpl;
import de.quarevio.aidu.hoteldescription.databinding.FragmentDescriptionBindingImpl;
import de.quarevio.aidu.hoteldescription.databinding.ItemOrganizerSpinnerListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because the lookup below yields 0 for an unknown layout id, which
   * getDataBinder treats as not belonging to this module.
   */
  private static final int LAYOUT_CONTENTDESCRIPTION = 1;

  private static final int LAYOUT_FRAGMENTDESCRIPTION = 2;

  private static final int LAYOUT_ITEMORGANIZERSPINNERLIST = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.hoteldescription.R.layout.content_description, LAYOUT_CONTENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.hoteldescription.R.layout.fragment_description, LAYOUT_FRAGMENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.hoteldescription.R.layout.item_organizer_spinner_list, LAYOUT_ITEMORGANIZERSPINNERLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module gives 0 and
    // the method falls through to null; for example, R.layout.fragment_description gives 2 and
    // reaches the second case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a data-bound layout carries a tag such as "layout/content_description_0"; a
      // missing tag is an error here, and a different tag throws IllegalArgumentException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTDESCRIPTION: {
          if ("layout/content_description_0".equals(tag)) {
            return new ContentDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESCRIPTION: {
          if ("layout/fragment_description_0".equals(tag)) {
            return new FragmentDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGANIZERSPINNERLIST: {
          if ("layout/item_organizer_spinner_list_0".equals(tag)) {
            return new ItemOrganizerSpinnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_organizer_spinner_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root variant: it returns null for null or empty input, and otherwise only checks that
    // a known layout's first view has a tag; it returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the mapping: a tag such as "layout/fragment_description_0" yields
    // R.layout.fragment_description, and null or unknown tags yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0–6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of library and sibling modules; their layouts are resolved through these instead of
    // through this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.quarevio.aidu.net.DataBinderMapperImpl());
    result.add(new de.quarevio.companion.db.DataBinderMapperImpl());
    result.add(new de.quarevio.core.DataBinderMapperImpl());
    result.add(new de.quarevio.errorlayout.DataBinderMapperImpl());
    result.add(new de.quarevio.errorview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes leave the tables unbuilt until the first reverse lookup touches them.
   */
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/content_description_0", de.quarevio.aidu.hoteldescription.R.layout.content_description);
      sKeys.put("layout/fragment_description_0", de.quarevio.aidu.hoteldescription.R.layout.fragment_description);
      sKeys.put("layout/item_organizer_spinner_list_0", de.quarevio.aidu.hoteldescription.R.layout.item_organizer_spinner_list);
    }
  }
}
