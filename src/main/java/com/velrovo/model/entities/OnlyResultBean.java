/*
 * Carries one public String field, result, with no @Expose mark, so an Expose-only Gson skips it.
 */
package com.velrovo.model.entities;

/*
  从服务器返回的数据实体，只有一个result
 */
public class OnlyResultBean {
    public String result;
}
