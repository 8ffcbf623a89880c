/*
 * Maps the base module's eight data binding layouts to their binding classes. A layout resource id
 * is first turned into a local number from one to eight. That number picks a switch case, and the
 * case checks the view's tag before it constructs the binding. The two nested tables give the
 * reverse lookups: tag string to layout id, and variable id to name. The library's adapter mapper
 * is reported as the one dependency.
 */
package com.alvotia.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.databinding.BaseChoosePayTypeBindingImpl;
import com.alvotia.base.databinding.BaseCustomCenterPopupEdtBindingImpl;
import com.alvotia.base.databinding.BaseDiaologBottomPayBindingImpl;
import com.alvotia.base.databinding.BaseItemCommitOrderHeaderBindingImpl;
import com.alvotia.base.databinding.BaseActivityPagingListBindingImpl;
import com.alvotia.base.databinding.BaseActivityTopNavBindingImpl;
import com.alvotia.base.databinding.BaseFragmentPagingListBindingImpl;
import com.alvotia.base.databinding.BaseItemLoadFooterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for the base module's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at one because SparseIntArray.get yields zero for a missing key, so zero
     * means the layout is not this module's. Each new layout needs a constant here, an entry
     * below, a switch case and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_BASECHOOSEPAYTYPE = 1;
    private static final int LAYOUT_BASECUSTOMCENTERPOPUPEDT = 2;
    private static final int LAYOUT_BASEDIAOLOGBOTTOMPAY = 3;
    private static final int LAYOUT_BASEITEMCOMMITORDERHEADER = 4;
    private static final int LAYOUT_BASEACTIVITYPAGINGLIST = 5;
    private static final int LAYOUT_BASEACTIVITYTOPNAV = 6;
    private static final int LAYOUT_BASEFRAGMENTPAGINGLIST = 7;
    private static final int LAYOUT_BASEITEMLOADFOOTER = 8;

    /**
     * Resource id to local number; the initial capacity matches the eight entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_choose_pay_type, LAYOUT_BASECHOOSEPAYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_custom_center_popup_edt, LAYOUT_BASECUSTOMCENTERPOPUPEDT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_diaolog_bottom_pay, LAYOUT_BASEDIAOLOGBOTTOMPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_commit_order_header, LAYOUT_BASEITEMCOMMITORDERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_paging_list, LAYOUT_BASEACTIVITYPAGINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_top_nav, LAYOUT_BASEACTIVITYTOPNAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_paging_list, LAYOUT_BASEFRAGMENTPAGINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_load_footer, LAYOUT_BASEITEMLOADFOOTER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity one: the only dependency is the data binding library's adapter mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.base_activity_top_nav gives 6 and selects the
        // BaseActivityTopNavBindingImpl case; any id not put above gives 0, and the method returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The view's tag names the layout it came from, so a known layout whose view has no
            // tag fails at once rather than yielding null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BASECHOOSEPAYTYPE: {
                    // Each case accepts only the tag ending in _0 for its own layout; a view with
                    // another layout's tag, or a tag of another form, throws with the tag it got.
                    if ("layout/base_choose_pay_type_0".equals(tag)) {
                        return new BaseChoosePayTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_choose_pay_type is invalid. Received: " + tag);
                }
                case  LAYOUT_BASECUSTOMCENTERPOPUPEDT: {
                    if ("layout/base_custom_center_popup_edt_0".equals(tag)) {
                        return new BaseCustomCenterPopupEdtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_custom_center_popup_edt is invalid. Received: " + tag);
                }
                case  LAYOUT_BASEDIAOLOGBOTTOMPAY: {
                    if ("layout/base_diaolog_bottom_pay_0".equals(tag)) {
                        return new BaseDiaologBottomPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_diaolog_bottom_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_BASEITEMCOMMITORDERHEADER: {
                    if ("layout/base_item_commit_order_header_0".equals(tag)) {
                        return new BaseItemCommitOrderHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_item_commit_order_header is invalid. Received: " + tag);
                }
                case  LAYOUT_BASEACTIVITYPAGINGLIST: {
                    if ("layout/base_activity_paging_list_0".equals(tag)) {
                        return new BaseActivityPagingListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_activity_paging_list is invalid. Received: " + tag);
                }
                case  LAYOUT_BASEACTIVITYTOPNAV: {
                    if ("layout/base_activity_top_nav_0".equals(tag)) {
                        return new BaseActivityTopNavBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_activity_top_nav is invalid. Received: " + tag);
                }
                case  LAYOUT_BASEFRAGMENTPAGINGLIST: {
                    if ("layout/base_fragment_paging_list_0".equals(tag)) {
                        return new BaseFragmentPagingListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_fragment_paging_list is invalid. Received: " + tag);
                }
                case  LAYOUT_BASEITEMLOADFOOTER: {
                    if ("layout/base_item_load_footer_0".equals(tag)) {
                        return new BaseItemLoadFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_item_load_footer is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not one of this module's eight.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An absent or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a layout of this module only the first view's tag is checked, and a missing one
        // throws; no binding is built from an array here, so the result is null either way.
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
        // A null tag maps to 0, the same result as a tag not in the table.
        if (tag == null) {
            return 0;
        }
        // Maps a tag back to its layout id, e.g. layout/base_item_load_footer_0 gives
        // R.layout.base_item_load_footer; HashMap.get returns null for any other string, which
        // becomes 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside the table, so only 0 and 1 give a name
        // here: _all and click.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Tag string to layout resource id, the reverse of the check in getDataBinder; its keys must
     * match the tags tested in the switch cases.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/base_choose_pay_type_0", R.layout.base_choose_pay_type);
            sKeys.put("layout/base_custom_center_popup_edt_0", R.layout.base_custom_center_popup_edt);
            sKeys.put("layout/base_diaolog_bottom_pay_0", R.layout.base_diaolog_bottom_pay);
            sKeys.put("layout/base_item_commit_order_header_0", R.layout.base_item_commit_order_header);
            sKeys.put("layout/base_activity_paging_list_0", R.layout.base_activity_paging_list);
            sKeys.put("layout/base_activity_top_nav_0", R.layout.base_activity_top_nav);
            sKeys.put("layout/base_fragment_paging_list_0", R.layout.base_fragment_paging_list);
            sKeys.put("layout/base_item_load_footer_0", R.layout.base_item_load_footer);
        }

        private InnerLayoutIdLookup() {}
    }

    /**
     * Binding variable id to name, built from BindingVariableIds so the numbers stay in step with
     * that class.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(BindingVariableIds._all, "_all");
            sKeys.put(BindingVariableIds.click, "click");
        }

        private InnerBrLookup() {}
    }
}
