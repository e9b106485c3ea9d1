/*
 * A base class holding a category that starts as Lable, plus a static tag.
 */
package com.velrovo.model.response;

public class FpBaseBean {
	public static final String Tag = "FpBaseBean";

	public enum FpCategory {
		Lable, // 默认
		Diy, // 自定义
		Auto, // 自动化效果
	}

	protected FpCategory fpCategory = FpCategory.Lable;

	public void setFpCategory(FpCategory fpCategory) {
		this.fpCategory = fpCategory;
	}

	/**
	 * Static, so calling it through a subclass such as HeaderTotalAccount still returns
	 * FpBaseBean.Tag.
	 */
	public static String getTag() {
		return FpBaseBean.Tag;
	}

}
