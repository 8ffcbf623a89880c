package com.zalbelor.goods.order_detail

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name
class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as OrderDetailActivity
    substitute.orderId = substitute.intent.getIntExtra("orderId", substitute.orderId)
  }
}
