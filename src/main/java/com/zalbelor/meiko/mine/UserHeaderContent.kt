/*
 * Draws the header of a profile page in Compose from a nullable snapshot of UserInfo. It shows the
 * nickname with an optional level badge, the ID, VIP validity, a row of money chips, four stat
 * columns and a shop banner. The class keeps its inputs as constructor fields and is drawn by
 * calling the instance inside a composition. There, reading state.value subscribes the
 * composition, so a new UserInfo redraws the header. Each tap goes through throttleClick to a
 * method on the actions object, and missing data falls back to fixed defaults or hides the
 * optional rows.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbelor.meiko.R
import com.alvotia.base.compose.ComposeModifiers
import com.alvotia.base.compose.ThemeColors
import com.alvotia.base.entity.UserInfo

/**
 * The state reference can itself be null, or it can hold a null value. Both cases leave user null
 * inside invoke, so the header still renders with its defaults instead of failing. copyText and
 * showCopy are supplied by the caller and never change for one instance.
 */
internal class UserHeaderContent(
    private val state: State<UserInfo?>?,
    private val actions: MeFragment.MeActions,
    private val copyText: String,
    private val showCopy: Boolean
) {
    @Composable
    operator fun invoke() {
        // The state is read once here, and every branch below uses this same snapshot. That keeps
        // one pass from mixing two different UserInfo values.
        val user = state?.value
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(
                modifier = Modifier
                    .padding(top = 58.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Falls back to a fixed string whenever the user or its nickname is null.
                Text(
                    text = user?.nickname ?: "用户昵称",
                    modifier = Modifier.padding(start = 20.dp),
                    style = TextStyle(
                        color = ThemeColors.textPrimary(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                // The badge appears only when level_name is not null. The 15dp start padding comes
                // before background, so the gradient pill leaves that gap uncoloured. The padding
                // after background spaces the label inside the pill.
                user?.level_name?.let { level ->
                    Text(
                        text = level,
                        modifier = Modifier
                            .padding(start = 15.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        ThemeColors.levelGradientStart(),
                                        ThemeColors.levelGradientEnd()
                                    )
                                ),
                                shape = RoundedCornerShape(30.dp)
                            )
                            .padding(horizontal = 14.dp, vertical = 2.dp),
                        style = TextStyle(
                            color = ThemeColors.levelText(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
            // With no user this reads "ID:" with nothing after it. The string template prints id
            // through its toString, whatever its type.
            Text(
                text = "ID:${user?.id ?: ""}",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                style = TextStyle(
                    color = ThemeColors.textPrimary(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // Comparing to true treats a null is_vip as not VIP. The check also smart-casts user,
            // so the next line can use it without a safe call. A VIP whose valid_date is null
            // still shows no date line.
            if (user?.is_vip == true) {
                user.valid_date?.let { date ->
                    Text(
                        text = date,
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        style = TextStyle(
                            color = ThemeColors.textPrimary(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
            // This row holds the copy chip and, when present, the frozen-money chip side by side.
            // The 15dp gap above them sits on the inner row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    modifier = Modifier.padding(top = 15.dp)
                ) {
                    // The click area wraps the whole chip, so tapping either the text or the icon
                    // calls actions.copyText(). The displayed copyText string is not passed to
                    // that call.
                    Row(
                        modifier = Modifier.throttleClick(onClick = {
                            actions.copyText()
                        }),
                        verticalAlignment = Alignment.Top
                    ) {
                        Row(
                            modifier = ComposeModifiers.chipModifier().padding(horizontal = 8.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = copyText,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                color = ThemeColors.textSecondary()
                            )
                            // showCopy only decides whether the icon is drawn. The chip stays
                            // clickable when it is false.
                            if (showCopy) {
                                Image(
                                    painter = painterResource(R.mipmap.goods_icon_action_copy),
                                    contentDescription = "复制",
                                    modifier = Modifier.padding(start = 4.dp)
                                )
                            }
                        }
                    }
                    // Shown only when frozen_money is not null, 20dp to the right of the copy
                    // chip. Tapping it calls actions.openIntegralDetail.
                    user?.frozen_money?.let { frozenMoney ->
                        Row(
                            modifier = Modifier.padding(start = 20.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "消费积分 $frozenMoney",
                                modifier = ComposeModifiers.chipModifier()
                                    .padding(horizontal = 8.dp, vertical = 4.dp)
                                    .throttleClick(actions::openIntegralDetail),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                color = ThemeColors.textPrimary()
                            )
                        }
                    }
                }
            }
            // This second chip row has 15dp above it and 20dp side insets, matching the rows
            // above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 15.dp, end = 20.dp),
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // The balance shows "0" when the user or money is null. Tapping it calls
                    // actions.openWallet.
                    Text(
                        text = "余额 ${user?.money ?: "0"}",
                        modifier = ComposeModifiers.chipModifier()
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .throttleClick(actions::openWallet),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        color = ThemeColors.textAccent()
                    )
                }
                // Appears only when welfare_fund is not null, 20dp after the balance chip.
                user?.welfare_fund?.let { fund ->
                    Row(
                        modifier = Modifier.padding(start = 20.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "公益慈善基金 $fund",
                            modifier = ComposeModifiers.chipModifier()
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .throttleClick { },
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            color = ThemeColors.textAccent()
                        )
                    }
                }
            }
            // Each StatItem gets weight(1f), so the four share the row width in equal quarters.
            // Because weight is a RowScope modifier, these calls must stay directly inside this
            // Row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 36.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Shows favorite_num, or "0" when absent, and calls actions.openFavorites when
                // tapped.
                StatItem(
                    title = "收藏",
                    value = user?.favorite_num ?: "0",
                    modifier = Modifier
                        .weight(1f)
                        .throttleClick(actions::openFavorites)
                )
                // Shows integral, or "0" when absent, and calls actions.openIntegral when tapped.
                StatItem(
                    title = "绿色积分",
                    value = user?.integral ?: "0",
                    modifier = Modifier
                        .weight(1f)
                        .throttleClick(actions::openIntegral)
                )
                StatItem(
                    title = "优惠券",
                    value = "0",
                    modifier = Modifier
                        .weight(1f)
                        .throttleClick(actions::openCoupon)
                )
                // Shows deduction, or "0" when absent, and calls actions.openDeduction when
                // tapped.
                StatItem(
                    title = "抵扣券",
                    value = user?.deduction ?: "0",
                    modifier = Modifier
                        .weight(1f)
                        .throttleClick(actions::openDeduction)
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            // A full-width banner with its own fixed gradient and 12dp rounded corners. Its
            // colours do not come from ThemeColors.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                Color(0xFFFCC75B),
                                Color(0xFFFDD85C)
                            )
                        ),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "老板该打理您的小店啦~"
                )
                // Takes all the leftover width, which pushes the button label to the right end of
                // the banner.
                Spacer(modifier = Modifier.weight(1f))
                // background and throttleClick are applied before the padding. So the dark pill
                // and its click area both include the 14dp by 5dp padding around the label, and a
                // tap calls actions.openShop.
                Text(
                    text = "去商店",
                    modifier = Modifier
                        .background(Color(0xFF854400), RoundedCornerShape(15.dp))
                        .throttleClick(actions::openShop)
                        .padding(horizontal = 14.dp, vertical = 5.dp),
                    color = Color.White
                )
            }
        }
    }
}
