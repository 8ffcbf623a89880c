/*
 * Runs the user settings screen. A ClickHandler bound into the layout turns row taps into popups,
 * navigation and SettingModel calls, while createObserver copies the logged-in user from
 * appViewModel into mViewModel's display fields. Results come back through LiveData: download
 * progress, success and failure drive the download bar and APK install, and WeChat OAuth codes
 * from eventViewModel start binding. Avatar and cover picks share one gallery flow, told apart by
 * mType, which must be set before showSelectPicture runs. Account deletion passes a confirm popup,
 * then makeSure.
 */
package com.zalbelor.user.setup

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.DoubleUtils
import com.lxj.xpopup.XPopup
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivitySettingBinding
import com.alvotia.base.ActivityStackManager
import com.alvotia.base.bean.ConfigBean
import com.alvotia.base.bean.WxLogInEventBean
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.picture.ImageEngines
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.ui.BaseVmActivity
import com.alvotia.base.utils.AppUtils
import com.alvotia.base.utils.UriPathResolver
import app.listener.WeChatAuth
import config.UrlConfig
import java.io.File

@Route(path = "/user/set_up")
class SettingActivity : BaseVmActivity<SettingModel, UserActivitySettingBinding>() {

    companion object {
        private const val TAG = "SettingActivity"

        private const val TYPE_AVATAR = 0
        private const val TYPE_COVER = 1

        /**
         * This is a plain explicit-intent launch with no extras; the screen reads what it shows
         * from appViewModel and AppUtils.
         */
        fun start(context: Context) {
            val starter = Intent(context, SettingActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun createObserver() {

        // Each change to the login user refreshes all five display fields; a null douyin_number
        // shows as the unbound text, and the other fields are copied as they are.
        appViewModel.loginUser.observe(this) {
            mViewModel.avatar.value = it.avatar
            mViewModel.userName.value = it.nickname
            mViewModel.wxHintText.value = if (it.is_bind_wechat) "已绑定" else "未绑定"
            mViewModel.phone.value = it.phone
            mViewModel.douyingNumber.value = it.douyin_number ?: "未绑定"
        }
        mViewModel.progress.observe(this) {
            // The progress value is converted with toInt, so a fractional value such as 42.7 shows
            // as 42 on the bar.
            mDataBinding.loadPb.progress = it.toInt()
        }
        mViewModel.downSucc.observe(this) {
            mDataBinding.downloadLayout.visibility = View.GONE
            // The bar is hidden first, then the delivered value is handed to installApk.
            AppUtils.installApk(this, it)

        }
        mViewModel.downFail.observe(this) {
            // Only a true failure hides the bar; false leaves it as it is.
            if (it) {
                mDataBinding.downloadLayout.visibility = View.GONE
            }
        }

        eventViewModel.wxOAuthCode.observe(this) {
            it?.let {
                // Status 100 carries an auth code to bind and 101 carries a failure message; any
                // other status, including the -1 reset below, is ignored.
                if (it.status == 100) {
                    showLoading("绑定中...")
                    // The event is replaced with a status -1 value before binding, so the code is
                    // used once; if the LiveData value is delivered again, for example when the
                    // observer re-attaches, it matches neither branch.
                    eventViewModel.wxOAuthCode.value = WxLogInEventBean(-1, "", "")
                    mViewModel.bindWx(it.code)
                } else if (it.status == 101) {
                    hiddenLoading()
                    showToast(it.msg)

                }
            }
        }

    }

    inner class ClickHandler {

        /**
         * Counts version-row taps for onVersionTap and lives as long as the handler set in
         * initWidget.
         */
        var clickCount = 0

        fun checkFastClick() {
            DoubleUtils.isFastDoubleClick()
        }

        fun consumeFastClick() {
            DoubleUtils.isFastDoubleClick()
        }

        fun ignoreClick() {
        }

        fun noOp() {
        }

        fun emptyClick() {
        }

        fun skipClick() {
        }

        /**
         * The phone is the login account: its row only shows it.
         */
        fun editMobile() {
        }

        /**
         * 绑定抖音
         */
        fun editDouyin() {
            // The popup is prefilled with the current Douyin number and capped at 20 characters;
            // the callback closes it before sending the text, as typed, to updateDouyin.
            XPopup.Builder(this@SettingActivity)
                .asCustom(
                    InputTextPopup(
                        this@SettingActivity,
                        appViewModel.loginUser.value?.douyin_number,
                        "绑定抖音用户ID",
                        "请输入抖音用户号",
                        20
                    ) { popupView, input ->
                        popupView.dismiss()
                        mViewModel.updateDouyin(input)
                    })
                .show()
        }

        /**
         * 绑定微信
         */
        fun bindWechat() {

            // Without a loaded user, the tap does nothing.
            val user = appViewModel.loginUser.value ?: return
            if (user.is_bind_wechat) {
                showToast("已绑定")
            } else {
                // The wxOAuthCode observer takes over this loading state when the auth result
                // arrives as status 100 or 101.
                showLoading("授权中...")
                WeChatAuth.login()
            }
        }

        fun logout() {
            // asCustom returns the popup as its base type, so it is cast back to reach
            // CustomPopup's setters.
            val popup = XPopup.Builder(this@SettingActivity)
                .asCustom(CustomPopup(this@SettingActivity)) as CustomPopup
            popup.setContent("注销账户会删除该用户的所有数据，请谨慎操作。\n请确认是否注销？")
                .setCancelText("取消")
                .setConfirmText("确认注销")
                .setCustomListener(LogoutListener(this@SettingActivity))
            popup.show()
        }

        /**
         * 检测更新
         */
        fun checkUpdate() {
            // A tap that comes right after a previous one is ignored.
            if (DoubleUtils.isFastDoubleClick()) return

            // Nothing happens until a config has loaded.
            appViewModel.configBean.value?.let {
                if (!AppUtils.isLatestVersion(it.versionCode)) {
                    val updatePackageDes = it.update_package_des
                    val builder = StringBuilder()
                    // The notes are joined with newlines between them and no trailing one: ["a",
                    // "b"] gives "a\nb", and an empty list gives "".
                    for (i in updatePackageDes.indices) {
                        builder.append(updatePackageDes[i])
                        if (i < updatePackageDes.size - 1) {
                            builder.append("\n")
                        }
                    }
                    // The click result from this dialog goes to onUpdateDialogClick together with
                    // the config that was just checked.
                    AppUtils.showUpdateDialog(
                        this@SettingActivity,
                        true,
                        it.versionName,
                        builder.toString()
                    ) { popupView, content ->
                        onUpdateDialogClick(it, this@SettingActivity, popupView, content)
                    }
                } else {
                    showToast("已是最新版本")
                }
            }
        }

        /**
         * 点击更新dialog事件
         */
        private fun onUpdateDialogClick(
            bean: ConfigBean, activity: SettingActivity, view: View?, content: Any
        ) {
            // content must be an Int choice: 0 does nothing here, and any other value starts the
            // download when the config has a URL.
            val item = content as Int
            if (item == 0) {
            } else {
                val androidApkUrl = bean.androidApkUrl
                if (!TextUtils.isEmpty(androidApkUrl)) {
                    // After the bar is revealed, the progress, downSucc and downFail observers
                    // update it, hide it and install the APK.
                    activity.mViewModel.downLoad(androidApkUrl)
                    activity.mDataBinding.downloadLayout.visibility = View.VISIBLE
                } else {
                    activity.showToast("下载地址无效")
                }
            }
        }

        /**
         * 测试包中连续点击超过5次后打开开发页面
         */
        fun onVersionTap() {
            // Taps only count when isTest holds true. Traced: taps 1 to 6 raise clickCount from 0
            // to 6, then tap 7 finds it above 5, opens the dev page and resets it to 0.
            appViewModel.isTest().value?.let {

                if (it) {
                    if (clickCount > 5) {
                        doIntent("/start/dev")
                        clickCount = 0
                    } else {
                        clickCount++
                    }
                }
            }
        }

        fun clearCache2() {
            // The toast shows right after clearCache is called and does not wait on any result
            // from it.
            mViewModel.clearCache()
            showToast("清除成功")
        }

        fun openHelpPage() {
            if (DoubleUtils.isFastDoubleClick()) return

            // The html route reads the page address under the url key; the three page methods
            // differ only in which UrlConfig address they pass.
            val bundle = Bundle()
            bundle.putString("url", UrlConfig.helpUrl())

            doIntent("/app/html", bundle)
        }

        fun openAgreement() {

            if (DoubleUtils.isFastDoubleClick()) return

            val bundle = Bundle()
            bundle.putString("url", UrlConfig.agreementUrl())

            doIntent("/app/html", bundle)
        }

        fun openServiceAgreement() {
            if (DoubleUtils.isFastDoubleClick()) return

            val bundle = Bundle()
            bundle.putString("url", UrlConfig.serviceAgreementUrl())

            doIntent("/app/html", bundle)
        }

        fun openBankManager() {
            if (DoubleUtils.isFastDoubleClick()) return

            doIntent("/user/bank_manager")
        }

        fun pickCover() {
            // mType has to be set before showSelectPicture, because the pick result callback reads
            // it.
            mType = TYPE_COVER
            showSelectPicture()
        }

        fun pickAvatar() {
            mType = TYPE_AVATAR
            showSelectPicture()
        }

        fun editNickName() {
            if (DoubleUtils.isFastDoubleClick()) return

            // The popup keeps its default title, hint and 10-character cap and is prefilled with
            // the current nickname.
            XPopup.Builder(this@SettingActivity)
                .asCustom(
                    InputTextPopup(
                        this@SettingActivity,
                        appViewModel.loginUser.value?.nickname
                    ) { popupView, input ->
                        popupView.dismiss()
                        mViewModel.updateNickName(input)
                    })
                .show()

        }

        fun openUserInfoService() {
            if (DoubleUtils.isFastDoubleClick()) return

            // This route resolves to a provider rather than a screen, so the object from
            // navigation() is cast to UserService to open the info service.
            ARouter.getInstance().build("/user/user_info_service").navigation().apply {
                (this as UserService).openInfoService()
            }
        }

        fun openUserAuth() {
            if (DoubleUtils.isFastDoubleClick()) return
            doIntent("/user/user_auth")

        }

        fun showCopyQqPopup() {
            if (DoubleUtils.isFastDoubleClick()) return

            // The same cast as in logout is needed to reach the CustomPopup setters.
            val popup = XPopup.Builder(this@SettingActivity).asCustom(
                CustomPopup(this@SettingActivity)
            ) as CustomPopup
            popup.setContent("客服QQ:123456789")
                .setCancelText("取消")
                .setConfirmText("复制QQ")
                .setCustomListener(CopyQqListener(this@SettingActivity))
            popup.show()
        }

        private inner class LogoutListener(private val activity: SettingActivity) :
            CustomPopup.OnCustomListener {
            override fun onConfirm(customPopup: CustomPopup) {
                customPopup.dismiss()
                activity.makeSure()
            }

            override fun onCancel(customPopup: CustomPopup) {
                customPopup.dismiss()
            }
        }

        private inner class CopyQqListener(private val activity: SettingActivity) :
            CustomPopup.OnCustomListener {
            override fun onConfirm(customPopup: CustomPopup) {
                customPopup.dismiss()
                // Copies the same number that the popup content shows.
                ClipboardUtils.copyText("123456789")
                activity.showToast("复制成功")
            }

            override fun onCancel(customPopup: CustomPopup) {
                customPopup.dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_setting
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("设置")

        // The handler and model are bound here, before any tap can reach ClickHandler.
        mDataBinding.click = ClickHandler()
        mDataBinding.model = mViewModel
        val versionName = AppUtils.versionName()
        LogUtils.e("version==$versionName")

        mDataBinding.viewAbout.viewVersion.setRightDesc(versionName)
        // Cache state is loaded once when the screen is built; clearCache2 clears it later.
        mViewModel.loadCache()
    }

    override fun loadData() {
    }

    /**
     * Records which image the next gallery pick is for; pickAvatar and pickCover write it and the
     * result callback reads it.
     */
    private var mType = 0

    fun showSelectPicture() {
        // Picks one image, cropped 1:1 under a circular dimmed overlay without compression, so a
        // saved avatar comes from the crop output when there is one.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .circleDimmedLayer(true)
            .setCircleStrokeWidth(6)
            .showCropGrid(false)
            .isCompress(false)
            .showCropFrame(false)
            .setCircleDimmedColor(Color.parseColor("#af000000"))
            .loadImageEngine(ImageEngines.createEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty result saves nothing.
                    if (result.size > 0) {
                        val resolver = UriPathResolver(this@SettingActivity)
                        val media = result[0]

                        val path = media.path
                        val cutPath = media.cutPath

                        // The cropped path is used when cutPath is non-empty, otherwise the
                        // original path; either one is parsed as a Uri and resolved to a local
                        // file path.
                        val localPath: String? =
                            resolver.resolve(Uri.parse(if (!TextUtils.isEmpty(cutPath)) cutPath else path)
                            )

                        // No user field holds a cover, so only an avatar pick is saved.
                        if (mType == TYPE_AVATAR) mViewModel.updateAvatar(File(localPath))
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Cancels the account: the server deletes it with its data, then the stored user is cleared
     * and every screen closes.
     */
    fun makeSure() {
        // The cleanup is passed as the callback, so it runs only when destroyAccount invokes it;
        // the stored user is set to null before activities are finished.
        mViewModel.destroyAccount {
            ARouter.getInstance().navigation(UserService::class.java).saveUserInfo(null)
            ActivityStackManager.getInstance().finishActivities(SettingActivity::class.java, false)
        }
    }
}
