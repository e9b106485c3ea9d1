/*
 * Holds a month count and an amount as primitives, so an unset object reads as 0 months and 0.0
 * money.
 */
package com.velrovo.model.request;

import java.io.Serializable;

public class PostRecommendBean implements Serializable {

  /**
   * The setter accepts any int, including values outside 1, 3, 6 and 12.
   */
  private int monthNum;//月份：1，3，6，12

  private double money;//起投金额

  public int getMonthNum() {
    return monthNum;
  }

  public void setMonthNum(int monthNum) {
    this.monthNum = monthNum;
  }

  public double getMoney() {
    return money;
  }

  public void setMoney(double money) {
    this.money = money;
  }
}
