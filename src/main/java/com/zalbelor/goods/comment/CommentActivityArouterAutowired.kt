package com.zalbelor.goods.comment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.zalbelor.goods.bean.GoodNormalBean

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name
class `CommentActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as CommentActivity
    substitute.orderBean = substitute.intent.getSerializableExtra("orderBean") as GoodNormalBean?
  }
}
