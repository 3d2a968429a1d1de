/*
 * Turns this module's layout resource ids into binding instances for the data-binding runtime. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The
 * inflated root's tag must then equal the expected tag string before the matching binding class is
 * built. getLayoutId and convertBrIdToString answer the reverse lookups by tag and by variable id.
 * collectDependencies adds the base adapters' mapper, so its layouts can be found as well.
 */
package de.quarevio.aidu.gdpr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.gdpr.databinding.FragmentGdprAdvancedBindingImpl;
import de.quarevio.aidu.gdpr.databinding.FragmentGdprIntroductionBindingImpl;
import de.quarevio.aidu.gdpr.databinding.SectionLayoutBindingImpl;
import de.quarevio.aidu.gdpr.databinding.SettingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the GDPR module's layout ids and root tags to binding classes. activity_gdpr uses view
 * binding only and is not listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * the callers read 0 as not mapped.
   */
  private static final int LAYOUT_FRAGMENTGDPRADVANCED = 1;

  private static final int LAYOUT_FRAGMENTGDPRINTRODUCTION = 2;

  private static final int LAYOUT_SECTIONLAYOUT = 3;

  private static final int LAYOUT_SETTINGLAYOUT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.gdpr.R.layout.fragment_gdpr_advanced, LAYOUT_FRAGMENTGDPRADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.gdpr.R.layout.fragment_gdpr_introduction, LAYOUT_FRAGMENTGDPRINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.gdpr.R.layout.section_layout, LAYOUT_SECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.gdpr.R.layout.setting_layout, LAYOUT_SETTINGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that is not in the lookup gives 0, the branch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag cannot be checked, so it fails here and is never
        // bound to views it may not match.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGDPRADVANCED: {
          // Compared with equals, so a tag of the wrong string or of a non-String type falls
          // through to the IllegalArgumentException below.
          if ("layout/fragment_gdpr_advanced_0".equals(tag)) {
            return new FragmentGdprAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGDPRINTRODUCTION: {
          if ("layout/fragment_gdpr_introduction_0".equals(tag)) {
            return new FragmentGdprIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONLAYOUT: {
          if ("layout/section_layout_0".equals(tag)) {
            return new SectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGLAYOUT: {
          if ("layout/setting_layout_0".equals(tag)) {
            return new SettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts with several roots: with no case in the switch, a mapped id still needs a
    // tag on the first root and then returns null, and any other id returns null at once.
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
    // A null tag gives 0, the same answer as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the data-binding runtime look up layouts of the base adapters library through this
    // module as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The key of each entry equals the value of the matching BR constant, so the two must be kept
     * in step.
     */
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
    /**
     * Keyed by root tag and holding the public layout ids, the reverse of the tag check in
     * getDataBinder; the keys must match those tag strings exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_gdpr_advanced_0", de.quarevio.aidu.gdpr.R.layout.fragment_gdpr_advanced);
      sKeys.put("layout/fragment_gdpr_introduction_0", de.quarevio.aidu.gdpr.R.layout.fragment_gdpr_introduction);
      sKeys.put("layout/section_layout_0", de.quarevio.aidu.gdpr.R.layout.section_layout);
      sKeys.put("layout/setting_layout_0", de.quarevio.aidu.gdpr.R.layout.setting_layout);
    }
  }
}
