/*
 * Represents one row that holds a Calendar, an int no, and principal, income, fee, sum and
 * interest-received amounts. The values are stored by setters and printed by toString.
 */
package com.velrovo.model.entities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Reward {

    private Calendar calendar;
    private int no;
    private Double principal;
    private Double income;
    private Double fee; // 奖励,额外收益,线下投资,连续投资
    private Double sum; // 每月总收益,月收益
    /**
     * Only this field starts at 0.0. The other Double fields begin null, and no begins at 0, until
     * they are set.
     */
    private Double interestReceived =0.0; //已收利息

    public Double getInterestReceived() {
        return interestReceived;
    }

    public void setInterestReceived(Double interestReceived) {
        this.interestReceived = interestReceived;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public Double getPrincipal() {
        return principal;
    }

    public void setPrincipal(Double principal) {
        this.principal = principal;
    }

    public Double getIncome() {
        return income;
    }

    public void setIncome(Double income) {
        this.income = income;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public Double getSum() {
        return sum;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }

    /**
     * Formats the calendar's instant as yyyy-MM-dd in the JVM default time zone, then appends no,
     * principal, income, fee and sum, each followed by a space; interestReceived is left out. A
     * null calendar throws NullPointerException. For no 3, principal 1000.0, income 5.0, fee 0.5
     * and sum 5.5, the text after the date is " 3 1000.0 5.0 0.5 5.5 ".
     */
    public String toString() {
        Date tasktime = calendar.getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        StringBuilder s = new StringBuilder();
        s.append(df.format(tasktime)).append(" ").append(no).append(" ")
                .append(principal).append(" ").append(income).append(" ")
                .append(fee).append(" ").append(sum).append(" ");
        return s.toString();
    }

}
