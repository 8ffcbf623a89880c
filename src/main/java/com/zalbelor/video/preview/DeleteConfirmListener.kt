/*
 * Handles the delete-confirmation popup's two buttons. Both close the popup, and only confirm asks
 * the activity's view model to delete this bean's video by id.
 */
package com.zalbelor.video.preview

import com.zalbelor.video.bean.VideoInfoBean
import com.alvotia.base.dialog.CustomPopup

class DeleteConfirmListener(private val activity: VideoPreviewActivity,private val bean: VideoInfoBean):
    CustomPopup.OnCustomListener{
    override fun onConfirm(customPopup: CustomPopup) {
        customPopup.dismiss()
        activity.viewModel.delVideo(bean.id)
    }

    override fun onCancel(customPopup: CustomPopup) {
        customPopup.dismiss()

    }

}
