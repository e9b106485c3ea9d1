/*
 * Holds descriptive and state values for one platform: logo, description, starting amount, income
 * range, a security text, an intor text, name and code as Strings; comment count, collect count
 * and heat as ints; and three booleans for binding, collection and cooperation. It has only
 * setters and getters and computes nothing, so the counts and flags change only when a setter is
 * called. It implements Serializable, and every field is a String or primitive, so the whole
 * object can pass through Java object streams.
 */
package com.velrovo.model.request;

import java.io.Serializable;

//平台信息
public class RecommendPlatform implements Serializable {

  private String platformLogoImg;
  private String fDescription;//平台描述
  /**
   * The starting amount and income range are text, so a value such as a range of two rates is kept
   * as one unparsed string.
   */
  private String fStartmoney;//起投金额
  private String fIncomerange;//收益范围
  private String fSecurity;
  private String intor;//介绍

  private String platformName;
  private String platformCode;
  /**
   * The int counters default to 0, so an unset count cannot be told apart from a real zero.
   */
  private int commentCount;//评论数
  private int collectCount;//收藏数
  private int heat;//热度

  /**
   * The booleans default to false, so a platform never marked as bound or collected reads the same
   * as one explicitly set to false.
   */
  private boolean hasBinding;//是否已绑定
  private boolean collected;//是否已经收藏
  private boolean cooperation;

  /**
   * Names such as setfDescription keep the lowercase f after set and get, which yields bean
   * properties such as fDescription.
   */
  public void setfDescription(String fDescription) {
    this.fDescription = fDescription;
  }

  public void setfStartmoney(String fStartmoney) {
    this.fStartmoney = fStartmoney;
  }

  public void setfIncomerange(String fIncomerange) {
    this.fIncomerange = fIncomerange;
  }

  public void setfSecurity(String fSecurity) {
    this.fSecurity = fSecurity;
  }

  public void setIntor(String intor) {
    this.intor = intor;
  }

  public void setPlatformLogoImg(String platformLogoImg) {
    this.platformLogoImg = platformLogoImg;
  }

  public void setPlatformName(String platformName) {
    this.platformName = platformName;
  }

  public void setPlatformCode(String platformCode) {
    this.platformCode = platformCode;
  }

  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  public void setCollectCount(int collectCount) {
    this.collectCount = collectCount;
  }

  public void setHeat(int heat) {
    this.heat = heat;
  }

  public void setHasBinding(boolean hasBinding) {
    this.hasBinding = hasBinding;
  }

  public void setCollected(boolean collected) {
    this.collected = collected;
  }

  public void setCooperation(boolean cooperation) {
    this.cooperation = cooperation;
  }

  public String getfDescription() {
    return fDescription;
  }

  public String getfStartmoney() {
    return fStartmoney;
  }

  public String getfIncomerange() {
    return fIncomerange;
  }

  public String getfSecurity() {
    return fSecurity;
  }

  public String getIntor() {
    return intor;
  }

  public String getPlatformLogoImg() {
    return platformLogoImg;
  }

  public String getPlatformName() {
    return platformName;
  }

  public String getPlatformCode() {
    return platformCode;
  }

  public int getCommentCount() {
    return commentCount;
  }

  public int getCollectCount() {
    return collectCount;
  }

  public int getHeat() {
    return heat;
  }

  /**
   * The is-prefixed getter for hasBinding makes its bean property hasBinding, matching the field
   * name.
   */
  public boolean isHasBinding() {
    return hasBinding;
  }

  public boolean isCollected() {
    return collected;
  }

  public boolean isCooperation() {
    return cooperation;
  }
}
