/*
 * Maps this module's four data-binding layouts to their binding classes, and turns binding ids and
 * layout tags into names and layout ids. A layout resource id is first reduced to a local number
 * from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the
 * expected "layout/..._0" string before the matching binding is constructed. Layouts and ids this
 * class does not know get null or 0, and are left to the mappers that collectDependencies returns.
 */
package com.zalbelor.start;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.start.databinding.StartActivityDevBindingImpl;
import com.zalbelor.start.databinding.StartActivitySplashBindingImpl;
import com.zalbelor.start.databinding.StartItemPoiBindingImpl;
import com.zalbelor.start.databinding.StartSwitchLocationPoiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, and
   * getDataBinder reads 0 as a layout that is not in this module.
   */
  private static final int LAYOUT_STARTACTIVITYDEV = 1;

  private static final int LAYOUT_STARTACTIVITYSPLASH = 2;

  private static final int LAYOUT_STARTITEMPOI = 3;

  private static final int LAYOUT_STARTSWITCHLOCATIONPOI = 4;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity of 4 fits the four
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity_dev, LAYOUT_STARTACTIVITYDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity_splash, LAYOUT_STARTACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_item_poi, LAYOUT_STARTITEMPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_switch_location_poi, LAYOUT_STARTSWITCHLOCATIONPOI);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; adding more only grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The returned list names the other modules' mappers, which are consulted for layouts and BR
    // ids that this class does not cover.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalbelor.goods.DataBinderMapperImpl());
    result.add(new com.zalbelor.meiko.DataBinderMapperImpl());
    result.add(new com.zalbelor.user.DataBinderMapperImpl());
    result.add(new com.zalbelor.video.DataBinderMapperImpl());
    result.add(new com.alvotia.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 6, for example 7.
    return BrNames.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout from another module yields 0 here, so control skips the switch and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException. A tag that differs from the string expected for the
      // matched layout throws IllegalArgumentException inside the case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STARTACTIVITYDEV: {
          if ("layout/start_activity_dev_0".equals(tag)) {
            return new StartActivityDevBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for start_activity_dev is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTACTIVITYSPLASH: {
          if ("layout/start_activity_splash_0".equals(tag)) {
            return new StartActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for start_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTITEMPOI: {
          if ("layout/start_item_poi_0".equals(tag)) {
            return new StartItemPoiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for start_item_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTSWITCHLOCATIONPOI: {
          if ("layout/start_switch_location_poi_0".equals(tag)) {
            return new StartSwitchLocationPoiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for start_switch_location_poi is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/start_item_poi_0" gives R.layout.start_item_poi, while an unknown tag gives
    // 0, the same answer as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For a known layout, this overload only checks that the first view has a tag and then returns
    // null; for an unknown layout it returns null without checking.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BrNames {
    /**
     * The index is the BR id, and the capacity of 7 covers ids 0 to 6.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "item");
      sKeys.put(4, "model");
      sKeys.put(5, "msgBean");
      sKeys.put(6, "vm");
    }

    private BrNames() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag strings checked in getDataBinder; getLayoutId is its only reader here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/start_activity_dev_0", R.layout.start_activity_dev);
      sKeys.put("layout/start_activity_splash_0", R.layout.start_activity_splash);
      sKeys.put("layout/start_item_poi_0", R.layout.start_item_poi);
      sKeys.put("layout/start_switch_location_poi_0", R.layout.start_switch_location_poi);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
