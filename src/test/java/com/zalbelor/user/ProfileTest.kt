/*
 * Drives the profile screens under Robolectric. Each test resets TestServer, stores the server's
 * user as logged in, opens a screen by its ARouter route and clicks through its views as a user
 * would. Each outcome is checked twice: on the screen's views and in StandInServer's tables, so
 * both the request and the UI refresh are covered. Asynchronous loads are awaited by polling with
 * waitFor rather than fixed sleeps. The shared helpers (open, tap, popup, row, desc, serverRows)
 * reset the click throttle and force list layout so that taps and rows behave the same on every
 * run.
 */
package com.zalbelor.user

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.StandInServer
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.bean.WxLogInEventBean
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.ui.widget.MineItemView
import com.alvotia.base.viewModel.appViewModel
import com.alvotia.base.viewModel.eventViewModel
import com.luck.picture.lib.PictureSelectorActivity
import com.sun.net.httpserver.HttpServer
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.user.address.AddressEditActivity
import com.zalbelor.user.address.AddressManagerActivity
import com.zalbelor.user.auth.AuthPayDialog
import com.zalbelor.user.auth.UserAuthActivity
import com.zalbelor.user.auth.UserIdentifyActivity
import com.zalbelor.user.collect.CollectActivityManager
import com.zalbelor.user.collect.CollectFragment
import com.zalbelor.user.comment.CommentActivity
import com.zalbelor.user.history.HistoryTopActivity
import com.zalbelor.user.msg.MsgActivity
import com.zalbelor.user.proxy.UserApplyPartnerActivity
import com.zalbelor.user.proxy.UserPartnerActivity
import com.zalbelor.user.setup.SettingActivity
import com.zalbelor.user.share.ShareActivity
import com.zalbelor.user.team.TeamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testing.TestServer
import testing.nextActivity
import testing.waitFor
import java.net.InetSocketAddress
import userservice.UserServiceProvider

