/*
 * Hosts the video home screen: a two-page pager of VideoIndexFragment tabs, two title labels that
 * act as the tab strip, and a menu for recording or picking a video. All setup happens in
 * lazyLoadData, which wires the pager, its page listener and the label clicks, and observes the
 * shared location to show the city. Selecting page 1 asks for a location fix if none is known yet,
 * and requests fine-location permission first when it is missing. selectPosition restyles the
 * labels to mark the current page.
 */
package com.zalbelor.video.index

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.zalbelor.video.R
import com.zalbelor.video.databinding.VideoIndexFragmentBinding
import com.yanzhenjie.permission.AndPermission
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.viewModel.BaseViewModel
import location.LocationHelper

@Route(path = "/video/video_index_fragment")
class VideoHomeFragment : BaseViewFragment<VideoIndexFragmentBinding>(R.layout.video_index_fragment) {

    /**
     * Built once on first access, so the pager adapter always receives the same two fragments.
     */
    val mList: ArrayList<Fragment> by lazy(FragmentListProvider)

    override fun initWidget(savedInstanceState: Bundle?) {

    }


    override fun lazyLoadData() {
        // childFragmentManager is used because the pages are nested inside this fragment.
        getMViewBinding().viewPager.adapter = AdapterViewPager(childFragmentManager, mList)
        getMViewBinding().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                selectPosition(position)
                if (position == 1) {
                    requestLocation()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Setting the current page to the one already shown does not fire onPageSelected, so the
        // label style is applied directly.
        getMViewBinding().viewPager.currentItem = 0
        selectPosition(0)
        getMViewBinding().toolCity.setOnClickListener {
            getMViewBinding().viewPager.currentItem = 1
        }
        getMViewBinding().toolTui.setOnClickListener {
            getMViewBinding().viewPager.currentItem = 0
        }
        getMViewBinding().actionMore.setOnClickListener { view ->
            XPopup.Builder(context).hasShadowBg(false).offsetY(40).popupPosition(
                PopupPosition.Bottom
            ).atView(view).asAttachList(arrayOf("拍摄", "相册"), null, { position, _ ->
                if (position == 0) {
                    goCamera()
                } else {
                    doIntent("/video/picker_video")
                }
            }, 0, 0).show()
        }
        // Updates the city label whenever the shared location changes.
        getAppViewModel().getLocationBean().observe(this) {
            getMViewBinding().toolCity.text = it.city
        }
    }

    fun requestLocation() {
        // Does nothing once a location is known, so returning to page 1 does not start another
        // fix.
        if (getAppViewModel().getLocationBean().value == null) {
            val fineLocation = requireContext().packageManager.checkPermission(
                android.Manifest.permission.ACCESS_FINE_LOCATION, requireContext().packageName
            ) == PackageManager.PERMISSION_GRANTED
            if (!fineLocation) {
                // Location starts only from the granted callback; no denied handler is set.
                AndPermission.with(this).runtime().permission(android.Manifest.permission.ACCESS_FINE_LOCATION).onGranted {
                    LocationHelper.getInstance().startLocation()
                }.start()
            } else {
                LocationHelper.getInstance().startLocation()
            }
        }
    }


    fun selectPosition(position: Int) {
        if (position == 0) {
            // The selected label is 18sp and the other 16sp with the translucent color.
            getMViewBinding().toolTui.textSize = 18F
            getMViewBinding().toolCity.textSize = 16F
            getMViewBinding().toolTui.setTextColor(resources.getColor(R.color.white))
            getMViewBinding().toolCity.setTextColor(resources.getColor(R.color.color_white_tran))
        } else {
            getMViewBinding().toolTui.textSize = 16F
            getMViewBinding().toolCity.textSize = 18F
            getMViewBinding().toolTui.setTextColor(resources.getColor(R.color.color_white_tran))
            getMViewBinding().toolCity.setTextColor(resources.getColor(R.color.color_white))
        }
    }

    override fun createObserver() {

    }

    override fun loadData() {

    }

    override fun getFragmentViewModel(): BaseViewModel? {
        return null
    }

    fun goCamera() {
        val isCamera = requireActivity().packageManager.checkPermission(
            android.Manifest.permission.CAMERA,
            requireActivity().packageName
        ) == PackageManager.PERMISSION_GRANTED
        val isRecordAudio = requireActivity().packageManager.checkPermission(
            android.Manifest.permission.RECORD_AUDIO,
            requireActivity().packageName
        ) == PackageManager.PERMISSION_GRANTED
        // Recording needs both camera and audio. If either is missing, both are requested and the
        // record screen opens only after they are granted.
        if (!isRecordAudio || !isCamera) {
            AndPermission.with(this).runtime().permission(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
                .onGranted {
                    doIntent("/video/record")
                }.start()
        } else {
            doIntent("/video/record")
        }
    }
}
