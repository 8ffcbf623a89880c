/*
 * Shows the invite screen. ShareModel loads the share picture urls into pics, which fill a
 * horizontal list. The invite code and the copied link come from the logged-in user held by
 * appViewModel. Loading starts in loadData, and the observers set in createObserver apply each
 * value as it arrives.
 */
package com.zalbelor.user.share

import android.app.Application
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.loadImage
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestToLiveData
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityShareBinding

/**
 * Inviting friends: the share pictures set by the platform, the user's invite code and share
 * link to copy.
 */
@Route(path = "/user/share")
class ShareActivity : BaseViewActivity<UserActivityShareBinding>(R.layout.user_activity_share) {

    val model by viewModels<ShareModel> { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }

    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_share_pic) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Each url is loaded into that row's ivPic.
            holder.getView<ImageView>(R.id.ivPic).loadImage(item)
        }
    }

    override fun getPageViewModel(): BaseViewModel = model

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("邀请好友")
        mDataBinding.rvPics.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.rvPics.adapter = adapter
        mDataBinding.tvCopy.setOnClickListener {
            // With no logged-in user the tap does nothing and no toast is shown.
            appViewModel.loginUser.value?.let {
                ClipboardUtils.copyText(it.share_info.url)
                showToast("复制成功")
            }
        }
    }

    override fun createObserver() {
        // The label is rewritten whenever the login user changes. The code shown is the user's id.
        appViewModel.loginUser.observe(this) { mDataBinding.tvInviteCode.text = "我的邀请码：" + it.id }
        // setList replaces the whole list with each new value.
        model.pics.observe(this) { adapter.setList(it) }
    }

    override fun loadData() {
        model.loadPics()
    }
}

class ShareModel(application: Application) : BaseViewModel(application) {
    val pics = MutableLiveData<MutableList<String>>()

    fun loadPics() {
        // pics is handed over as the target for the answer. The error lambda only sets the hint,
        // so a failure leaves the list as it was.
        requestToLiveData({ NetworkHolder.api.getSharePic() }, pics) { hintMsg.value = it.msg }
    }
}
