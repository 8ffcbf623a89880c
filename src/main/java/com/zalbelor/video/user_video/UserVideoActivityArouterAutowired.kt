package com.zalbelor.video.user_video

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name
class `UserVideoActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as UserVideoActivity
    substitute.videoType = substitute.intent.getIntExtra("videoType", substitute.videoType)
  }
}
