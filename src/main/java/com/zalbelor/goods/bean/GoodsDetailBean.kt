package com.zalbelor.goods.bean

/**
 * 商品详情实体类
 * @property attribute List<Attribute>
 * @property brand_id Int
 * @property city_id Int
 * @property class_id Int
 * @property county_id Int
 * @property coupons List<Coupon>
 * @property freight_id Int
 * @property full_reductions List<Any>
 * @property goods_brand Any
 * @property goods_class List<GoodsClas>
 * @property goods_collect Int
 * @property goods_content String
 * @property goods_content_mobile String
 * @property goods_images List<String>
 * @property goods_images_thumb_150 List<String>
 * @property goods_images_thumb_400 List<String>
 * @property goods_market_price String
 * @property goods_master_image String
 * @property goods_name String
 * @property goods_no String
 * @property goods_price String
 * @property goods_sale Int
 * @property goods_status Int
 * @property goods_stock Int
 * @property goods_subname String
 * @property goods_type String
 * @property address String
 * @property goods_verify Int
 * @property goods_weight String
 * @property id Int
 * @property point String
 * @property province_id Int
 * @property refuse_info String
 * @property sale_amount String
 * @property is_collect Boolean
 */
data class GoodsDetailBean(
    val attribute: List<Attribute>,
    val brand_id: Int,
    val city_id: Int,
    val class_id: Int,
    val county_id: Int,
    val coupons: List<Coupon>,
    val freight_id: Int,
    val full_reductions: List<Any>,
    val goods_brand: Any,
    val goods_class: List<GoodsClas>,
    val goods_collect: Int,
    val goods_content: String,
    val goods_content_mobile: String,
    val goods_images: List<String>,
    val goods_images_thumb_150: List<String>,
    val goods_images_thumb_400: List<String>,
    val goods_market_price: String,
    val goods_master_image: String,
    val goods_name: String,
    val goods_no: String,
    val blend_info: BlendInfo?=null,
    val goods_price: String,
    val goods_sale: Int,
    val goods_status: Int,
    val goods_stock: Int,
    val goods_subname: String,
    val unit_name: String,
    val goods_type: String,
    val address: String,
    val goods_verify: Int,
    val goods_weight: String,
    val id: Int,
    val point: String,
    val province_id: Int,
    val refuse_info: String,
    val sale_amount: String,
    val store_id: Int,
    val is_collect: Boolean,
    val store_info: StoreInfo,
    val store_v1_info: StoreInfo,
    val evaluate:EvaluateBean,
    val wholesale_list:List<Wholesale>
)
