/*
 * Feeds every PagingData the comment flow emits into the given CommentAdapter through submitData.
 */
package com.zalbelor.video.comment

import androidx.paging.PagingData
import com.zalbelor.video.bean.CommentBean
import kotlinx.coroutines.flow.FlowCollector

class PagingDataCollector(private val adapter: CommentAdapter) : FlowCollector<PagingData<CommentBean>> {
    override suspend fun emit(value: PagingData<CommentBean>) {
        adapter.submitData(value)
    }
}
