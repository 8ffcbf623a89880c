/*
 * Fills PayActivity's @Autowired fields from the Intent that launched it. For every field except
 * orderBean, the current value is the fallback when a key or the whole extras bundle is missing,
 * so defaults declared in PayActivity survive.
 */
package com.zalbelor.goods.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zalbelor.goods.bean.OrderBean

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name
class `PayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? =  null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if target is not a PayActivity.
    val substitute = target as PayActivity
    // A missing extra yields null and overwrites any earlier orderBean.
    substitute.orderBean = substitute.intent.getSerializableExtra("orderBean") as OrderBean?
    substitute.ids = substitute.intent.extras?.getString("ids",substitute.ids) ?: substitute.ids
    substitute.freight_money = substitute.intent.getDoubleExtra("freight_money",substitute.freight_money)
    substitute.type = substitute.intent.extras?.getString("type",substitute.type) ?: substitute.type
    substitute.total_price = substitute.intent.extras?.getString("total_price",substitute.total_price) ?: substitute.total_price
    substitute.orderNos = substitute.intent.extras?.getString("orderNos",substitute.orderNos) ?: substitute.orderNos

  }
}
