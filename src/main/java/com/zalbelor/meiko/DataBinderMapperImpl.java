/*
 * Chooses and builds the data-binding class for each of fifteen layouts, and names two further
 * mappers to search besides this one. A static table turns each R.layout id into a small positive
 * local code. getDataBinder looks up that code, checks that the root view's tag equals the
 * expected "layout/<name>_0" string and constructs the matching binding; it returns null for
 * layouts outside the table. getLayoutId goes the other way, from tag string to R.layout id,
 * through InnerLayoutIdLookup. convertBrIdToString turns a numeric variable id into its name
 * through InnerBrLookup. All tables are filled in static initializers, which run before any method
 * of the class can be called.
 */
package com.zalbelor.meiko;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.databinding.AppActivityEmptyBindingImpl;
import com.zalbelor.meiko.databinding.AppActivityMainBindingImpl;
import com.zalbelor.meiko.databinding.AppActivityTaskListBindingImpl;
import com.zalbelor.meiko.databinding.AppActivityTaskTodayBindingImpl;
import com.zalbelor.meiko.databinding.AppActivityWebviewBindingImpl;
import com.zalbelor.meiko.databinding.AppDialogInpitInvateBindingImpl;
import com.zalbelor.meiko.databinding.AppFragmentHomeBindingImpl;
import com.zalbelor.meiko.databinding.AppFragmentTaskBindingImpl;
import com.zalbelor.meiko.databinding.AppHomeHeaderBindingImpl;
import com.zalbelor.meiko.databinding.AppItemBoxBannerBindingImpl;
import com.zalbelor.meiko.databinding.AppItemHoneGoodsBindingImpl;
import com.zalbelor.meiko.databinding.AppItemPingBindingImpl;
import com.zalbelor.meiko.databinding.AppItemPtBindingImpl;
import com.zalbelor.meiko.databinding.AppItemSelectGoodsBindingImpl;
import com.zalbelor.meiko.databinding.AppItemTaskListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Local codes must be positive because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not one of these layouts". They must also be distinct, since each
     * one is a case label in the switch, but they need not be consecutive.
     */
    private static final int LAYOUT_APPACTIVITYEMPTY = 1;
    private static final int LAYOUT_APPACTIVITYMAIN = 2;
    private static final int LAYOUT_APPACTIVITYTASKLIST = 7;
    private static final int LAYOUT_APPACTIVITYTASKTODAY = 8;
    private static final int LAYOUT_APPACTIVITYWEBVIEW = 9;
    private static final int LAYOUT_APPDIALOGINPITINVATE = 10;
    private static final int LAYOUT_APPFRAGMENTHOME = 11;
    private static final int LAYOUT_APPFRAGMENTTASK = 16;
    private static final int LAYOUT_APPHOMEHEADER = 18;
    private static final int LAYOUT_APPITEMBOXBANNER = 22;
    private static final int LAYOUT_APPITEMHONEGOODS = 24;
    private static final int LAYOUT_APPITEMPING = 26;
    private static final int LAYOUT_APPITEMPT = 27;
    private static final int LAYOUT_APPITEMSELECTGOODS = 28;
    private static final int LAYOUT_APPITEMTASKLIST = 30;

    /**
     * 32 is only an initial capacity; the array grows if more entries are put.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // Every layout handled by the switch in getDataBinder must be registered here, or its
        // lookup yields 0 and getDataBinder returns null for it instead of building a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_empty, LAYOUT_APPACTIVITYEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_main, LAYOUT_APPACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_task_list, LAYOUT_APPACTIVITYTASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_task_today, LAYOUT_APPACTIVITYTASKTODAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_webview, LAYOUT_APPACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_inpit_invate, LAYOUT_APPDIALOGINPITINVATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_home, LAYOUT_APPFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_task, LAYOUT_APPFRAGMENTTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_header, LAYOUT_APPHOMEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_box_banner, LAYOUT_APPITEMBOXBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_hone_goods, LAYOUT_APPITEMHONEGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_ping, LAYOUT_APPITEMPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_pt, LAYOUT_APPITEMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_select_goods, LAYOUT_APPITEMSELECTGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_task_list, LAYOUT_APPITEMTASKLIST);
    }

    /**
     * Lists the other mappers to search besides this one: the base-adapters mapper from the
     * data-binding library and the mapper of the com.alvotia.base module. A fresh list with fresh
     * instances is built on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.alvotia.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a binding in three steps: layout id to local code, a null check on the root view's
     * tag, then an exact string match of that tag for the layout. Example: R.layout.app_item_pt
     * gives code 27, and a tag of "layout/app_item_pt_0" yields a new AppItemPtBindingImpl. Any
     * other non-null tag throws IllegalArgumentException with the received tag in the message.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Code 0 means layoutId is not in the table, so the method skips the tag entirely and
        // falls through to return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag is treated as an error, not as an
            // unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_APPACTIVITYEMPTY: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match and reaches the throw rather than causing a ClassCastException.
                    if ("layout/app_activity_empty_0".equals(tag)) {
                        return new AppActivityEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_APPACTIVITYMAIN: {
                    if ("layout/app_activity_main_0".equals(tag)) {
                        return new AppActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_APPACTIVITYTASKLIST: {
                    if ("layout/app_activity_task_list_0".equals(tag)) {
                        return new AppActivityTaskListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_task_list is invalid. Received: " + tag);
                }
                case  LAYOUT_APPACTIVITYTASKTODAY: {
                    if ("layout/app_activity_task_today_0".equals(tag)) {
                        return new AppActivityTaskTodayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_task_today is invalid. Received: " + tag);
                }
                case  LAYOUT_APPACTIVITYWEBVIEW: {
                    if ("layout/app_activity_webview_0".equals(tag)) {
                        return new AppActivityWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_APPDIALOGINPITINVATE: {
                    if ("layout/app_dialog_inpit_invate_0".equals(tag)) {
                        return new AppDialogInpitInvateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_dialog_inpit_invate is invalid. Received: " + tag);
                }
                case  LAYOUT_APPFRAGMENTHOME: {
                    if ("layout/app_fragment_home_0".equals(tag)) {
                        return new AppFragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_APPFRAGMENTTASK: {
                    if ("layout/app_fragment_task_0".equals(tag)) {
                        return new AppFragmentTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_task is invalid. Received: " + tag);
                }
                case  LAYOUT_APPHOMEHEADER: {
                    if ("layout/app_home_header_0".equals(tag)) {
                        return new AppHomeHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_home_header is invalid. Received: " + tag);
                }
                case  LAYOUT_APPITEMBOXBANNER: {
                    if ("layout/app_item_box_banner_0".equals(tag)) {
                        return new AppItemBoxBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_item_box_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_APPITEMHONEGOODS: {
                    if ("layout/app_item_hone_goods_0".equals(tag)) {
                        return new AppItemHoneGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_item_hone_goods is invalid. Received: " + tag);
                }
                case  LAYOUT_APPITEMPING: {
                    if ("layout/app_item_ping_0".equals(tag)) {
                        return new AppItemPingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_item_ping is invalid. Received: " + tag);
                }
                case  LAYOUT_APPITEMPT: {
                    if ("layout/app_item_pt_0".equals(tag)) {
                        return new AppItemPtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_item_pt is invalid. Received: " + tag);
                }
                case  LAYOUT_APPITEMSELECTGOODS: {
                    if ("layout/app_item_select_goods_0".equals(tag)) {
                        return new AppItemSelectGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_item_select_goods is invalid. Received: " + tag);
                }
                case  LAYOUT_APPITEMTASKLIST: {
                    if ("layout/app_item_task_list_0".equals(tag)) {
                        return new AppItemTaskListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_item_task_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from the table, since every code the table can yield has a
        // case that either returns or throws.
        return null;
    }

    /**
     * Multi-root variant. A null or empty array returns null at once. Otherwise only views[0]
     * supplies the tag, and a known layout with a missing tag throws. Every other path returns
     * null.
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
     * Reverse of the static table above: looks up the tag in InnerLayoutIdLookup.sKeys and unboxes
     * the result. A null tag and an unknown tag both give 0. For example, "layout/app_item_ping_0"
     * gives R.layout.app_item_ping, while "layout/app_item_ping_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * SparseArray.get returns null for ids that are not in InnerBrLookup. So any id other than 0
     * to 3 gives null, while id 2 gives "item".
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Its keys are the same strings that getDataBinder compares tags against. A layout added in
     * one place therefore needs the matching entry in the other for tag-to-id and id-to-binding
     * lookups to agree.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

        static {
            sKeys.put("layout/app_activity_empty_0", R.layout.app_activity_empty);
            sKeys.put("layout/app_activity_main_0", R.layout.app_activity_main);
            sKeys.put("layout/app_activity_task_list_0", R.layout.app_activity_task_list);
            sKeys.put("layout/app_activity_task_today_0", R.layout.app_activity_task_today);
            sKeys.put("layout/app_activity_webview_0", R.layout.app_activity_webview);
            sKeys.put("layout/app_dialog_inpit_invate_0", R.layout.app_dialog_inpit_invate);
            sKeys.put("layout/app_fragment_home_0", R.layout.app_fragment_home);
            sKeys.put("layout/app_fragment_task_0", R.layout.app_fragment_task);
            sKeys.put("layout/app_home_header_0", R.layout.app_home_header);
            sKeys.put("layout/app_item_box_banner_0", R.layout.app_item_box_banner);
            sKeys.put("layout/app_item_hone_goods_0", R.layout.app_item_hone_goods);
            sKeys.put("layout/app_item_ping_0", R.layout.app_item_ping);
            sKeys.put("layout/app_item_pt_0", R.layout.app_item_pt);
            sKeys.put("layout/app_item_select_goods_0", R.layout.app_item_select_goods);
            sKeys.put("layout/app_item_task_list_0", R.layout.app_item_task_list);
        }

        /**
         * The private constructor leaves the class usable only as a holder of its static map.
         */
        private InnerLayoutIdLookup() {}
    }

    /**
     * Holds the four id-to-name pairs that convertBrIdToString reads, keyed by the integer id a
     * binding uses for each variable.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
            sKeys.put(2, "item");
            sKeys.put(3, "model");
        }

        /**
         * The private constructor leaves this class, too, usable only as a holder of its static
         * array.
         */
        private InnerBrLookup() {}
    }
}
