package com.zalbelor.goods.search

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name
class `SearchActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any?) {
    val substitute = target as SearchActivity
    substitute.isPingGoods = substitute.intent.getBooleanExtra("isPingGoods", substitute.isPingGoods)
    substitute.isSwitch = substitute.intent.getBooleanExtra("isSwitch", substitute.isSwitch)
  }
}
