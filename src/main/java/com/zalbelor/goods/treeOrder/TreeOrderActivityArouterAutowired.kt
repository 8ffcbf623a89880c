package com.zalbelor.goods.treeOrder

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name
class `TreeOrderActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as TreeOrderActivity
    substitute.orderId = substitute.intent.getIntExtra("orderId", substitute.orderId)
  }
}
