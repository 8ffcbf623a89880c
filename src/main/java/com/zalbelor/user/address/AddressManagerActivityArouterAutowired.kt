package com.zalbelor.user.address

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name
class `AddressManagerActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AddressManagerActivity
        substitute.needSelect = substitute.intent.getBooleanExtra("needSelect", substitute.needSelect)
    }
}
