/*
 * Fills CommitOrderActivity's routed fields from the intent extras: the detail-page order, the
 * from-detail flag, the cart ids, the type and the product id.
 */
package com.zalbelor.goods.commit_order

import com.alibaba.android.arouter.facade.template.ISyringe
import com.zalbelor.goods.bean.PostBodyBeanNew

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target's class name
class `CommitOrderActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any?) {
    val substitute = target as CommitOrderActivity
    substitute.fromDetailData = substitute.intent.getSerializableExtra("fromDetailData") as PostBodyBeanNew?
    substitute.isFromDetail = substitute.intent.getBooleanExtra("isFromDetail", substitute.isFromDetail)
    // With no extras bundle, or no such key, each String field keeps the value it already had.
    substitute.cart_ids = substitute.intent.extras?.getString("cart_ids", substitute.cart_ids) ?: substitute.cart_ids
    substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
    substitute.product_id = substitute.intent.extras?.getString("product_id", substitute.product_id) ?: substitute.product_id
  }
}
