/*
 * Publishes an edited video: the video and cover paths come from the launching intent, and the
 * user may attach a location, a goods item and a video type before the commit button passes both
 * paths to ReleaseModel.releaseVideo. The location and goods are picked on other screens opened
 * with doIntent. Their results come back through eventViewModel LiveData, and observers copy them
 * into releaseModel fields. The address and goodId observers then redraw the arrow icons and
 * labels. When releaseSuccess turns true, the activity opens the main route and finishes.
 */
package com.zalbelor.video.release

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.zalbelor.video.R
import com.zalbelor.video.databinding.VideoActivityReleaseVideoBinding
import com.yanzhenjie.permission.AndPermission
import com.alvotia.base.dialog.BottomListDialog
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.loadImage
import com.alvotia.base.ui.views.setSafeClickListener
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.findTopView
import location.LocationHelper

class ReleaseVideoActivity : BaseViewActivity<VideoActivityReleaseVideoBinding>(R.layout.video_activity_release_video) {
    /**
     * The factory builds ReleaseModel for this activity, and getPageViewModel hands the same
     * instance to the base class.
     */
    val releaseModel by viewModels<ReleaseModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }
    lateinit var bottomListDialog: BottomListDialog
    var videoPath = ""
    var videoCoverPath = ""
    override fun loadData() {
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("发布视频")
        // getStringExtra returns null for a missing extra, and toString() turns that into the text
        // "null"; a missing cover is an empty path, which publishes without one.
        videoPath = intent.getStringExtra("key_video_editer_path").toString()
        videoCoverPath = intent.getStringExtra("coverpath") ?: ""
        // If findTopView finds no commit view, the safe call leaves publishing without a click
        // handler.
        findTopView(R.id.tv_commit)?.setSafeClickListener {
            releaseModel.releaseVideo(videoCoverPath,videoPath)
        }
        mDataBinding.model = releaseModel
        mDataBinding.ivCover.loadImage(videoCoverPath)
        mDataBinding.viewLocation.setSafeClickListener {
            selectAddress()
        }
        mDataBinding.showGoodsView.setSafeClickListener {
            selectGood()
        }
        // The arrow works as a toggle: an empty address opens the picker, and a set address is
        // cleared. The address observer then restores the "more" icon and blanks the label.
        mDataBinding.rightArrow1.setSafeClickListener {
            if (TextUtils.isEmpty(releaseModel.address.value)) {
                selectAddress()
            }else{
                releaseModel.address.value = ""
            }
        }
        // Clearing the goods also blanks rightDesc here, because the goodId observer only swaps
        // the icon.
        mDataBinding.rightArrow.setSafeClickListener {
            if (TextUtils.isEmpty(releaseModel.goodId.value)) {
                selectGood()
            }else{
                releaseModel.goodId.value = ""
                mDataBinding.rightDesc.text = ""
            }
        }
        mDataBinding.showGoodsTypeView.setSafeClickListener {
            // A null list means the types were never loaded, so the click asks the model to load
            // them and the videoTypeData observer opens the dialog later.
            if (releaseModel.videoTypeData.value == null){
                typeDialogRequested = true
                releaseModel.loadVideoType()
            }else{
                showTypeDialog()
            }

        }
    }

    private fun selectAddress(){
        // Only onGranted is registered, so a denied request opens nothing; on grant, location
        // updates start before the POI picker opens.
        if (packageManager.checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                packageName
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            AndPermission.with(this).runtime().permission(
                Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted {
                    LocationHelper.getInstance().startLocation()
                    doIntent("/start/select_poi")
                }.start()
        } else {
            doIntent("/start/select_poi")
        }
    }
    private fun selectGood(){
        val bundle = Bundle()
        // The selectGoods observer only accepts results that carry this flag, so unrelated goods
        // selections are ignored here.
        bundle.putBoolean("isSwitch", true)
        doIntent("/goods/search_goods",bundle)
    }
    // Set when the type list is requested by a click, so the dialog opens once the list arrives
    var typeDialogRequested = false
    override fun createObserver() {
        super.createObserver()
        releaseModel.videoTypeData.observe(this){
            // The flag keeps a type list that arrives without a click from opening the dialog.
            if (typeDialogRequested){
                showTypeDialog()
            }
        }
        // A null or blank POI is stored as "". Setting releaseModel.address then runs the address
        // observer, whose icon replaces the one set here.
        eventViewModel.selectPoi.observe(this){
            var address = it
            if (TextUtils.isEmpty(address)){
                mDataBinding.rightArrow1.setImageResource(R.mipmap.base_icon_more)
                address = ""
            }else{
                mDataBinding.rightArrow1.setImageResource(R.drawable.drawable_ugc_close)
            }
            releaseModel.address.value = address
        }

        // The POI coordinates are copied unchanged into the model for publishing.
        eventViewModel.poiLocation.observe(this){
            releaseModel.location.value = it
        }
        releaseModel.address.observe(this){ address ->
            if (TextUtils.isEmpty(address)){
                mDataBinding.rightArrow1.setImageResource(R.mipmap.base_icon_more)
            }else{
                mDataBinding.rightArrow1.setImageResource(R.drawable.ugckit_ic_delete_red)
            }
            mDataBinding.rightDesc1.text = address
        }

        releaseModel.goodId.observe(this){ goodId ->
            if (TextUtils.isEmpty(goodId)){
                mDataBinding.rightArrow.setImageResource(R.mipmap.base_icon_more)
            }else{
                mDataBinding.rightArrow.setImageResource(R.drawable.ugckit_ic_delete_red)
            }
        }
        eventViewModel.selectGoods.observe(this){
            if (it.isSwitch){
                // The flag is cleared before the same object is posted back, so the re-posted
                // value and any later redelivery fail the check and are not applied twice.
                it.isSwitch = false
                releaseModel.goodId.value = "${it.goodId}"
                mDataBinding.rightDesc.text = it.goodTitle
                eventViewModel.selectGoods.value = it
            }
        }
        releaseModel.releaseSuccess.observe(this){ success ->
            if (success){
                doIntent("/app/MainActivity")
                this.finish()
            }
        }
    }

    override fun getPageViewModel(): BaseViewModel? {
        return releaseModel
    }

    private fun showTypeDialog(){
        // The caller must make sure videoTypeData holds a list, since the !! below throws on null.
        val types = releaseModel.videoTypeData.value
        val typeNames = ArrayList<String>()
        types!!.forEach {
            typeNames.add(it.name)
        }
        bottomListDialog = BottomListDialog(
            this,
            typeNames,
            "选择类型"
        ) { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            bottomListDialog.dismiss()
            // typeNames was built from types in the same order, so one position indexes both.
            mDataBinding.rightDesc0.text = typeNames[position]
            releaseModel.typeId.value = types[position].id
        }
        bottomListDialog.isShowSelect = true
        // The label currently shown is marked as the selected row when the dialog opens.
        bottomListDialog.setSelectText(mDataBinding.rightDesc0.text.toString())
        XPopup.Builder(this).asCustom(bottomListDialog).show()
    }
}
