/*
 * Shows a bottom sheet where the user picks one wholesale spec of a goods item and a quantity,
 * then hands the choice to the caller's callback. onCreate binds the layout, fills in image, title
 * and base price, and wires the quantity field, the buttons and a wrapping tag list. The chosen
 * spec lives in selectPosition and attrBean and the quantity in buyNumber; tag clicks and quantity
 * text changes update them and call updatePrice, which rewrites the unit price and the spanned
 * total line. Both confirm buttons check these fields, then dismiss before calling back.
 */
package com.zalbelor.goods.detail

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.shop.goods.R
import com.zalbelor.goods.bean.GoodsDetailBean
import com.zalbelor.goods.bean.Wholesale
import com.zalbelor.goods.databinding.GoodsDialogShowWholesaleBinding
import com.zalbelor.goods.databinding.GoodsItemAttrTagBinding
import com.alvotia.base.ColorUtils
import com.alvotia.base.PayType
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.utils.DoubleUtil
import com.alvotia.base.utils.DecimalInputFilter
import io.mtc.common.utils.SpanUtils

/**
 * Bottom popup for picking one wholesale spec. On confirm it dismisses, then passes a single
 * WhoBeanNew(spec id, quantity). The flag is true only from the cart button.
 */
class DialogPtWholesale(
    context: Context,
    val detailBean: GoodsDetailBean,
    val callBack: (ArrayList<WhoBeanNew>, isToShopCar: Boolean) -> Unit
) : BottomPopupView(context) {

    /**
     * Null until onCreate binds it, and every use goes through ?., so price updates before then
     * change nothing.
     */
    var dataViewBinding: GoodsDialogShowWholesaleBinding? = null
    /**
     * Row index drawn as selected, compared with holder.layoutPosition in convert; -1 means no row
     * is highlighted.
     */
    var selectPosition = -1

    /**
     * Set by the text watcher from the field's text; empty text gives 0, which both confirm
     * buttons reject with a toast.
     */
    var buyNumber = 1

    /**
     * 单个商品选择规则时 不可编辑 buyNumber 默认也是1
     */

    val adapter by lazy {
        // Created on first access in onCreate; the anonymous adapter reads selectPosition from the
        // popup on each bind.
        object :
            BaseQuickAdapter<Wholesale, BaseDataBindingHolder<GoodsItemAttrTagBinding>>(R.layout.goods_item_attr_tag) {
            override fun convert(
                holder: BaseDataBindingHolder<GoodsItemAttrTagBinding>,
                item: Wholesale
            ) {
                holder.setText(R.id.tv_tag, item.name)
                // Rows are only redrawn when notified, so the click handler must notify both the
                // old and the new selected row for the highlight to move.
                val drawable = if (holder.layoutPosition == selectPosition) {
                    R.drawable.goods_shape_select_attr
                } else {
                    R.drawable.goods_shape_unselect_attr
                }

                val textColor =
                    if (holder.layoutPosition == selectPosition) R.color.color_white else R.color.color_333
                holder.setTextColor(R.id.tv_tag, resources.getColor(textColor))
                holder.itemView.setBackgroundResource(drawable)
            }
        }
    }

    /**
     * Spec whose id goes into the callback payload; null until the list has a first item or a row
     * is tapped.
     */
    var attrBean: Wholesale? = null

    var inputFilters = arrayOf<InputFilter>(DecimalInputFilter(0))

    /**
     * Does nothing until a spec is chosen. The price shown is the selected spec's min_price, which
     * replaces the goods_price text set in onCreate.
     */
    private fun updatePrice() {
        val attrBean = attrBean ?: return
        val price = attrBean.min_price

        // Blend pay splits the price by two rates divided by 100, so they act as percentages:
        // price 50 with money rate 60 and score rate 40 gives about 30 money and 20 points. Any
        // other pay type, or no blend_info, shows the whole price as points.
        val priceStr = detailBean.blend_info?.let {
            if (it.pay_type == PayType.BLEND_PAY.type) {
                val money = DoubleUtil.divide(
                    DoubleUtil.mul(price, it.score_buy_money_rate).toFloat().toDouble(),
                    100.0,
                    2
                )
                val points = DoubleUtil.divide(
                    DoubleUtil.mul(price, it.score_buy_score_rate).toFloat().toDouble(),
                    100.0,
                    2
                )
                "¥$money+${points}积分"
            } else {
                "${price}积分"
            }
        } ?: price.toString() + "积分"

        dataViewBinding?.tvPrice?.let {
            it.text = priceStr
        }

        DoubleUtil.mul(attrBean.min_price, buyNumber.toString())
        // Span offsets below are lengths of prefixes of this string. With buyNumber 1, "共1" has
        // length 2, so the count is the character at index 1.
        val allPrice = "共" + buyNumber + "件商品 总计：$priceStr"

        // Colors from index 1 to the end of the count, so a two-digit count such as 12 covers
        // indices 1 and 2.
        val countColored = SpanUtils.setColorSpan(
            allPrice, ColorUtils.getColor(R.color.color_F8000E), 1, ("共$buyNumber").length
        )

        // The index passed is the prefix length, which is where priceStr starts inside allPrice.
        val priceColored = SpanUtils.setColorSpanBefore(
            countColored,
            ColorUtils.getColor(R.color.color_F8000E),
            ("共$buyNumber" + "件商品 总计：").length
        )

        // Enlarges the amount to size 24, ending at allPrice.length - 2 so the two trailing
        // characters after the amount keep their normal size.
        val sizedText = detailBean.blend_info?.let {
            if (it.pay_type == PayType.BLEND_PAY.type) {
                val money = DoubleUtil.divide(
                    DoubleUtil.mul(price, it.score_buy_money_rate).toFloat().toDouble(),
                    100.0,
                    2
                )
                // Includes "¥", so the enlarged range starts at the first digit of money rather
                // than at the currency sign.
                val spanStr = ("共" + buyNumber + "件商品 总计：" + "¥")
                val enlarged = SpanUtils.setSizeSpan(
                    priceColored,
                    spanStr.length,
                    allPrice.length - 2,
                    24,
                    true
                )
                // Covers the one character right after money, which is the "+" between money and
                // points. It is shrunk back to 12 inside the enlarged range.
                SpanUtils.setSizeSpan(
                    enlarged,
                    ("共" + buyNumber + "件商品 总计：" + "¥" + money).length,
                    ("共" + buyNumber + "件商品 总计：" + "¥" + money).length + 1,
                    12,
                    true
                )
            } else {

                // No currency sign in this text, so the enlarged range starts right after the
                // prefix.
                SpanUtils.setSizeSpan(
                    priceColored,
                    ("共" + buyNumber + "件商品 总计：").length,
                    allPrice.length - 2,
                    24,
                    true
                )
            }
        } ?: SpanUtils.setSizeSpan(
            priceColored,
            ("共" + buyNumber + "件商品 总计：").length,
            allPrice.length - 2,
            24,
            true
        )

        dataViewBinding?.tvPriceAll?.let {
            it.text = sizedText
        }
    }

    override fun getImplLayoutId() = R.layout.goods_dialog_show_wholesale
    /**
     * The popup takes 70% of the screen height.
     */
    override fun getPopupHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.7).toInt()

    override fun onCreate() {
        super.onCreate()

        // All view access below goes through this binding of the inflated popup content.
        dataViewBinding = DataBindingUtil.bind(popupImplView)

        dataViewBinding?.run {
            ImageLoader.loadImage(ivGoods, detailBean.goods_master_image)
            tvGoodsTitle.text = detailBean.goods_name
            // Same price formula as updatePrice but on goods_price; updatePrice later overwrites
            // tvPrice once a spec is selected.
            val price = detailBean.goods_price

            val priceStr = detailBean.blend_info?.let {
                if (it.pay_type == PayType.BLEND_PAY.type) {
                    val money = DoubleUtil.divide(
                        DoubleUtil.mul(price, it.score_buy_money_rate).toFloat().toDouble(),
                        100.0,
                        2
                    )
                    val points = DoubleUtil.divide(
                        DoubleUtil.mul(price, it.score_buy_score_rate).toFloat().toDouble(),
                        100.0,
                        2
                    )
                    "¥$money+${points}积分"
                } else {
                    "${price}积分"
                }
            } ?: price.toString() + "积分"

            tvPrice.text = priceStr
            viewRegex.visibility = View.GONE

            // Puts DecimalInputFilter ahead of the filters from the layout. Filters run in array
            // order, so it sees the input first.
            val layoutFilters: Array<InputFilter> = edtNumber.filters
            val filters: MutableList<InputFilter> = inputFilters.toMutableList()
            for (filter in layoutFilters) {
                filters.add(filter)
            }
            edtNumber.filters = filters.toTypedArray()

            // Set before the watcher is added, so this first text does not call updatePrice while
            // attrBean is still null.
            edtNumber.setText(buyNumber.toString())
            edtNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val newText = s.toString()
                    // An empty field yields 0 instead of parsing, so clearing the text does not
                    // reach toInt.
                    buyNumber = if (newText.isEmpty()) 0 else newText.toInt()
                    updatePrice()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
            // The disabled field and invisible step buttons leave buyNumber at its initial value
            // of 1 here.
            edtNumber.isFocusableInTouchMode = true
            edtNumber.clearFocus()
            edtNumber.isEnabled = false
            tvAdd.visibility = View.INVISIBLE
            tvDiv.visibility = View.INVISIBLE

            // Each step writes new text, which fires the watcher and so updatePrice; the minus
            // button never goes below 1.
            tvAdd.setOnClickListener {
                buyNumber++
                edtNumber.setText(buyNumber.toString())
            }
            tvDiv.setOnClickListener {
                if (buyNumber > 1) {
                    buyNumber--
                    edtNumber.setText(buyNumber.toString())
                }
            }
            // Closes without calling the callback.
            ivExit.setOnClickListener { dismiss() }
            tvBuy.text = "确认购买"

            // Checks the spec before the quantity, so with neither set only the spec toast
            // appears.
            tvBuy.setOnClickListener {
                val specs = arrayListOf<WhoBeanNew>()
                attrBean?.run {
                    specs.add(
                        WhoBeanNew(this.id.toString(), buyNumber.toString())
                    )
                }
                if (specs.size == 0) {
                    ToastUtils.showShort("请先选择规则")
                    return@setOnClickListener
                }
                if (buyNumber == 0) {
                    ToastUtils.showShort("请添加数量")
                    return@setOnClickListener
                }
                // Dismisses before the callback runs, so the caller acts after the popup has
                // started closing.
                dismiss()
                callBack(specs, false)
            }

            // The cart button is hidden, but its handler keeps the same checks as tvBuy and
            // differs only in passing true.
            tvShopCar.visibility = View.GONE
            tvShopCar.setOnClickListener {
                val specs = arrayListOf<WhoBeanNew>()
                attrBean?.run {
                    specs.add(
                        WhoBeanNew(this.id.toString(), buyNumber.toString())
                    )
                }
                if (specs.size == 0) {
                    ToastUtils.showShort("请先选择规则")
                    return@setOnClickListener
                }
                if (buyNumber == 0) {
                    ToastUtils.showShort("请添加数量")
                    return@setOnClickListener
                }
                dismiss()
                callBack(specs, true)
            }

            // Flexbox wraps tags onto multiple lines; turning off change animations keeps
            // notifyItemChanged from cross-fading the rows.
            recyclerView.layoutManager = FlexboxLayoutManager(context)
            recyclerView.adapter = adapter
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Cast to a mutable list because setNewInstance takes one.
            val list = detailBean.wholesale_list as MutableList<Wholesale>
            // Preselects the first spec so updatePrice has an attrBean. An empty list leaves
            // selectPosition at -1 and no spec chosen.
            if (list.size > 0) {
                selectPosition = 0
                attrBean = list[0]
            }
            // Runs before the adapter has data, which works because updatePrice reads attrBean and
            // not the adapter.
            updatePrice()
            adapter.setNewInstance(list)

            // Tapping the already selected row returns early. Otherwise, with row 0 selected and
            // row 2 tapped, lastSelect becomes 0 and rows 0 and 2 are rebound.
            adapter.setOnItemClickListener { _, view, position ->
                val item = adapter.getItem(position)
                if (selectPosition == position) {
                    return@setOnItemClickListener
                }
                // Found by matching ids in adapter.data, not from selectPosition; with duplicate
                // ids the last match wins.
                var lastSelect = -1
                attrBean?.run {
                    adapter.data.forEachIndexed { index, spec ->
                        if (this.id == spec.id) {
                            lastSelect = index
                        }
                    }
                }

                attrBean = item
                selectPosition = position
                // Stays -1 when no spec was chosen before, and then only the new row is redrawn.
                if (lastSelect != -1) {
                    adapter.notifyItemChanged(lastSelect)
                }
                adapter.notifyItemChanged(selectPosition)
                updatePrice()
            }
        }
    }
}
