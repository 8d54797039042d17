/*
 * Turns a layout id and its inflated root view into the matching speed-camera binding class.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each of the nine layouts to a local number from 1 to 9, and a
 * switch on that number checks the root's tag before it constructs the binding. Unknown layouts
 * return null. The reverse lookups turn a root tag into its layout id and a BR id into its name.
 * collectDependencies adds the library's base adapters mapper, so layouts this mapper does not
 * know can be looked up there.
 */
package com.bridatro.speedcameras.kozalakug;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridatro.speedcameras.kozalakug.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps the speed-camera layouts and their root tags to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local numbers start at 1 and 0 means "not
   * one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brief, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_head_up_display, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_detector, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar, 9);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_trip gives 7, while a layout from elsewhere gives 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag on its root cannot be matched to a variant, so this fails hard
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Only the exact tag "layout/fragment_brief_0" matches. Any other tag on this layout,
          // such as "layout-land/fragment_brief_0", throws below.
          if ("layout/fragment_brief_0".equals(tag)) {
            return new FragmentBriefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brief is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fragment_head_up_display_0".equals(tag)) {
            return new FragmentHeadUpDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_head_up_display is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/fragment_radar_detector_0".equals(tag)) {
            return new FragmentRadarDetectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar_detector is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/fragment_trip_0".equals(tag)) {
            return new FragmentTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/item_radar_0".equals(tag)) {
            return new ItemRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radar is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Bindings spanning several root views are never produced by this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_radar_0" gives R.layout.item_radar, and a missing key gives null,
    // which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, such as 7 or 28.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Appends the base adapters mapper after this one, so its bindings are also consulted.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 30 entries, matching BR's constants one for one. A new BR id needs an entry here as
     * well.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bottomSheet");
      sKeys.put(3, "contact");
      sKeys.put(4, "displayName");
      sKeys.put(5, "enableDelete");
      sKeys.put(6, "enableMirror");
      sKeys.put(8, "handler");
      sKeys.put(9, "hideAppBar");
      sKeys.put(10, "locationRequests");
      sKeys.put(11, "locationViewModel");
      sKeys.put(12, "mapMode");
      sKeys.put(13, "myLocation");
      sKeys.put(14, "nearestRadar");
      sKeys.put(15, "phoneNumber");
      sKeys.put(16, "popup");
      sKeys.put(17, "position");
      sKeys.put(18, "radar");
      sKeys.put(19, "radarPoiEntity");
      sKeys.put(20, "rate");
      sKeys.put(21, "request");
      sKeys.put(22, "requestViewModel");
      sKeys.put(23, "settingsConfig");
      sKeys.put(24, "showConsentDialog");
      sKeys.put(25, "success");
      sKeys.put(26, "text");
      sKeys.put(27, "timeout");
      sKeys.put(29, "trip");
      sKeys.put(30, "viewModel");
      sKeys.put(31, "viewOnMap");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys are exactly the tags that getDataBinder accepts. Adding a layout means updating
     * this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_brief_0", R.layout.fragment_brief);
      sKeys.put("layout/fragment_head_up_display_0", R.layout.fragment_head_up_display);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_radar_detector_0", R.layout.fragment_radar_detector);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_trip_0", R.layout.fragment_trip);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_radar_0", R.layout.item_radar);
    }
  }
}
