/*
 * Turns a layout id plus an inflated root into the matching generated binding. The id is first
 * mapped to a small internal code, and the root's tag is checked against the one string accepted
 * for that code. Only then is the binding built, and ids it does not know give null. Two side
 * tables map tags back to layout ids and BR ids to names.
 */
package de.jalnora.aidu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jalnora.aidu.databinding.CheckboxGroupItemBindingImpl;
import de.jalnora.aidu.databinding.FragmentHotelListFilterBindingImpl;
import de.jalnora.aidu.databinding.HotelsFilterListItemBindingImpl;
import de.jalnora.aidu.databinding.ItemHeaderListSectionViewBindingImpl;
import de.jalnora.aidu.databinding.SearchFragmentBudgetSelectionBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper: resolves the layout ids and root tags of the app's own data-binding
 * layouts to binding classes. Layouts of the library modules go to the mappers in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_CHECKBOXGROUPITEM = 1;

  private static final int LAYOUT_FRAGMENTHOTELLISTFILTER = 2;

  private static final int LAYOUT_HOTELSFILTERLISTITEM = 3;

  private static final int LAYOUT_ITEMHEADERLISTSECTIONVIEW = 4;

  private static final int LAYOUT_SEARCHFRAGMENTBUDGETSELECTIONBINDING = 5;

  /**
   * Maps each R.layout id of this module to its internal code; the capacity of 5 matches the five
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.jalnora.aidu.R.layout.checkbox_group_item, LAYOUT_CHECKBOXGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.jalnora.aidu.R.layout.fragment_hotel_list_filter, LAYOUT_FRAGMENTHOTELLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.jalnora.aidu.R.layout.hotels_filter_list_item, LAYOUT_HOTELSFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.jalnora.aidu.R.layout.item_header_list_section_view, LAYOUT_ITEMHEADERLISTSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.jalnora.aidu.R.layout.search_fragment_budget_selection_binding, LAYOUT_SEARCHFRAGMENTBUDGETSELECTIONBINDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.hotels_filter_list_item yields 3. A root tagged
    // "layout/hotels_filter_list_item_0" then gets a HotelsFilterListItemBindingImpl, and any
    // other tag throws IllegalArgumentException. An id not in the table yields 0 and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must equal the exact string registered for its layout. A missing tag is an
      // error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKBOXGROUPITEM: {
          if ("layout/checkbox_group_item_0".equals(tag)) {
            return new CheckboxGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkbox_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELLISTFILTER: {
          if ("layout/fragment_hotel_list_filter_0".equals(tag)) {
            return new FragmentHotelListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELSFILTERLISTITEM: {
          if ("layout/hotels_filter_list_item_0".equals(tag)) {
            return new HotelsFilterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotels_filter_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERLISTSECTIONVIEW: {
          if ("layout/item_header_list_section_view_0".equals(tag)) {
            return new ItemHeaderListSectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_list_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTBUDGETSELECTIONBINDING: {
          if ("layout/search_fragment_budget_selection_binding_0".equals(tag)) {
            return new SearchFragmentBudgetSelectionBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_budget_selection_binding is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. A known layout id still requires a tag
    // on the first view.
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
    // A null or unknown tag gives 0, the same value that means no layout elsewhere in this mapper.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, so a missing key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are listed, matching the capacity. Adding a library module with data-binding
    // layouts means adding its mapper here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.quarevio.core.DataBinderMapperImpl());
    result.add(new de.quarevio.list.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the BR variable ids. Ids 0 to 6 match the constants of
   * androidx.databinding.library.baseAdapters.BR and must change with them. As a nested holder it
   * is initialized only on first use.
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

  /**
   * Inverse of the tag check in getDataBinder: each tag maps back to the layout id whose case
   * accepts it, so both tables must list the same five layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/checkbox_group_item_0", de.jalnora.aidu.R.layout.checkbox_group_item);
      sKeys.put("layout/fragment_hotel_list_filter_0", de.jalnora.aidu.R.layout.fragment_hotel_list_filter);
      sKeys.put("layout/hotels_filter_list_item_0", de.jalnora.aidu.R.layout.hotels_filter_list_item);
      sKeys.put("layout/item_header_list_section_view_0", de.jalnora.aidu.R.layout.item_header_list_section_view);
      sKeys.put("layout/search_fragment_budget_selection_binding_0", de.jalnora.aidu.R.layout.search_fragment_budget_selection_binding);
    }
  }
}
