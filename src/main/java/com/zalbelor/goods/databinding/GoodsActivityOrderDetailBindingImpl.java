/*
 * Binds an order's details from a model's LiveData onto an order-detail screen, filling text views
 * and showing or hiding rows from the order's status, product id, freight and delivery time. The
 * constructor resolves the layout's views, then invalidateAll marks everything dirty and requests
 * a rebind. setModel and the LiveData observer (through onFieldChange) OR a bit into mDirtyFlags
 * under a lock, and invalidateAll assigns one. executeBindings later snapshots those bits, reads
 * the current OrderDetailBean, derives display strings and visibilities, and pushes them to the
 * views. Views are written only when one of the three low bits is set, so a pass with no pending
 * change touches no view.
 */
package com.zalbelor.goods.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.shop.goods.BR;
import com.shop.goods.R;
import com.zalbelor.goods.bean.OrderDetailBean;
import com.zalbelor.goods.order_detail.OrderDetailModel;

/**
 * Concrete binding for the order-detail layout; the superclass receives the id-only views, while
 * this class keeps privately the rows and text views that its expressions write.
 */
public class GoodsActivityOrderDetailBindingImpl extends GoodsActivityOrderDetailBinding  {

    /**
     * The layout includes no other layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 20 to 40 of the bindings array;
     * slots 0 to 19 hold the root and the views that expressions write.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 20);
        sViewsWithIds.put(R.id.viewContent, 21);
        sViewsWithIds.put(R.id.iv_top, 22);
        sViewsWithIds.put(R.id.tv_order_status_hint, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.top_view, 25);
        sViewsWithIds.put(R.id.iv_location, 26);
        sViewsWithIds.put(R.id.tv_tag, 27);
        sViewsWithIds.put(R.id.ivStoreLogo, 28);
        sViewsWithIds.put(R.id.tv_company_name, 29);
        sViewsWithIds.put(R.id.tv_push_time, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.viewOrderCopy, 32);
        sViewsWithIds.put(R.id.moreMsgShowView, 33);
        sViewsWithIds.put(R.id.line_bottom, 34);
        sViewsWithIds.put(R.id.viewBottom, 35);
        sViewsWithIds.put(R.id.price_1, 36);
        sViewsWithIds.put(R.id.price_3, 37);
        sViewsWithIds.put(R.id.tvAction1, 38);
        sViewsWithIds.put(R.id.tvAction2, 39);
        sViewsWithIds.put(R.id.tvAction3, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvPayTime;
    @NonNull
    private final android.widget.LinearLayout layoutPayTime;
    @NonNull
    private final android.widget.TextView tvPaymentName;
    @NonNull
    private final android.widget.LinearLayout layoutPaymentName;
    @NonNull
    private final android.widget.TextView tvDeliveryTime;
    @NonNull
    private final android.widget.LinearLayout layoutDeliveryTime;
    @NonNull
    private final android.widget.TextView tvReceiptTime;
    @NonNull
    private final android.widget.LinearLayout layoutReceiptTime;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.TextView tvFreight;
    @NonNull
    private final android.widget.TextView tvOrderNo;
    @NonNull
    private final android.widget.TextView tvCreatedAt;
    @NonNull
    private final android.widget.LinearLayout layoutPrice;

    /**
     * mapBindings walks the inflated view tree once and returns 41 slots, which the private
     * constructor then casts to typed views.
     */
    public GoodsActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private GoodsActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used for the model's LiveData and
        // reported as slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.drake.statelayout.StateLayout) bindings[20]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            );
        // Views written by expressions are kept and have their tags cleared, because mapBindings
        // used those tags only to find them.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCreatedAt = (android.widget.TextView) bindings[8];
        this.tvCreatedAt.setTag(null);
        this.tvDeliveryTime = (android.widget.TextView) bindings[14];
        this.tvDeliveryTime.setTag(null);
        this.tvFreight = (android.widget.TextView) bindings[6];
        this.tvFreight.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderNo = (android.widget.TextView) bindings[7];
        this.tvOrderNo.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvPayTime = (android.widget.TextView) bindings[10];
        this.tvPayTime.setTag(null);
        this.tvPaymentName = (android.widget.TextView) bindings[12];
        this.tvPaymentName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvReceiptTime = (android.widget.TextView) bindings[16];
        this.tvReceiptTime.setTag(null);
        this.layoutPayTime = (android.widget.LinearLayout) bindings[11];
        this.layoutPayTime.setTag(null);
        this.layoutPaymentName = (android.widget.LinearLayout) bindings[13];
        this.layoutPaymentName.setTag(null);
        this.layoutDeliveryTime = (android.widget.LinearLayout) bindings[15];
        this.layoutDeliveryTime.setTag(null);
        this.layoutReceiptTime = (android.widget.LinearLayout) bindings[17];
        this.layoutReceiptTime.setTag(null);
        this.layoutPrice = (android.widget.LinearLayout) bindings[9];
        this.layoutPrice.setTag(null);
        this.price2.setTag(null);
        this.price4.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; with 0x1 (LiveData changed) and 0x2 (model
                // replaced) it makes up the 0x7 mask that executeBindings tests. Assigning
                // replaces the all-ones initial value, so only this bit is pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id returns false, so the caller learns the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zalbelor.goods.order_detail.OrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.goods.order_detail.OrderDetailModel Model) {
        // Bit 0x2 makes the next executeBindings read the new model and register its LiveData
        // again, even if the LiveData's value has not changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field and is registered in executeBindings; any other slot
     * reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelOrderDetailBean((androidx.lifecycle.MutableLiveData<com.zalbelor.goods.bean.OrderDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOrderDetailBean(androidx.lifecycle.MutableLiveData<com.zalbelor.goods.bean.OrderDetailBean> ModelOrderDetailBean, int fieldId) {
        // A LiveData change arrives as BR._all; returning true tells the framework a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below stay in force when the model, its LiveData or the LiveData's value is
        // null: status 0, product id 0, freight 0.0, null strings.
        OrderDetailModel model = mModel;
        String modelOrderDetailBeanReceiptTime = null;
        String modelOrderDetailBeanOrderNo = null;
        String modelOrderDetailBeanPaymentNameCn = null;
        String modelOrderDetailBeanDeliveryTime = null;
        String modelOrderDetailBeanPayTime = null;
        String modelOrderDetailBeanCreatedAt = null;
        String modelOrderDetailBeanOrderStatusCn = null;
        String modelOrderDetailBeanReceiveTel = null;
        String modelOrderDetailBeanReceiveName = null;
        String modelOrderDetailBeanReceiveAreaReceiveAddress = null;
        String priceText = null;
        String freightText = null;
        double modelOrderDetailBeanFreightMoney = 0.0;
        boolean modelOrderDetailBeanFreightMoneyGt0 = false;
        int orderStatusGt1Visibility = 0;
        int deliveryTimeEmptyVisibility = 0;
        int orderStatusInt4Visibility = 0;
        int orderStatusInt0Visibility = 0;
        int productIdGt0Visibility = 0;
        int productIdGt0GoneVisibility = 0;

        // A replaced model, a changed LiveData or a full invalidate each recompute every derived
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<OrderDetailBean> orderDetailBeanData = null;
            OrderDetailBean modelOrderDetailBean = null;
            int modelOrderDetailBeanOrderStatus = 0;
            int modelOrderDetailBeanProductId = 0;
            String modelOrderDetailBeanOrderPrice = null;
            String modelOrderDetailBeanReceiveArea = null;
            String modelOrderDetailBeanReceiveAddress = null;

            if (model != null) {
                // read model.orderDetailBean
                orderDetailBeanData = model.getOrderDetailBean();
            }
            // Registers slot 0 against the current LiveData on each pass, so swapping the model or
            // its LiveData moves the observer; passing null clears the registration.
            updateLiveDataRegistration(0, orderDetailBeanData);

            if (orderDetailBeanData != null) {
                // read model.orderDetailBean.getValue()
                modelOrderDetailBean = orderDetailBeanData.getValue();
            }

            if (modelOrderDetailBean != null) {
                modelOrderDetailBeanOrderStatus = modelOrderDetailBean.getOrder_status();
                modelOrderDetailBeanFreightMoney = modelOrderDetailBean.getFreight_money();
                modelOrderDetailBeanCreatedAt = modelOrderDetailBean.getCreated_at();
                modelOrderDetailBeanOrderStatusCn = modelOrderDetailBean.getOrder_status_cn();
                modelOrderDetailBeanOrderPrice = modelOrderDetailBean.getOrder_price();
                modelOrderDetailBeanReceiveArea = modelOrderDetailBean.getReceive_area();
                modelOrderDetailBeanReceiveTel = modelOrderDetailBean.getReceive_tel();
                modelOrderDetailBeanReceiveAddress = modelOrderDetailBean.getReceive_address();
                modelOrderDetailBeanDeliveryTime = modelOrderDetailBean.getDelivery_time();
                modelOrderDetailBeanProductId = modelOrderDetailBean.getProduct_id();
                modelOrderDetailBeanOrderNo = modelOrderDetailBean.getOrder_no();
                modelOrderDetailBeanReceiveName = modelOrderDetailBean.getReceive_name();
                modelOrderDetailBeanPayTime = modelOrderDetailBean.getPay_time();
                modelOrderDetailBeanPaymentNameCn = modelOrderDetailBean.getPayment_name_cn();
                modelOrderDetailBeanReceiptTime = modelOrderDetailBean.getReceipt_time();
            }

            // Example: status 4 gives Int0 false, Int4 true and Gt1 true.
            boolean modelOrderDetailBeanOrderStatusInt0 = modelOrderDetailBeanOrderStatus == 0;
            boolean modelOrderDetailBeanOrderStatusInt4 = modelOrderDetailBeanOrderStatus == 4;
            boolean modelOrderDetailBeanOrderStatusGt1 = modelOrderDetailBeanOrderStatus > 1;
            modelOrderDetailBeanFreightMoneyGt0 = modelOrderDetailBeanFreightMoney > 0.0;
            // read model.orderDetailBean.receiveArea + model.orderDetailBean.receiveAddress
            modelOrderDetailBeanReceiveAreaReceiveAddress = modelOrderDetailBeanReceiveArea + modelOrderDetailBeanReceiveAddress;
            boolean modelOrderDetailBeanDeliveryTimeIsEmpty = TextUtils.isEmpty(modelOrderDetailBeanDeliveryTime);
            boolean modelOrderDetailBeanProductIdGt0 = modelOrderDetailBeanProductId > 0;

            // These blocks record, in the local copy only, which side of each condition was taken;
            // of these bits only 0x4000 (freight above zero) is read again below.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelOrderDetailBeanOrderStatusInt0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelOrderDetailBeanOrderStatusInt4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelOrderDetailBeanOrderStatusGt1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelOrderDetailBeanFreightMoneyGt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelOrderDetailBeanDeliveryTimeIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelOrderDetailBeanProductIdGt0) {
                        dirtyFlags |= 0x10L | 0x100L | 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x80L | 0x200L | 0x800L;
                }
            }

            // Worked case: status 4 shows the delivery-time row, plus the pay-time and price rows
            // (4 > 1), and hides the receipt-time row; status 0 shows only the receipt-time row of
            // these four.
            orderStatusInt0Visibility = modelOrderDetailBeanOrderStatusInt0 ? View.VISIBLE : View.GONE;
            orderStatusInt4Visibility = modelOrderDetailBeanOrderStatusInt4 ? View.VISIBLE : View.GONE;
            orderStatusGt1Visibility = modelOrderDetailBeanOrderStatusGt1 ? View.VISIBLE : View.GONE;
            // Inverted test: the payment-name row is hidden when the delivery time is null or
            // empty and shown otherwise.
            deliveryTimeEmptyVisibility = modelOrderDetailBeanDeliveryTimeIsEmpty ? View.GONE : View.VISIBLE;
            productIdGt0Visibility = modelOrderDetailBeanProductIdGt0 ? View.VISIBLE : View.GONE;
            // price2 and price4 are always opposite: product id 7 shows price4 and hides price2,
            // and id 0 does the reverse. Example for the text below: order price "30" with id 0
            // gives "¥30", and with a positive id gives "30" followed by the points suffix.
            productIdGt0GoneVisibility = modelOrderDetailBeanProductIdGt0 ? View.GONE : View.VISIBLE;
            // orders with a product id are priced in points, others in yuan
            priceText = ((modelOrderDetailBeanProductIdGt0) ? "" : "\u00a5") + modelOrderDetailBeanOrderPrice
                    + ((modelOrderDetailBeanProductIdGt0) ? "\u79ef\u5206" : "");
        }
        // The amount is formatted only when freight is positive; the double is turned into a
        // string by Java, so 12.0 becomes "¥12.0" and 8.5 becomes "¥8.5".
        if ((dirtyFlags & 0x4000L) != 0) {
            // read "¥" + model.orderDetailBean.freightMoney
            freightText = "\u00a5" + modelOrderDetailBeanFreightMoney;
        }
        // Zero or negative freight replaces the text with a fixed label instead of an amount; with
        // no pending change the value is null, but it is never applied because the setText block
        // below is skipped as well.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!modelOrderDetailBeanFreightMoneyGt0) {
                freightText = "\u514d\u8d39";
            }
        }
        else {
            freightText = null;
        }
        // Every view write shares the 0x7 guard, so all texts and visibilities are refreshed
        // together from one bean snapshot.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelOrderDetailBeanReceiveAreaReceiveAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedAt, modelOrderDetailBeanCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTime, modelOrderDetailBeanDeliveryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreight, freightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, modelOrderDetailBeanReceiveTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelOrderDetailBeanReceiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, modelOrderDetailBeanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, modelOrderDetailBeanOrderStatusCn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTime, modelOrderDetailBeanPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentName, modelOrderDetailBeanPaymentNameCn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiptTime, modelOrderDetailBeanReceiptTime);
            this.layoutDeliveryTime.setVisibility(orderStatusInt4Visibility);
            this.layoutPayTime.setVisibility(orderStatusGt1Visibility);
            this.layoutPaymentName.setVisibility(deliveryTimeEmptyVisibility);
            this.layoutPrice.setVisibility(orderStatusGt1Visibility);
            this.layoutReceiptTime.setVisibility(orderStatusInt0Visibility);
            this.price2.setVisibility(productIdGt0GoneVisibility);
            this.price4.setVisibility(productIdGt0Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
