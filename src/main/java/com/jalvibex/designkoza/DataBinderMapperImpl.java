/*
 * Maps the three layouts of this module to their binding classes and back. getDataBinder turns an
 * R.layout id into a local index from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup,
 * and convertBrIdToString names variable ids through InnerBrLookup. All tables are filled once in
 * static initializers and only read afterwards.
 */
package com.jalvibex.designkoza;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.designkoza.databinding.KozaConsentDialogBindingImpl;
import com.jalvibex.designkoza.databinding.KozaRateDialogBindingImpl;
import com.jalvibex.designkoza.databinding.KozaRateStarWidgetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_KOZACONSENTDIALOG = 1;

  private static final int LAYOUT_KOZARATEDIALOG = 2;

  private static final int LAYOUT_KOZARATESTARWIDGET = 3;

  /**
   * Keyed by R.layout id and valued by local index; the capacity of 3 matches the three entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.designkoza.R.layout.koza_consent_dialog, LAYOUT_KOZACONSENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.designkoza.R.layout.koza_rate_dialog, LAYOUT_KOZARATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.designkoza.R.layout.koza_rate_star_widget, LAYOUT_KOZARATESTARWIDGET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id, such as one from another module, comes back as 0 and goes straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KOZACONSENTDIALOG: {
          // The tag must equal this literal exactly; any other tag value throws
          // IllegalArgumentException instead of building a binding.
          if ("layout/koza_consent_dialog_0".equals(tag)) {
            return new KozaConsentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koza_consent_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_KOZARATEDIALOG: {
          if ("layout/koza_rate_dialog_0".equals(tag)) {
            return new KozaRateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koza_rate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_KOZARATESTARWIDGET: {
          if ("layout/koza_rate_star_widget_0".equals(tag)) {
            return new KozaRateStarWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for koza_rate_star_widget is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For a known layout the first view must carry a tag, and
    // the method then returns null.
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
    // Reverse of getDataBinder's lookup: a tag string gives an R.layout id, and a null or unknown
    // tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list whose one dependency is the data binding library's base
    // adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index-to-name table for binding variable ids, where 0 is the "_all" id.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomSheet");
      sKeys.put(2, "popup");
      sKeys.put(3, "rate");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/koza_consent_dialog_0", com.jalvibex.designkoza.R.layout.koza_consent_dialog);
      sKeys.put("layout/koza_rate_dialog_0", com.jalvibex.designkoza.R.layout.koza_rate_dialog);
      sKeys.put("layout/koza_rate_star_widget_0", com.jalvibex.designkoza.R.layout.koza_rate_star_widget);
    }
  }
}
