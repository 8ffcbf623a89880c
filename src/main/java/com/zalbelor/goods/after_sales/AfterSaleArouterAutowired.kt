/*
 * Copies intent extras into the @Autowired fields of the two after-sale screens. There is one
 * injector per activity, cast to its target, and a missing orderId keeps the field's own default
 * of -1.
 */
package com.zalbelor.goods.after_sales

import com.alibaba.android.arouter.facade.template.ISyringe
import com.zalbelor.goods.bean.OrderActionData

// ARouter finds these injectors by the "$$ARouter$$Autowired" suffix on the target's class name
class `AfterSaleActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as AfterSaleActivity
    substitute.orderBean = substitute.intent.getSerializableExtra("orderBean") as OrderActionData?
  }
}

class `AfterSaleDetailActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as AfterSaleDetailActivity
    substitute.orderId = substitute.intent.getIntExtra("orderId", substitute.orderId)
  }
}