/** The profile screens, each opened by its route as the Me page opens it. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() {
        TestServer.reset()
        // login runs after the reset, so it stores the user as the server holds it at the start of
        // this test.
        login()
    }

    /**
     * Reads the text of a TextView found by id under view. A missing id fails here on the null
     * view.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Types [value] into the open one-line edit popup and confirms it. */
    private fun typeIntoPopup(screen: SettingActivity, value: String) {
        var edit: EditText? = null
        // The popup is attached to the decor view asynchronously, so the field is looked up again
        // on each poll. The safe cast returns null until a view with that id exists and is an
        // EditText.
        waitFor { edit = screen.window.decorView.findViewById<View>(R.id.tvContent) as? EditText; edit != null }
        edit!!.setText(value)
        // The confirm button is searched from the field's own root view, so the popup's confirm is
        // hit and not another tvConfirm on the screen.
        tap(edit!!.rootView.findViewById<View>(R.id.tvConfirm))
    }

    /** Confirms the picker's first entries (the region tree is fetched first when not cached). */
    private fun confirmPicker() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // When the region tree is not cached it is fetched first, so the popup may show later;
        // this polls isShowing before reading its content view.
        waitFor { app.latestPopupWindow?.isShowing == true }
        tap(app.latestPopupWindow.contentView.findViewById(R.id.tvConfirm))
    }

    private fun nextStarted(): Intent {
        // peek only waits and leaves the queue as it is; the next line takes the intent off the
        // queue, so a later call sees the following start.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /**
     * view must be a ViewGroup, or the cast fails. This is used for buttons that sit last in their
     * layout.
     */
    private fun lastChild(view: View) = (view as ViewGroup).getChildAt(view.childCount - 1)

    @Test
    fun settingsEditTheUserOnTheServerAndTheRows() {
        val screen = open<SettingActivity>("/user/set_up")
        val top = screen.mDataBinding.viewTop
        // Index 2 of the top block is the nickname row, so this depends on the layout's child
        // order.
        val nickname = (top.root as ViewGroup).getChildAt(2) as MineItemView
        // Waits until the row is filled from the loaded user before editing it.
        waitFor { nickname.desc == "小明" }

        tap(nickname)
        typeIntoPopup(screen, "阿明")
        waitFor { nickname.desc == "阿明" }
        // The server's copy is checked, so the rename must have been sent as a request and not
        // only shown in the row.
        assertEquals("阿明", StandInServer.user().get("nickname").asString)

        tap(top.tvBindDouying)
        typeIntoPopup(screen, "dy2024")
        waitFor { top.tvBindDouying.desc == "dy2024" }
        assertEquals("dy2024", StandInServer.user().get("douyin_number").asString)

        // The WeChat app answers the authorisation (started by the row; no WeChat here) with a code,
        // which binds the account.
        eventViewModel().wxOAuthCode.value = WxLogInEventBean(100, "wx-code", "")
        // The settings screen observes wxOAuthCode, so setting it here takes the place of WeChat's
        // answer; the row then shows the bound state once the server has recorded the binding.
        waitFor { top.tvBindWx.desc == "已绑定" }
        assertTrue(StandInServer.user().get("is_bind_wechat").asBoolean)

        // The avatar row starts PictureSelector's picker, which the manifest declares.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tap(top.avatar)
        assertEquals(PictureSelectorActivity::class.java.name, nextStarted().component!!.className)
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)

        // With a newer version on the server, 立即更新 downloads its package and hands it to the
        // installer through utilcode's file provider.
        val apk = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Serves four bytes at /app.apk; the length 4 passed to sendResponseHeaders matches
            // the body that is written.
            createContext("/app.apk") { ex -> ex.sendResponseHeaders(200, 4); ex.responseBody.use { it.write(byteArrayOf(0x50, 0x4b, 3, 4)) } }
            start()
        }
        // The config is changed on the server and then reloaded through a new AppMainViewModel, so
        // configBean holds version 44 and the local download address before the about row is
        // tapped.
        StandInServer.db.getAsJsonObject("config").apply {
            addProperty("versionCode", 44)
            addProperty("androidApkUrl", "http://127.0.0.1:${apk.address.port}/app.apk")
        }
        AppMainViewModel(RuntimeEnvironment.getApplication()).loadConfig()
        waitFor { appViewModel().configBean.value?.versionCode == 44 }
        tap((screen.mDataBinding.viewAbout.root as ViewGroup).getChildAt(1))
        // Confirming the update dialog starts the download. The install intent only comes once the
        // download is done, so nextStarted polls for it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val install = nextStarted()
        // The download server is stopped before the asserts, so a failing check does not leave its
        // port open.
        apk.stop(0)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.zalbelor.cq.video.utilcode.fileprovider", install.data!!.authority)

        // The account button asks first; confirming deletes the account with its data on the
        // server, logs out and closes the screen.
        tap(lastChild(screen.mDataBinding.viewAbout.root.parent as View))
        tap(popup<CustomPopup>(screen).findViewById(R.id.tvConfirm))
        waitFor { screen.isFinishing }
        // A null userInfo from the router's UserService shows that the local login was cleared as
        // well as the server account.
        assertNull(ARouter.getInstance().navigation(UserService::class.java).userInfo)
        assertFalse(StandInServer.db.has("user"))
        // Deletion reaches beyond the user row: the orders and addresses tables are empty and no
        // video row still carries the user's id.
        assertTrue(serverRows("orders").isEmpty() && serverRows("profile_addresses").isEmpty())
        assertTrue(serverRows("videos").none { it.get("user_id").asString == "10086" })
    }

    @Test
    fun agentApplicationIsCheckedThenCreated() {
        val centre = open<UserPartnerActivity>("/user/proxy_center")
        // The icon opens the region picker. Confirming its first entries fills the address that
        // the apply form shows next.
        tap(centre.mDataBinding.ivA)
        confirmPicker()
        val form = nextActivity<UserApplyPartnerActivity>()
        assertEquals("代理地址：北京市-北京市-朝阳区", form.mDataBinding.tvProxyAddress.text.toString())
        val submit = lastChild(form.mDataBinding.root)
        // The row count is taken before submitting, so the checks below can prove that invalid
        // submits add nothing.
        val agents = StandInServer.table("profile_agents").size()

        tap(submit)
        // An empty name is refused first. After that, a phone number that is too short is refused,
        // with each message posted to hintMsg.
        assertEquals("请输入真实姓名", form.model.hintMsg.value)
        form.mDataBinding.editRealName.setText("赵六")
        form.mDataBinding.editPhone.setText("1380000")
        tap(submit)
        assertEquals("请输入正确手机号码", form.model.hintMsg.value)
        assertEquals(agents, StandInServer.table("profile_agents").size())

        form.mDataBinding.editPhone.setText("13612345678")
        form.mDataBinding.editIdCard.setText("11010519491231002X")
        tap(submit)
        // A valid submit closes both the form and the centre screen that opened it.
        waitFor { form.isFinishing && centre.isFinishing }
        val agent = serverRows("profile_agents").last()
        assertEquals(3, agent.get("level").asInt)
        // The region is stored as a code, not as the names the form displayed.
        assertEquals("110105", agent.get("region").asString)
        assertEquals("赵六", agent.get("name").asString)
    }

    @Test
    fun addressesAreAddedEditedMadeDefaultDeletedAndPicked() {
        // needSelect makes tapping a row return that address instead of opening it. The list
        // starts with two addresses.
        val screen = open<AddressManagerActivity>("/user/address_manager", bundleOf("needSelect" to true))
        val list = screen.mDataBinding.recyclerView
        waitFor { list.adapter!!.itemCount == 2 }

        tap(screen.mDataBinding.tvAdd)
        val add = nextActivity<AddressEditActivity>()
        add.findViewById<EditText>(R.id.etName).setText("小刚")
        add.findViewById<EditText>(R.id.etTel).setText("13712345678")
        add.findViewById<EditText>(R.id.etAddress).setText("望京街1号")
        tap(add.findViewById(R.id.tvSave))
        // Saving without an area is refused with a hint, and the editor stays open.
        assertEquals("请选择所在地区", add.model.hintMsg.value)
        tap(add.findViewById(R.id.tvArea))
        confirmPicker()
        tap(add.findViewById(R.id.tvSave))
        // The manager reloads after the editor finishes, so this waits for the count to reach 3
        // along with the finish.
        waitFor { add.isFinishing && list.adapter!!.itemCount == 3 }
        val added = serverRows("profile_addresses").last()
        // area_info stores the three picked names separated by spaces, unlike the agent form,
        // which joined them with dashes.
        assertEquals("北京市 北京市 朝阳区", added.get("area_info").asString)

        // The new address is the third row (the default one comes first).
        tap(list.row(2).findViewById(R.id.tvEdit))
        val edit = nextActivity<AddressEditActivity>()
        assertEquals("小刚", text(edit.window.decorView, R.id.etName))
        edit.findViewById<EditText>(R.id.etAddress).setText("望京街2号")
        tap(edit.findViewById(R.id.tvSave))
        waitFor { edit.isFinishing }
        // The same row id is read back, which shows the edit changed the address in place rather
        // than adding one.
        assertEquals("望京街2号", StandInServer.row("profile_addresses", added.get("id").asInt).get("address").asString)

        tap(list.row(2).findViewById(R.id.tvDefault))
        // The default address is listed first, so the new one moves to row 0.
        waitFor { text(list.row(0), R.id.tvName).startsWith("小刚") }
        assertEquals(1, StandInServer.row("profile_addresses", added.get("id").asInt).get("is_default").asInt)

        // After that move, row 2 is one of the original addresses. Deleting it keeps the new
        // address for the selection below.
        tap(list.row(2).findViewById(R.id.tvDelete))
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(2, StandInServer.table("profile_addresses").size())

        // With needSelect, a tapped address goes back to the order screen.
        tap(list.row(0))
        // The chosen address is handed back through eventViewModel's selectAddressBean, and the
        // manager then finishes.
        assertEquals(added.get("id").asInt, eventViewModel().selectAddressBean.value!!.id)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun identityIsVerifiedAfterPayingTheFee() {
        val state = open<UserIdentifyActivity>("/user/user_auth")
        assertEquals("未实名认证", state.mDataBinding.tvState.text.toString())
        tap(state.mDataBinding.tvGo)
        val form = nextActivity<UserAuthActivity>()
        form.mDataBinding.etName.setText("王小明")
        form.mDataBinding.etIdCard.setText("11010519491231002X")
        tap(form.mDataBinding.tvSubmit)
        // Submitting the name and ID number opens the fee dialog before anything is sent for
        // verification.
        val pay = popup<AuthPayDialog>(form)
        assertEquals("¥1.00", text(pay, R.id.tvPrice))
        tap(pay.findViewById(R.id.tvConfirm))
        waitFor { form.isFinishing }
        // The 1.00 fee is taken from the balance: 500.00 − 1.00 = 499.00.
        assertEquals("499.00", StandInServer.user().get("money").asString)
        // The status screen stays open underneath and refreshes after the form closes, so both of
        // its texts are awaited.
        waitFor { state.mDataBinding.tvState.text.toString() == "已实名认证" }
        waitFor { state.mDataBinding.tvName.text.toString() == "姓名：王小明" }
    }

    @Test
    fun teamShowsTheSummaryAndTheMembers() {
        val screen = open<TeamActivity>("/user/team")
        val list = screen.mDataBinding.recyclerView
        val members = serverRows("profile_team_users")
        // getAdapter() counts the members. In the list, row 0 holds the summary (member count and
        // total) and the members follow from row 1.
        waitFor { screen.mViewModel.teamInfo.value != null && screen.getAdapter().itemCount == members.size }
        assertEquals(members.size.toString(), text(list.row(0), R.id.tvCount))
        assertEquals("245.50", text(list.row(0), R.id.tvPrice))
        assertEquals("张三", text(list.row(1), R.id.tvName))
    }

    @Test
    fun shareShowsThePicturesAndTheInviteCode() {
        val screen = open<ShareActivity>("/user/share")
        // Waits until every picture row in the share table is shown.
        waitFor { screen.mDataBinding.rvPics.adapter!!.itemCount == StandInServer.table("profile_share_pics").size() }
        assertEquals("我的邀请码：10086", screen.mDataBinding.tvInviteCode.text.toString())
    }

    @Test
    fun messageIsReadWhenOpenedAndCanBeDeleted() {
        val screen = open<MsgActivity>("/user/Message")
        val list = screen.mDataBinding.recyclerView
        waitFor { list.adapter!!.itemCount == 3 }
        // Newest first: message 3 is unread.
        assertEquals("余额变动提醒", text(list.row(0), R.id.tvTitle))
        tap(list.row(0))
        // Opening a message marks it read on the server. Id 3 is the newest, so it is the one at
        // row 0.
        waitFor { StandInServer.row("profile_messages", 3).get("is_read").asInt == 1 }
        // The delete button only exists once a message is open, so the test waits for it to
        // appear.
        waitFor { screen.findViewById<TextView?>(R.id.tvDelete) != null }
        tap(screen.findViewById(R.id.tvDelete))
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(2, StandInServer.table("profile_messages").size())
    }

    @Test
    fun historyListsTheViewedGoods() {
        val screen = open<HistoryTopActivity>("/user/user_history")
        val list = screen.mDataBinding.recyclerView
        // At least two rows must load, but only the first row's name is checked.
        waitFor { list.adapter!!.itemCount >= 2 }
        assertEquals("不锈钢保温杯", text(list.row(0), R.id.tvName))
    }

    @Test
    fun favouritesAreListedAndCancelled() {
        val screen = open<CollectActivityManager>("/user/collect_manager")
        // single() requires exactly one CollectFragment in the manager.
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<CollectFragment>().single()
        val list = fragment.mViewBinding.recyclerView
        waitFor { list.adapter!!.itemCount >= 2 }
        assertEquals("纯棉毛巾 3条装", text(list.row(0), R.id.tvName))
        // Manage mode makes a row tap select the row instead of opening it. Cancel then removes
        // the selected favourite, leaving one of the two.
        tap(screen.mDataBinding.tvManage)
        tap(list.row(0))
        tap(fragment.mViewBinding.tvCancel)
        waitFor { StandInServer.table("profile_favorites").size() == 1 }
        assertEquals("有机大米 5kg", serverRows("profile_favorites").single().get("goods_name").asString)
    }

    @Test
    fun commentsShowTheShopReply() {
        val screen = open<CommentActivity>("/user/comment_manager")
        val list: RecyclerView = screen.mDataBinding.recyclerView
        waitFor { list.adapter!!.itemCount >= 1 }
        // contains lets the reply text sit among other text in the same view.
        assertTrue(text(list.row(0), R.id.tvReply).contains("感谢您的支持！"))
    }

    @Test
    fun userInfoProviderKeepsTheUserForTheNextStart() {
        // A new provider initialised with the application reads back what setUp's login saved, as
        // it would on the next start.
        val again = UserServiceProvider().apply { init(RuntimeEnvironment.getApplication()) }
        assertEquals("10086", again.userInfo!!.id)
        assertEquals("小明", appViewModel().loginUser.value!!.nickname)
    }
}
