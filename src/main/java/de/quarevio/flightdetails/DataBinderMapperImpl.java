/*
 * Maps this module's layout resource ids and root view tags to the binding classes that drive
 * them, and names its bindable property ids. A layout id is first turned into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is matched against the one
 * expected string for that layout before the binding is built. getLayoutId goes the other way,
 * from tag to resource id, through InnerLayoutIdLookup, while convertBrIdToString reads
 * InnerBrLookup. collectDependencies lists the mappers of other modules so the data binding
 * library can also consult them.
 */
package de.quarevio.flightdetails;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.flightdetails.databinding.ComponentAltFlightDetailsBindingImpl;
import de.quarevio.flightdetails.databinding.ComponentAltFlightsListBindingImpl;
import de.quarevio.flightdetails.databinding.ComponentFlightDetailsBindingImpl;
import de.quarevio.flightdetails.databinding.ComponentProgressButtonBindingImpl;
import de.quarevio.flightdetails.databinding.ContentFlightsListBindingImpl;
import de.quarevio.flightdetails.databinding.ContentFlightsSummaryBindingImpl;
import de.quarevio.flightdetails.databinding.ContentFlightsSummaryMiniBindingImpl;
import de.quarevio.flightdetails.databinding.FragmentFlightDetailsBindingImpl;
import de.quarevio.flightdetails.databinding.ItemAltFlightDetailsBindingImpl;
import de.quarevio.flightdetails.databinding.ItemFlightDetailsBindingImpl;
import de.quarevio.flightdetails.databinding.ItemFlightDetailsHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0
   * is kept to mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_COMPONENTALTFLIGHTDETAILS = 1;

  private static final int LAYOUT_COMPONENTALTFLIGHTSLIST = 2;

  private static final int LAYOUT_COMPONENTFLIGHTDETAILS = 3;

  private static final int LAYOUT_COMPONENTPROGRESSBUTTON = 4;

  private static final int LAYOUT_CONTENTFLIGHTSLIST = 5;

  private static final int LAYOUT_CONTENTFLIGHTSSUMMARY = 6;

  private static final int LAYOUT_CONTENTFLIGHTSSUMMARYMINI = 7;

  private static final int LAYOUT_FRAGMENTFLIGHTDETAILS = 8;

  private static final int LAYOUT_ITEMALTFLIGHTDETAILS = 9;

  private static final int LAYOUT_ITEMFLIGHTDETAILS = 10;

  private static final int LAYOUT_ITEMFLIGHTDETAILSHEADER = 11;

  /**
   * Filled once in the static block below with all eleven layouts, keyed by R.layout id; the
   * capacity 11 matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // A layout added here without a matching case in getDataBinder would pass the lookup but fall
    // through the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.flightdetails.R.layout.component_alt_flight_details, LAYOUT_COMPONENTALTFLIGHTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.flightdetails.R.layout.component_alt_flights_list, LAYOUT_COMPONENTALTFLIGHTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.flightdetails.R.layout.component_flight_details, LAYOUT_COMPONENTFLIGHTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.flightdetails.R.layout.component_progress_button, LAYOUT_COMPONENTPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.flightdetails.R.layout.content_flights_list, LAYOUT_CONTENTFLIGHTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.flightdetails.R.layout.content_flights_summary, LAYOUT_CONTENTFLIGHTSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.flightdetails.R.layout.content_flights_summary_mini, LAYOUT_CONTENTFLIGHTSSUMMARYMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.flightdetails.R.layout.fragment_flight_details, LAYOUT_FRAGMENTFLIGHTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.flightdetails.R.layout.item_alt_flight_details, LAYOUT_ITEMALTFLIGHTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.flightdetails.R.layout.item_flight_details, LAYOUT_ITEMFLIGHTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.quarevio.flightdetails.R.layout.item_flight_details_header, LAYOUT_ITEMFLIGHTDETAILSHEADER);
  }

  /**
   * Builds the binding for a single-root layout. Example: a layout id absent from
   * INTERNAL_LAYOUT_ID_LOOKUP yields 0, skips every check and returns null; a known id whose root
   * tag is null throws RuntimeException, and a known id whose tag differs from its expected string
   * throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what each case below compares, so a missing tag is rejected before the switch
      // rather than being reported as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same string that InnerLayoutIdLookup uses as
      // the key for that layout's resource id.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTALTFLIGHTDETAILS: {
          if ("layout/component_alt_flight_details_0".equals(tag)) {
            return new ComponentAltFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_alt_flight_details is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTALTFLIGHTSLIST: {
          if ("layout/component_alt_flights_list_0".equals(tag)) {
            return new ComponentAltFlightsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_alt_flights_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFLIGHTDETAILS: {
          if ("layout/component_flight_details_0".equals(tag)) {
            return new ComponentFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_flight_details is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPROGRESSBUTTON: {
          if ("layout/component_progress_button_0".equals(tag)) {
            return new ComponentProgressButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_progress_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFLIGHTSLIST: {
          if ("layout/content_flights_list_0".equals(tag)) {
            return new ContentFlightsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_flights_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFLIGHTSSUMMARY: {
          if ("layout/content_flights_summary_0".equals(tag)) {
            return new ContentFlightsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_flights_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFLIGHTSSUMMARYMINI: {
          if ("layout/content_flights_summary_mini_0".equals(tag)) {
            return new ContentFlightsSummaryMiniBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_flights_summary_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIGHTDETAILS: {
          if ("layout/fragment_flight_details_0".equals(tag)) {
            return new FragmentFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALTFLIGHTDETAILS: {
          if ("layout/item_alt_flight_details_0".equals(tag)) {
            return new ItemAltFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alt_flight_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIGHTDETAILS: {
          if ("layout/item_flight_details_0".equals(tag)) {
            return new ItemFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIGHTDETAILSHEADER: {
          if ("layout/item_flight_details_header_0".equals(tag)) {
            return new ItemFlightDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_details_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id this module does not know, because every case of the switch
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant; it returns null for every input. A null or empty array returns at once,
   * and for a layout of this module the only effect is that a first view without a tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Turns a root view tag back into a layout resource id, giving 0 for a null or unknown tag; for
   * example "layout/item_flight_details_0" yields R.layout.item_flight_details.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing matters, because returning a null Integer as int would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a bindable property id, for example 3 gives "model";
   * SparseArray.get returns null for an id outside 0 to 6.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the six mappers of other modules this one depends on, so the data binding library can
   * also consult them for layouts and property ids this mapper does not know; the capacity 6
   * matches the entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.quarevio.aidu.net.DataBinderMapperImpl());
    result.add(new de.quarevio.core.DataBinderMapperImpl());
    result.add(new de.quarevio.errorlayout.DataBinderMapperImpl());
    result.add(new de.quarevio.errorview.DataBinderMapperImpl());
    result.add(new de.quarevio.list.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built on first use of convertBrIdToString rather than
   * when the mapper class loads; its ids and names repeat the constants in BR.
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
   * Inverse of the tag checks in getDataBinder: each expected root tag maps to its layout resource
   * id, eleven entries matching INTERNAL_LAYOUT_ID_LOOKUP, built on first use of getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/component_alt_flight_details_0", de.quarevio.flightdetails.R.layout.component_alt_flight_details);
      sKeys.put("layout/component_alt_flights_list_0", de.quarevio.flightdetails.R.layout.component_alt_flights_list);
      sKeys.put("layout/component_flight_details_0", de.quarevio.flightdetails.R.layout.component_flight_details);
      sKeys.put("layout/component_progress_button_0", de.quarevio.flightdetails.R.layout.component_progress_button);
      sKeys.put("layout/content_flights_list_0", de.quarevio.flightdetails.R.layout.content_flights_list);
      sKeys.put("layout/content_flights_summary_0", de.quarevio.flightdetails.R.layout.content_flights_summary);
      sKeys.put("layout/content_flights_summary_mini_0", de.quarevio.flightdetails.R.layout.content_flights_summary_mini);
      sKeys.put("layout/fragment_flight_details_0", de.quarevio.flightdetails.R.layout.fragment_flight_details);
      sKeys.put("layout/item_alt_flight_details_0", de.quarevio.flightdetails.R.layout.item_alt_flight_details);
      sKeys.put("layout/item_flight_details_0", de.quarevio.flightdetails.R.layout.item_flight_details);
      sKeys.put("layout/item_flight_details_header_0", de.quarevio.flightdetails.R.layout.item_flight_details_header);
    }
  }
}
