/*
 * Shows one tab of a paged product list whose data comes from a PtListModel, built from the tab's
 * type id and a category held in an activity-wide PtViewModel. The shared isSelect flag switches
 * behaviour: an item tap opens one of two detail routes, and in select mode the tv_select button
 * sends the chosen product to eventViewModel and closes the activity. The shared actionInt value
 * reloads only the tab whose position it names. Instances come from newInstance so that position
 * and typeId are in the arguments before initWidget reads them.
 */
package com.zalbelor.meiko.tuan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.tools.DoubleUtils
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.ProductBean
import com.alvotia.base.bean.GoodsEventBean
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.BasePagingFragment

class PtListFragment : BasePagingFragment<ProductBean, PtListModel>() {
    override fun createOpenViewModel(): PtListModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(
                requireActivity().application
            )
        ).get(viewmodelKey, PtListModel::class.java)
    }

    /**
     * Position 2 gives "2_" followed by this class name, so each tab asks for its model under its
     * own key.
     */
    override val viewmodelKey: String
        get() = "${position}_${PtListFragment::class.java.name}"

    val ptAdapter: PtGoodsAdapter by lazy {
        PtGoodsAdapter().apply {
            // Registering tv_select is what routes its clicks to mItemChildClickListener.
            addChildClickViewIds(R.id.tv_select)
        }
    }
    override fun getAdapter(): BasePagingDataAdapter<ProductBean, *> {
        return ptAdapter
    }

    private val activityViewModel: PtViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    /**
     * The !! requires the shared category_id to be set before params is read, or it throws.
     */
    override val params: HashMap<String, Any>?
        get() = hashMapOf(
            "class_id" to typeId, "category_id" to activityViewModel.category_id.value!!
        )


    companion object {
        fun newInstance(position: Int, id: Int): PtListFragment {
            val bundle: Bundle = Bundle().apply {
                putInt("position", position)
                putInt("typeId", id)
            }
            val fragment = PtListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var position: Int = 0
    var typeId: Int = 0
    override fun initWidget(savedInstanceState: Bundle?) {
        // Without arguments, position and typeId stay 0.
        arguments?.let {
            position = it.getInt("position")
            typeId = it.getInt("typeId")
        }
        // The fields are set before the base setup runs, so viewmodelKey and params already hold
        // them if it reads them.
        super.initWidget(savedInstanceState)
        // Selection mode is read once here; later changes to isSelect do not reach the adapter.
        ptAdapter.setSelect(activityViewModel.isSelect.value == true)
    }

    override fun createObserver() {
        super.createObserver()
        // an action code of position + 100 asks this page to reload its list
        activityViewModel.actionInt.observe(viewLifecycleOwner) { actionNo ->
            actionNo?.let {
                // The tab at position 1 reloads only when actionInt becomes 101.
                if (it == position + 100) {
                    ptAdapter.refresh()
                }
            }
        }
    }

    override var mItemClickListener: ((View, Int) -> Unit)? = { _, position ->
        if (DoubleUtils.isFastDoubleClick()) {
        } else {
            // Here position is the tapped adapter index; a null snapshot entry, an unloaded item,
            // means nothing opens.
            ptAdapter.snapshot()[position]?.let {
                // Select mode opens the detail by goods_id, other modes by id.
                if (activityViewModel.isSelect.value == true) {
                    doIntent("/goods/detail", Bundle().apply {
                        putInt("goodId", it.goods_id)
                    })
                } else
                    doIntent("/goods/detail_pt", Bundle().apply {
                        putInt("goodId", it.id)
                    })
            }

        }
    }
    override var mItemChildClickListener: ((View, Int) -> Unit)? = { view, position ->
        if (DoubleUtils.isFastDoubleClick()) {
        } else {
            when (view.id) {
                R.id.tv_select -> {
                    if (activityViewModel.isSelect.value == true) {
                        ptAdapter.snapshot()[position]?.let {
                            // The selected product and the current category go into the shared
                            // event model before the activity closes.
                            eventViewModel.boxGoodsBean.value =
                                GoodsEventBean(
                                    goodId = it.id,
                                    goodTitle = it.goods_name,
                                    isSwitch = true,
                                    price = it.price,
                                    image = it.goods_master_image,
                                    product_category_id = activityViewModel.category_id.value
                                )
                            activity?.finish()
                        }
                    }


                }
            }
        }
    }
}
