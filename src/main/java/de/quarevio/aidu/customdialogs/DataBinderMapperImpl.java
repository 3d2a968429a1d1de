/*
 * Resolves which binding class to build for a view inflated from one of this module's four custom
 * dialog layouts, and translates between variable ids, layout ids and root tags. getDataBinder
 * turns a resource layout id into a private index through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag before constructing the matching binding; an unknown layout id yields null.
 * getLayoutId and convertBrIdToString read the two nested lookup tables, which must stay in step
 * with R.layout and BR. collectDependencies names the mappers of the libraries and modules this
 * one builds on.
 */
package de.quarevio.aidu.customdialogs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customdialogs.databinding.DialogWebviewBindingImpl;
import de.quarevio.aidu.customdialogs.databinding.InfoDialogBindingImpl;
import de.quarevio.aidu.customdialogs.databinding.SpecialConditionItemBindingImpl;
import de.quarevio.aidu.customdialogs.databinding.SpecialInformationDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the custom dialogs' layout ids and root tags to binding classes. PresenterDialogFragment
 * inflates these layouts through DataBindingUtil and sets the presenter variable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices 1 to 4 serve only as switch keys here; they start at 1 because
   * SparseIntArray.get returns 0 for an absent key, and the code reads 0 as not found.
   */
  private static final int LAYOUT_DIALOGWEBVIEW = 1;

  private static final int LAYOUT_INFODIALOG = 2;

  private static final int LAYOUT_SPECIALCONDITIONITEM = 3;

  private static final int LAYOUT_SPECIALINFORMATIONDIALOG = 4;

  /**
   * Keyed by R.layout id and valued by the private index; the initial capacity of 4 matches the
   * four entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customdialogs.R.layout.dialog_webview, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customdialogs.R.layout.info_dialog, LAYOUT_INFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customdialogs.R.layout.special_condition_item, LAYOUT_SPECIALCONDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customdialogs.R.layout.special_information_dialog, LAYOUT_SPECIALINFORMATIONDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that belongs to another module is not in the table, so get yields 0, the if is
    // skipped and the method returns null; for example, R.layout.info_dialog yields 2 and reaches
    // the LAYOUT_INFODIALOG case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag tells which layout was inflated. A view of a known layout with no tag cannot
      // be matched, so the method throws here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGWEBVIEW: {
          // Only the tag ending in _0 is accepted. Any other tag on a view of this layout raises
          // the IllegalArgumentException below, with the received tag in its message.
          if ("layout/dialog_webview_0".equals(tag)) {
            return new DialogWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_INFODIALOG: {
          if ("layout/info_dialog_0".equals(tag)) {
            return new InfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALCONDITIONITEM: {
          if ("layout/special_condition_item_0".equals(tag)) {
            return new SpecialConditionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_condition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALINFORMATIONDIALOG: {
          if ("layout/special_information_dialog_0".equals(tag)) {
            return new SpecialInformationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_information_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and it must be non-null for a layout known to this
      // module.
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
    // A null tag and an unknown tag both map to 0, so callers get the same answer for both.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, such as 7 or -1, so unknown ids
    // come back as null rather than as an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added: the library's base adapters and the mappers of
    // the core and list modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.quarevio.core.DataBinderMapperImpl());
    result.add(new de.quarevio.list.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: under Java class initialization its table is built only when convertBrIdToString
   * first reads it. The entries mirror the constants in BR, so both must be changed together.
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
   * Reverse of the tag check in getDataBinder: each root tag string maps back to its R.layout id,
   * and its four entries match the four layouts in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_webview_0", de.quarevio.aidu.customdialogs.R.layout.dialog_webview);
      sKeys.put("layout/info_dialog_0", de.quarevio.aidu.customdialogs.R.layout.info_dialog);
      sKeys.put("layout/special_condition_item_0", de.quarevio.aidu.customdialogs.R.layout.special_condition_item);
      sKeys.put("layout/special_information_dialog_0", de.quarevio.aidu.customdialogs.R.layout.special_information_dialog);
    }
  }
}
