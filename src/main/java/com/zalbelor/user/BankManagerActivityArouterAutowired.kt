package com.zalbelor.user

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name
class `BankManagerActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as BankManagerActivity
        substitute.isFromPay = substitute.intent.getBooleanExtra("isFromPay", substitute.isFromPay)
        substitute.selectBank = substitute.intent.getBooleanExtra("selectBank", substitute.selectBank)
    }
}
