/*
 * Sends one review and sets done when the server takes it; a failure shows the exception's message
 * through hintMsg.
 */
package com.zalbelor.goods.comment

import android.app.Application
import com.shop.goods.GoodsClient
import com.zalbelor.goods.bean.CommentPostBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.launchWithLoading

class CommentModel(application: Application) : BaseViewModel(application) {

    /** True once the server took the review. */
    val done = BooleanLiveData()

    fun addComment(bean: CommentPostBean) {
        launchWithLoading({ GoodsClient.api.addComment(bean) }, { done.value = true }, {
            hintMsg.value = it.msg
        })
    }
}
