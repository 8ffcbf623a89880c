/*
 * Shows the paged message list and a detail view layered over it, and both use one activity-scoped
 * MsgModel. A tap on an unread row reports it as read, flips its flag locally and redraws the row.
 * The tap then adds MsgDetailFragment to the back stack, with the message passed as JSON. Deleting
 * from the detail sets the model's deleted flag. The activity observes that flag, resets it, pops
 * the detail and refreshes the list.
 */
package com.zalbelor.user.msg

import android.app.Application
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.collectFrom
import com.alvotia.base.ui.paging.showIn
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.MsgBean
import com.zalbelor.user.databinding.UserActivityMsgBinding
import com.zalbelor.user.databinding.UserFragmentMsgDetailBinding
import com.zalbelor.user.history.diffBy
import com.zalbelor.user.history.orThrow
import com.zalbelor.user.history.pages

/**
 * The site messages, paged; an unread dot until a message is opened. Opening one marks it read
 * and shows it over the list, where it can be deleted.
 */
@Route(path = "/user/Message")
class MsgActivity : BaseViewActivity<UserActivityMsgBinding>(R.layout.user_activity_msg) {

    /**
     * MsgDetailFragment reaches this same instance through activityViewModels, which is how a
     * delete made in the detail reaches this activity.
     */
    val model by viewModels<MsgModel> { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }

    private val adapter = object : BasePagingDataAdapter<MsgBean, BaseViewHolder>(diffBy { it.id }, R.layout.user_item_msg) {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // A slot with no loaded item gives null, and the row is left unbound.
            val item = getItem(position) ?: return
            holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvContent, item.content)
                .setText(R.id.tvTime, item.created_at)
                .setGone(R.id.vDot, item.is_read == 1)
        }
    }

    override fun getPageViewModel(): BaseViewModel = model

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("消息中心")
        adapter.showIn(mDataBinding.smartRefresh, mDataBinding.recyclerView, LinearLayoutManager(this), { _, position ->
            adapter.peek(position)?.let {
                // Only an unread row, with is_read 0, is reported. The local flag is set at once
                // so the dot disappears without waiting for a reload.
                if (it.is_read == 0) {
                    model.read(it.id)
                    it.is_read = 1
                    // The bean is changed in place, and the adapter is not told about it any other
                    // way, so the row is redrawn by hand.
                    adapter.notifyItemChanged(position)
                }
                // The detail is added on flContent rather than replacing anything, so the list
                // stays beneath it. Back, or a delete, pops it off.
                supportFragmentManager.beginTransaction()
                    .add(R.id.flContent, MsgDetailFragment().apply { arguments = bundleOf("msg" to GsonUtils.toJson(it)) })
                    .addToBackStack(null).commit()
            }
        }, null)
    }

    override fun createObserver() {
        model.deleted.observe(this) {
            if (it) {
                // The flag is reset before acting, so the same true value is not handled twice by
                // a later observation.
                model.deleted.value = false
                supportFragmentManager.popBackStack()
                // With no refresh key, the reload starts again from page 1, so the deleted message
                // drops out of the list.
                adapter.refresh()
            }
        }
    }

    override fun loadData() {
        adapter.collectFrom(this, model, null)
    }
}

/**
 * One message (the "msg" argument, as JSON) with its delete button.
 */
class MsgDetailFragment : BaseViewFragment<UserFragmentMsgDetailBinding>(R.layout.user_fragment_msg_detail) {

    private val model by activityViewModels<MsgModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    // The activity shows the shared model's hints.
    override fun getFragmentViewModel(): BaseViewModel? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        val msg = GsonUtils.fromJson(requireArguments().getString("msg"), MsgBean::class.java)
        mViewBinding.msgBean = msg
        // Success is not handled here. The activity reacts to model.deleted by closing this
        // fragment.
        mViewBinding.tvDelete.setOnClickListener { model.delete(msg.id) }
    }

    override fun loadData() {}
}

class MsgModel(application: Application) : BasePagingViewModel<MsgBean>(application) {
    val deleted = BooleanLiveData()

    override fun loadData(requestMap: HashMap<String, Any>?) =
        pages { NetworkHolder.api.getMessageList(it).orThrow() }

    fun read(id: Int) {
        // The answer is ignored on success. The row was already marked read locally by the caller.
        request({ NetworkHolder.api.readMessage(id.toString()) }, {})
    }

    fun delete(id: Int) {
        // On success the hint is set and deleted becomes true. On failure only the server message
        // is shown and the detail stays open.
        request({ NetworkHolder.api.deleteMessage(id) }, {
            hintMsg.value = "删除成功"
            deleted.value = true
        }, { hintMsg.value = it.msg }, true)
    }
}
