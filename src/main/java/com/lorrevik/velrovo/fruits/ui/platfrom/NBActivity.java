package com.lorrevik.velrovo.fruits.ui.platfrom;

import com.lorrevik.velrovo.fruits.ui.product.ProductDetailActivity;

/**
 * 合作平台活期产品详情：与合作标产品详情同一页面，按传入的productId查询产品
 */
public class NBActivity extends ProductDetailActivity {
}
