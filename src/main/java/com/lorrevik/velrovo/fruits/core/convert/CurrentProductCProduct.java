/*
 * Copies a CurrentProductBean into a new Product one field at a time. Text counts are parsed to
 * ints with a default of 0, and the cooperation flag becomes 1 or 0.
 */
package com.lorrevik.velrovo.fruits.core.convert;

import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.CurrentProductBean;
import com.velrovo.model.entities.Product;

public class CurrentProductCProduct {

    /**
     * The bean must not be null, because every field is read from it without a check.
     */
    public static Product  convertToProduct(CurrentProductBean bean){
        Product product=new Product();
        product.setP2pProductId(bean.getP2pProductId());
        product.setPid(bean.getProductId());
        product.setPlatformName(bean.getPlatformName());
        product.setPlatformCode(bean.getPlatformCode());
        product.setApr(bean.getApr());
        product.setHeat(Misc.parseInt(bean.getHeat(),0));
        // The collection count is joined with an empty string so that it is turned into text
        // before parsing.
        product.setCollections(Misc.parseInt(""+bean.getCollectionCount(),0));
        product.setBuyUrl(bean.getBuyUrl());
        product.setBearingDate(bean.getBearingDate());
        product.setProductName(bean.getProductName());
        product.setMinIa(Misc.parseInt(bean.getMinIa(),0));
        product.setLogoImg(bean.getPlatformLogoImg());
        product.setColtype(bean.getColtype());
        // Only the exact lowercase text "true" gives 1; "TRUE", any other text or null gives 0.
        product.setIsCooperation("true".equals(bean.getIsCooperation())?1:0); //是否是合作标
        // Every converted product gets the fixed marker type 10.
        product.setPmType(Misc.parseInt("10",0));//标志符 10
        product.setIntor(Misc.parserString(bean.getIntor(),""));
        product.setDataSource(bean.getDataSource());
        product.setRegisterUrl(bean.getRegisterUrl());
        product.setWithdrawalsUrl(bean.getWithdrawalsUrl());
        product.setAccountUrl(bean.getAccountUrl());
        product.setRechargeUrl(bean.getRechargeUrl());
        // The id is set to the same product id as pid.
        product.setId(bean.getProductId());
        return product;
    }
}
