package com.zalbelor.video.near

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name
class `NearActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as NearActivity
    substitute.dayTaskId = substitute.intent.extras?.getString("dayTaskId", substitute.dayTaskId) ?: substitute.dayTaskId
    substitute.maxSize = substitute.intent.getIntExtra("maxSize", substitute.maxSize)
    substitute.finishNum = substitute.intent.getIntExtra("finishNum", substitute.finishNum)
  }
}
