/*
 * Lists the user's addresses in a quick adapter fed by AddressModel.addressList, and sends the
 * default, edit and delete buttons to the model or to AddressEditActivity. In select mode a row
 * tap publishes the bean on eventViewModel.selectAddressBean and closes the screen instead. The
 * list reaches the screen only through loadList: loadData calls it, and so does a true on the
 * shared addAddressSucc flag. The screen sets that flag back to false before reloading.
 */
package com.zalbelor.user.address

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.user.R
import com.zalbelor.user.UserViewModelFactory
import com.zalbelor.user.databinding.UserActivityAddressBinding

/**
 * The user's addresses: add, edit, delete, make default. With needSelect a tapped address is
 * handed back to the caller through the shared selectAddressBean.
 */
@Route(path = "/user/address_manager")
class AddressManagerActivity :
    BaseViewActivity<UserActivityAddressBinding>(R.layout.user_activity_address) {

    /**
     * The ARouter injector reads this from the needSelect boolean extra, keeping false when the
     * extra is missing.
     */
    @JvmField
    @Autowired
    var needSelect = false

    val model by viewModels<AddressModel> { UserViewModelFactory(application) }

    private val adapter = object : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.user_item_address) {
        override fun convert(holder: BaseViewHolder, item: AddressBean) {
            // Name and phone are joined by four spaces, while area_info and address are joined
            // with no separator. An is_default of 1 shows the default label; any other value shows
            // the set-default prompt.
            holder.setText(R.id.tvName, item.receive_name + "    " + item.receive_tel)
                .setText(R.id.tvAddress, item.area_info + item.address)
                .setText(R.id.tvDefault, if (item.is_default == 1) "默认地址" else "设为默认")
        }
    }

    override fun getPageViewModel(): BaseViewModel = model

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText(if (needSelect) "选择收货地址" else "收货地址")
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        // Outside select mode a row tap does nothing; only the child buttons act.
        adapter.setOnItemClickListener { _, _, position ->
            if (needSelect) {
                val bean = adapter.getItem(position)
                // The bean is marked with isClick = true before it goes into the shared LiveData,
                // so the receiver gets the flag already set.
                bean.isClick = true
                eventViewModel.selectAddressBean.value = bean
                finish()
            }
        }
        // The child views must be registered here, or setOnItemChildClickListener receives no
        // clicks for them.
        adapter.addChildClickViewIds(R.id.tvDefault, R.id.tvEdit, R.id.tvDelete)
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.getItem(position)
            when (view.id) {
                // Tapping the label of the address that is already default sends no request.
                R.id.tvDefault -> if (bean.is_default != 1) model.setDefault(bean.id)
                // The edit screen gets the bean as JSON under the "address" key; tvAdd opens the
                // same screen with no extras.
                R.id.tvEdit -> doIntent(AddressEditActivity::class.java,
                    Bundle().apply { putString("address", GsonUtils.toJson(bean)) })
                R.id.tvDelete -> model.delete(bean.id)
            }
        }
        mDataBinding.tvAdd.setOnClickListener { doIntent(AddressEditActivity::class.java) }
    }

    override fun createObserver() {
        model.addressList.observe(this) { adapter.setList(it) }
        eventViewModel.addAddressSucc.observe(this) {
            if (it) {
                // Reset before reloading, so the same true is not handled again when it is
                // delivered a second time.
                eventViewModel.addAddressSucc.value = false
                model.loadList()
            }
        }
    }

    override fun loadData() {
        model.loadList()
    }
}
