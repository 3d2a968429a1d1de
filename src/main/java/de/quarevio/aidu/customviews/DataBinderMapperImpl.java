/*
 * Builds binding objects for this module's layouts. getDataBinder turns a layout resource id into
 * a local constant from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. It then builds the matching
 * binding only if the root view's tag equals the expected "layout/<name>_0" string. getLayoutId
 * maps a tag string back to a resource id, and convertBrIdToString maps BR ids to names.
 * collectDependencies returns mappers of four other packages, each a new instance per call.
 */
package de.quarevio.aidu.customviews;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customviews.databinding.ComponentCheckboxBindingImpl;
import de.quarevio.aidu.customviews.databinding.ComponentDatePickerBindingImpl;
import de.quarevio.aidu.customviews.databinding.ComponentHintAutocompleteBindingImpl;
import de.quarevio.aidu.customviews.databinding.ComponentHintSpinnerBindingImpl;
import de.quarevio.aidu.customviews.databinding.ComponentIconWithTextBindingImpl;
import de.quarevio.aidu.customviews.databinding.ComponentRadiogroupBindingImpl;
import de.quarevio.aidu.customviews.databinding.ComponentSwitchBindingImpl;
import de.quarevio.aidu.customviews.databinding.ComponentYesNoRadioGroupBindingImpl;
import de.quarevio.aidu.customviews.databinding.DialogDatepickerBindingImpl;
import de.quarevio.aidu.customviews.databinding.ItemRadioButtonBindingImpl;
import de.quarevio.aidu.customviews.databinding.SpinnerEntryWithHintBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not in this table.
   */
  private static final int LAYOUT_COMPONENTCHECKBOX = 1;

  private static final int LAYOUT_COMPONENTDATEPICKER = 2;

  private static final int LAYOUT_COMPONENTHINTAUTOCOMPLETE = 3;

  private static final int LAYOUT_COMPONENTHINTSPINNER = 4;

  private static final int LAYOUT_COMPONENTICONWITHTEXT = 5;

  private static final int LAYOUT_COMPONENTRADIOGROUP = 6;

  private static final int LAYOUT_COMPONENTSWITCH = 7;

  private static final int LAYOUT_COMPONENTYESNORADIOGROUP = 8;

  private static final int LAYOUT_DIALOGDATEPICKER = 9;

  private static final int LAYOUT_ITEMRADIOBUTTON = 10;

  private static final int LAYOUT_SPINNERENTRYWITHHINT = 11;

  /**
   * The capacity of 11 is one slot per layout constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customviews.R.layout.component_checkbox, LAYOUT_COMPONENTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customviews.R.layout.component_date_picker, LAYOUT_COMPONENTDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete, LAYOUT_COMPONENTHINTAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customviews.R.layout.component_hint_spinner, LAYOUT_COMPONENTHINTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customviews.R.layout.component_icon_with_text, LAYOUT_COMPONENTICONWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customviews.R.layout.component_radiogroup, LAYOUT_COMPONENTRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customviews.R.layout.component_switch, LAYOUT_COMPONENTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customviews.R.layout.component_yes_no_radio_group, LAYOUT_COMPONENTYESNORADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customviews.R.layout.dialog_datepicker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customviews.R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.aidu.customviews.R.layout.spinner_entry_with_hint, LAYOUT_SPINNERENTRYWITHHINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0, which skips the tag checks and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Any layout in the table needs a non-null tag, checked before any tag string is compared; a
      // missing tag throws a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTCHECKBOX: {
          // The literal is the receiver of equals, so a tag that is not a String just fails the
          // match. Only the "_0" variant is accepted; any other tag throws an
          // IllegalArgumentException that quotes the received tag.
          if ("layout/component_checkbox_0".equals(tag)) {
            return new ComponentCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDATEPICKER: {
          if ("layout/component_date_picker_0".equals(tag)) {
            return new ComponentDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHINTAUTOCOMPLETE: {
          if ("layout/component_hint_autocomplete_0".equals(tag)) {
            return new ComponentHintAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_hint_autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHINTSPINNER: {
          if ("layout/component_hint_spinner_0".equals(tag)) {
            return new ComponentHintSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_hint_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTICONWITHTEXT: {
          if ("layout/component_icon_with_text_0".equals(tag)) {
            return new ComponentIconWithTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_icon_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTRADIOGROUP: {
          if ("layout/component_radiogroup_0".equals(tag)) {
            return new ComponentRadiogroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_radiogroup is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSWITCH: {
          if ("layout/component_switch_0".equals(tag)) {
            return new ComponentSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTYESNORADIOGROUP: {
          if ("layout/component_yes_no_radio_group_0".equals(tag)) {
            return new ComponentYesNoRadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_yes_no_radio_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_datepicker_0".equals(tag)) {
            return new DialogDatepickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_datepicker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOBUTTON: {
          if ("layout/item_radio_button_0".equals(tag)) {
            return new ItemRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERENTRYWITHHINT: {
          if ("layout/spinner_entry_with_hint_0".equals(tag)) {
            return new SpinnerEntryWithHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_entry_with_hint is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every listed case
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a listed layout, only the first view's tag is checked. No path in this method builds a
    // binding, so it either returns null or throws when that tag is null.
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
    // A null tag maps to 0 before the HashMap is queried.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also yields 0. The null check comes before unboxing, so a missing key does
    // not throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id outside 0 to 6 yields null rather
    // than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.quarevio.core.DataBinderMapperImpl());
    result.add(new de.quarevio.errorlayout.DataBinderMapperImpl());
    result.add(new de.quarevio.errorview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Each entry pairs an id with the name of its BR constant, for example 4 with "presenter"; the
     * two must change together or ids will resolve to the wrong names.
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
     * Each key is the same tag string that getDataBinder compares, so getLayoutId returns a
     * resource id that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/component_checkbox_0", de.quarevio.aidu.customviews.R.layout.component_checkbox);
      sKeys.put("layout/component_date_picker_0", de.quarevio.aidu.customviews.R.layout.component_date_picker);
      sKeys.put("layout/component_hint_autocomplete_0", de.quarevio.aidu.customviews.R.layout.component_hint_autocomplete);
      sKeys.put("layout/component_hint_spinner_0", de.quarevio.aidu.customviews.R.layout.component_hint_spinner);
      sKeys.put("layout/component_icon_with_text_0", de.quarevio.aidu.customviews.R.layout.component_icon_with_text);
      sKeys.put("layout/component_radiogroup_0", de.quarevio.aidu.customviews.R.layout.component_radiogroup);
      sKeys.put("layout/component_switch_0", de.quarevio.aidu.customviews.R.layout.component_switch);
      sKeys.put("layout/component_yes_no_radio_group_0", de.quarevio.aidu.customviews.R.layout.component_yes_no_radio_group);
      sKeys.put("layout/dialog_datepicker_0", de.quarevio.aidu.customviews.R.layout.dialog_datepicker);
      sKeys.put("layout/item_radio_button_0", de.quarevio.aidu.customviews.R.layout.item_radio_button);
      sKeys.put("layout/spinner_entry_with_hint_0", de.quarevio.aidu.customviews.R.layout.spinner_entry_with_hint);
    }
  }
}
