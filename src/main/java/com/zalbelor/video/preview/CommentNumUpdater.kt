package com.zalbelor.video.preview

import com.zalbelor.video.bean.VideoInfoBean

/**
 * bean is the activity's own videoInfo instance, so writing comment_num here changes what
 * setNewView shows.
 */
class CommentNumUpdater(private val bean: VideoInfoBean,private val activity: VideoPreviewActivity):(String)->Unit{
    override fun invoke(commentNum: String) {
        bean.comment_num = commentNum
        activity.setNewView()

    }
}
