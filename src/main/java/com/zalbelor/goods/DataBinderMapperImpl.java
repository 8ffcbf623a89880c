/*
 * Serves data binding for the goods layouts. A static block fills three lookup tables once, each
 * keyed by layout id or by tag, and every entry is added through add so the tables stay in step.
 * getDataBinder checks that a view's tag matches the registered tag before it builds the binding,
 * getLayoutId does the reverse lookup from tag to layout, and convertBrIdToString names the
 * binding variables.
 */
package com.zalbelor.goods;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shop.goods.BR;
import com.shop.goods.R;
import com.zalbelor.goods.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for the goods module's layouts (R and BR of com.shop.goods).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Matches the constructor of each BindingImpl class, which takes a component and the root
     * view, so a constructor reference can serve as the factory.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View view);
    }

    private static final SparseArray<String> TAG_BY_LAYOUT = new SparseArray<>();
    private static final SparseArray<Factory> FACTORY_BY_LAYOUT = new SparseArray<>();
    /**
     * The reverse of TAG_BY_LAYOUT, used by getLayoutId.
     */
    private static final HashMap<String, Integer> LAYOUT_BY_TAG = new HashMap<>();

    /**
     * Builds the tag the layout's root view carries; for example, the name goods_activity_pay
     * gives "layout/goods_activity_pay_0". Registering the same layout id twice overwrites the
     * earlier entry.
     */
    private static void add(int layoutId, String name, Factory factory) {
        String tag = "layout/" + name + "_0";
        TAG_BY_LAYOUT.put(layoutId, tag);
        FACTORY_BY_LAYOUT.put(layoutId, factory);
        LAYOUT_BY_TAG.put(tag, layoutId);
    }

    static {
        // Registers 21 layouts; a new binding layout of this module needs its own line here, or
        // getDataBinder returns null for it.
        add(R.layout.good_activity_search, "good_activity_search", GoodActivitySearchBindingImpl::new);
        add(R.layout.goods_activity_after_sale, "goods_activity_after_sale", GoodsActivityAfterSaleBindingImpl::new);
        add(R.layout.goods_activity_after_sale_detail, "goods_activity_after_sale_detail", GoodsActivityAfterSaleDetailBindingImpl::new);
        add(R.layout.goods_activity_comment, "goods_activity_comment", GoodsActivityCommentBindingImpl::new);
        add(R.layout.goods_activity_commit_order, "goods_activity_commit_order", GoodsActivityCommitOrderBindingImpl::new);
        add(R.layout.goods_activity_detail, "goods_activity_detail", GoodsActivityDetailBindingImpl::new);
        add(R.layout.goods_activity_logistic, "goods_activity_logistic", GoodsActivityLogisticBindingImpl::new);
        add(R.layout.goods_activity_order_detail, "goods_activity_order_detail", GoodsActivityOrderDetailBindingImpl::new);
        add(R.layout.goods_activity_pay, "goods_activity_pay", GoodsActivityPayBindingImpl::new);
        add(R.layout.goods_activity_pay_order, "goods_activity_pay_order", GoodsActivityPayOrderBindingImpl::new);
        add(R.layout.goods_activity_shop_auth, "goods_activity_shop_auth", GoodsActivityShopAuthBindingImpl::new);
        add(R.layout.goods_activity_tree_order, "goods_activity_tree_order", GoodsActivityTreeOrderBindingImpl::new);
        add(R.layout.goods_bottom_action_pt, "goods_bottom_action_pt", GoodsBottomActionPtBindingImpl::new);
        add(R.layout.goods_dialog_show_wholesale, "goods_dialog_show_wholesale", GoodsDialogShowWholesaleBindingImpl::new);
        add(R.layout.goods_fragment_commit_order, "goods_fragment_commit_order", GoodsFragmentCommitOrderBindingImpl::new);
        add(R.layout.goods_fragment_commit_order_pt, "goods_fragment_commit_order_pt", GoodsFragmentCommitOrderPtBindingImpl::new);
        add(R.layout.goods_item_attr_tag, "goods_item_attr_tag", GoodsItemAttrTagBindingImpl::new);
        add(R.layout.goods_item_commit_order_good, "goods_item_commit_order_good", GoodsItemCommitOrderGoodBindingImpl::new);
        add(R.layout.goods_item_order_detail, "goods_item_order_detail", GoodsItemOrderDetailBindingImpl::new);
        add(R.layout.goods_item_price_content, "goods_item_price_content", GoodsItemPriceContentBindingImpl::new);
        add(R.layout.goods_item_search_list, "goods_item_search_list", GoodsItemSearchListBindingImpl::new);
    }

    /**
     * Lists the two other mappers that this mapper relies on: the base adapters mapper and the
     * base module's mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.alvotia.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returns null for a layout not registered here.
        Factory factory = FACTORY_BY_LAYOUT.get(layoutId);
        if (factory == null) {
            return null;
        }
        // A bound root view carries its layout tag; without a tag no binding can be matched, so
        // this is treated as an error.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must equal the registered tag exactly; a view inflated from a different layout
        // fails here with both tags in the message.
        if (TAG_BY_LAYOUT.get(layoutId).equals(tag)) {
            return factory.create(component, view);
        }
        throw new IllegalArgumentException("The tag for " + TAG_BY_LAYOUT.get(layoutId) + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null.
        if (views == null || views.length == 0) {
            return null;
        }
        // A registered layout whose first view has no tag is rejected in the same way as in the
        // single-view lookup.
        if (FACTORY_BY_LAYOUT.get(layoutId) != null && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Maps the five ids of BR back to their variable names; any other id gives null.
        switch (localId) {
            case BR._all: return "_all";
            case BR.click: return "click";
            case BR.data: return "data";
            case BR.item: return "item";
            case BR.model: return "model";
            default: return null;
        }
    }
}
