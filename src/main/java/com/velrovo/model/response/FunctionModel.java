/*
 * Holds nine FunctionInner slots, titleMap and function1 through function8, each a separate field
 * with its own getter and setter. Nothing indexes them, so adding a slot means a new field plus
 * its accessors.
 */
package com.velrovo.model.response;

public class FunctionModel {
	/**
	 * Null until set, like every slot here, so a reader gets null for any slot never assigned.
	 */
	private FunctionInner titleMap;
	
	public FunctionInner getTitleMap() {
		return titleMap;
	}

	public void setTitleMap(FunctionInner titleMap) {
		this.titleMap = titleMap;
	}
	/**
	 * function7 and function8 are declared apart from function1 to function6, but they behave the
	 * same way.
	 */
	private FunctionInner function7;
	private FunctionInner function8;
	public FunctionInner getFunction7() {
		return function7;
	}

	public void setFunction7(FunctionInner function7) {
		this.function7 = function7;
	}

	public FunctionInner getFunction8() {
		return function8;
	}

	public void setFunction8(FunctionInner function8) {
		this.function8 = function8;
	}

	/**
	 * Field order has no effect on behaviour. Each private slot is read and written from outside
	 * only through its own pair of methods.
	 */
	private FunctionInner function1;  
	private FunctionInner function2;  
	private FunctionInner function3;  
	private FunctionInner function4;  
	private FunctionInner function5;  
	private FunctionInner function6;
	
	public FunctionInner getFunction1() {
		return function1;
	}
	public void setFunction1(FunctionInner function1) {
		this.function1 = function1;
	}
	public FunctionInner getFunction2() {
		return function2;
	}
	public void setFunction2(FunctionInner function2) {
		this.function2 = function2;
	}
	public FunctionInner getFunction3() {
		return function3;
	}
	public void setFunction3(FunctionInner function3) {
		this.function3 = function3;
	}
	public FunctionInner getFunction4() {
		return function4;
	}
	public void setFunction4(FunctionInner function4) {
		this.function4 = function4;
	}
	public FunctionInner getFunction5() {
		return function5;
	}
	public void setFunction5(FunctionInner function5) {
		this.function5 = function5;
	}
	public FunctionInner getFunction6() {
		return function6;
	}
	public void setFunction6(FunctionInner function6) {
		this.function6 = function6;
	}	
}
