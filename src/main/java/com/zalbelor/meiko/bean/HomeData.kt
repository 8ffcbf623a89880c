/*
 * Immutable bundle of home lists; banner, hot_ad and nav share AdvActionBean, and both category
 * lists use TypeBean.
 */
package com.zalbelor.meiko.bean

import com.alvotia.base.bean.AdvActionBean

data class HomeData(
        val banner: List<AdvActionBean>,
        val category_recommend: List<TypeBean>,
        val category_selection: List<TypeBean>,
        val hot_ad: List<AdvActionBean>,
        val nav: List<AdvActionBean>,
        val seckill_list: List<Seckill>
)
