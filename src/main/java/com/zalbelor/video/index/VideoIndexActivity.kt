/*
 * An activity routed at /video/video_index_activity whose layout is video_activity_index. It
 * clears the title, switches the back icon to a white one when the back view is an ImageView, and
 * has no page view model.
 */
package com.zalbelor.video.index

import android.os.Bundle
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.video.R
import com.zalbelor.video.databinding.VideoActivityIndexBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/video/video_index_activity")
class VideoIndexActivity : BaseViewActivity<VideoActivityIndexBinding>(R.layout.video_activity_index) {
    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("")
        if (backView is ImageView) {
            (backView as ImageView).setImageResource(R.mipmap.base_icon_back_white)
        }
    }

    override fun loadData() {

    }

    override fun getPageViewModel(): BaseViewModel? {
        return null
    }
}
