/*
 * Pages the comments the user has written. CommentModel passes the page number from pages to
 * getCommentList inside a map under "page", and unwraps the answer with orThrow. ItemAdapter binds
 * each CommentBean to user_item_common and keys rows by id.
 */
package com.zalbelor.user.comment

import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.paging.BasePagingActivity
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.zalbelor.user.NetworkHolder
import com.zalbelor.user.R
import com.zalbelor.user.bean.CommentBean
import com.zalbelor.user.history.ItemAdapter
import com.zalbelor.user.history.orThrow
import com.zalbelor.user.history.pages

/**
 * The comments the user gave on ordered goods, with the shop's replies.
 */
@Route(path = "/user/comment_manager")
class CommentActivity : BasePagingActivity<CommentBean, CommentModel>() {

    private val adapter = ItemAdapter<CommentBean>(R.layout.user_item_common) { it.id }

    override fun getAdapter() = adapter

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("我的评价")
        // The title is set before the base setup runs, as in the other paged screens.
        super.initWidget(savedInstanceState)
    }
}

class CommentModel(application: Application) : BasePagingViewModel<CommentBean>(application) {
    /**
     * The request map from the base is ignored. Unlike coinList, getCommentList takes its
     * arguments as a map, so the page is wrapped in a new one.
     */
    override fun loadData(requestMap: HashMap<String, Any>?) =
        pages { NetworkHolder.api.getCommentList(hashMapOf("page" to it)).orThrow() }
}
