package com.zalbelor.video.preview

import com.alibaba.android.arouter.facade.template.ISyringe
import com.zalbelor.video.bean.VideoInfoBean

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name
class `VideoPreviewActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as VideoPreviewActivity
    substitute.videoInfo = substitute.intent.getSerializableExtra("videoInfo") as VideoInfoBean?
  }
}
