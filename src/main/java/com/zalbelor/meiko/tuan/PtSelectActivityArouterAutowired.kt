package com.zalbelor.meiko.tuan

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name
class `PtSelectActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any?) {
    val substitute = target as PtSelectActivity
    substitute.category_id = substitute.intent.getIntExtra("category_id", substitute.category_id)
    substitute.boxTitle = substitute.intent.extras?.getString("boxTitle", substitute.boxTitle) ?: substitute.boxTitle
  }
}
