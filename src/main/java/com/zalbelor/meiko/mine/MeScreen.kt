/*
 * Builds the "me" page in Compose: a header for the logged-in user above a white card holding a
 * four-column grid of tool entries. MeScreen turns the login user and the unread message count
 * from LiveData into Compose state, so the header and the messages entry redraw when either one
 * changes. Each grid cell passes its Action to MeActions.handleAction through throttleClick, which
 * lets at most one tap per 500 ms through for that cell. StatItem is a standalone count-over-title
 * cell.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.asFlow
import com.alvotia.base.compose.ThemeColors
import com.alvotia.base.viewModel.AppViewModel
import com.alvotia.base.viewModel.EventViewModel
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.meiko.R

/**
 * The "me" page: the user's header (from appViewModel.loginUser) over the grid of actions.
 */
@Composable
fun MeScreen(
    viewModel: AppMainViewModel,
    appViewModel: AppViewModel,
    eventViewModel: EventViewModel,
    actions: MeFragment.MeActions
) {
    // The flow is remembered so recomposition does not build a new one, and the LiveData's current
    // value is the initial state, so a user already loaded shows on the first frame.
    val user = remember { appViewModel.loginUser.asFlow() }.collectAsState(appViewModel.loginUser.value)
    // Starts at 0, so the messages entry shows no count until the LiveData emits.
    val unread = remember { eventViewModel.unReadMsgNumber.asFlow() }.collectAsState(0)
    // A null user and a null inviter_id both give 0, which the header treats as no inviter bound.
    val inviter = user.value?.inviter_id ?: 0
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF7F7F7))
            .verticalScroll(rememberScrollState())
    ) {
        // Unbound: the chip asks for the invite code; bound: it copies the inviter's id.
        UserHeaderContent(user, actions, if (inviter == 0) "填写邀请码" else "邀请人 $inviter", inviter != 0)()
        // Modifier order matters here: the first padding is a 12 dp margin outside the card, the
        // background then paints the rounded white card, and the last padding keeps the rows off
        // its top and bottom edges.
        Column(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(vertical = 8.dp)
        ) {
            // The 14 actions split into rows of 4, 4, 4 and 2.
            meActions().chunked(4).forEach { row ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Only the entry with eventAction 1008 gets the count appended: with 3 unread
                    // its title becomes the title followed by "(3)". With 0 unread, and for every
                    // other entry, the title stays bare.
                    row.forEach { action ->
                        val title = if (action.eventAction == 1008 && unread.value > 0) "${action.title}(${unread.value})" else action.title
                        // Each cell takes a quarter of the row through weight. throttleClick sits
                        // before the padding, so the padded area is part of the tap target.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .throttleClick { actions.handleAction(action) }
                                .padding(vertical = 12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(painterResource(action.icon), contentDescription = null, modifier = Modifier.size(24.dp))
                            Text(title, modifier = Modifier.padding(top = 6.dp), fontSize = 12.sp, color = ThemeColors.textPrimary())
                        }
                    }
                    // Pads a short last row with weighted spacers. With 2 entries, two spacers
                    // fill the empty cells, so those entries keep the width and position of the
                    // cells above them.
                    repeat(4 - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }
}

/** The tools of the "me" page; eventAction is the code MeActions.handleAction opens. */
fun meActions(): List<Action> = listOf(
    Action("实名认证", R.drawable.app_ic_me_action, 1001),
    Action("我的团队", R.drawable.app_ic_me_action, 1002),
    Action("我的任务包", R.drawable.app_ic_me_action, 1003),
    Action("分享给好友", R.drawable.app_ic_me_action, 1004),
    Action("我的店铺", R.drawable.app_ic_me_action, 1005),
    Action("我的作品", R.drawable.app_ic_me_action, 1006),
    Action("我的喜欢", R.drawable.app_ic_me_action, 1007),
    Action("我的消息", R.drawable.app_ic_me_action, 1008),
    Action("新手指南", R.drawable.app_ic_me_action, 1009),
    Action("客服中心", R.drawable.app_ic_me_action, 1010),
    Action("设置", R.drawable.app_ic_me_action, 1011),
    Action("代理中心", R.drawable.app_ic_me_action, 1012),
    Action("浏览记录", R.drawable.app_ic_me_action, 1013),
    Action("我的评价", R.drawable.app_ic_me_action, 1014),
)

/** A count over its title, centred in its cell. */
@Composable
fun StatItem(title: String, value: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Text(value, fontSize = 16.sp, fontWeight = FontWeight.Medium, color = ThemeColors.textPrimary())
        Text(title, modifier = Modifier.padding(top = 4.dp), fontSize = 12.sp, color = ThemeColors.textSecondary())
    }
}

/** A click without ripple that takes one tap per half second. */
fun Modifier.throttleClick(onClick: () -> Unit): Modifier = composed {
    // A remembered one-element array holds the last accepted time, so the click handler can update
    // it without causing recomposition. It starts at 0, so the first tap always passes.
    val last = remember { longArrayOf(0L) }
    // Because of composed, each element gets its own remembered time and interaction source. A
    // null indication removes the ripple.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
        val now = System.currentTimeMillis()
        // Taps at t and t+300 fire once. A further tap at t+500 fires, because only accepted taps
        // move the mark.
        if (now - last[0] >= 500) {
            last[0] = now
            onClick()
        }
    }
}
