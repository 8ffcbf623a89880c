/*
 * Shows a team summary row above a paged member list in one RecyclerView. TeamModel supplies both
 * parts: loadInfo fills teamInfo, and loadData answers the paging base's page requests. The header
 * adapter reads teamInfo on every count and bind, so it stays empty until the summary arrives, and
 * the observer from createObserver redraws it.
 */
package com.zalbelor.user.team

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.paging.BasePagingActivity
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.viewModel.requestToLiveData
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.TeamInfoBean
import com.zalbelor.user.bean.TeamUserBean
import com.zalbelor.user.databinding.UserItemTeamHeaderBinding
import com.zalbelor.user.history.ItemAdapter
import com.zalbelor.user.history.orThrow
import com.zalbelor.user.history.pages

/**
 * The user's team: the summary on top, then the members page by page.
 */
@Route(path = "/user/team")
class TeamActivity : BasePagingActivity<TeamUserBean, TeamModel>() {

    /**
     * Member rows use user_item_team_list, and the lambda gives ItemAdapter each item's user_id.
     */
    private val adapter = ItemAdapter<TeamUserBean>(R.layout.user_item_team_list) { it.user_id }

    private val header = object : RecyclerView.Adapter<BaseDataBindingHolder<UserItemTeamHeaderBinding>>() {
        // The header has 0 rows while teamInfo is null and 1 once it holds a value, so nothing
        // shows before the request succeeds.
        override fun getItemCount() = if (mViewModel.teamInfo.value == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseDataBindingHolder<UserItemTeamHeaderBinding>(
            LayoutInflater.from(parent.context).inflate(R.layout.user_item_team_header, parent, false)
        )

        override fun onBindViewHolder(holder: BaseDataBindingHolder<UserItemTeamHeaderBinding>, position: Int) {
            holder.dataBinding?.apply {
                item = mViewModel.teamInfo.value
                executePendingBindings()
            }
        }
    }

    override fun getAdapter() = adapter

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("我的团队")
        super.initWidget(savedInstanceState)
        // Relies on super.initWidget having attached the list adapter, so this must follow that
        // call; !! throws if none is set. The header comes first, so the summary sits above the
        // members.
        mDataBinding.recyclerView.adapter = ConcatAdapter(header, mDataBinding.recyclerView.adapter!!)
    }

    override fun createObserver() {
        // A new summary either turns the header count from 0 to 1 or rebinds its row.
        mViewModel.teamInfo.observe(this) { header.notifyDataSetChanged() }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.loadInfo()
    }
}

class TeamModel(application: Application) : BasePagingViewModel<TeamUserBean>(application) {
    val teamInfo = MutableLiveData<TeamInfoBean>()

    fun loadInfo() {
        requestToLiveData({ NetworkHolder.api.getTeamInfo() }, teamInfo) { hintMsg.value = it.msg }
    }

    /**
     * The requestMap argument is not used; the page number that pages passes in is the only form
     * field.
     */
    override fun loadData(requestMap: HashMap<String, Any>?) =
        pages { NetworkHolder.api.teamLists(hashMapOf("page" to it)).orThrow() }
}
