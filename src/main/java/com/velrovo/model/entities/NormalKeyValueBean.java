package com.velrovo.model.entities;

/**
 * 通用key,value的javabeen
 */
public class NormalKeyValueBean {
   //是否成功
   public String result;
   //获取值键
   public String value;
}
