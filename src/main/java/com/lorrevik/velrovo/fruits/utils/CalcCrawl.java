/*
 * Wraps already-computed values into a Record holding exactly one Reward, so a single payout with
 * a known date, principal, income, fee and sum fits code that walks a reward list.
 */
package com.lorrevik.velrovo.fruits.utils;

import com.velrovo.model.entities.Record;
import com.velrovo.model.entities.Reward;

import java.util.ArrayList;
import java.util.Calendar;

public class CalcCrawl {
  public static Record calc(Calendar calendar, Double principal,
      Double income, Double fee, Double sum) {
    Record record = new Record();

    ArrayList<Reward> rewards = new ArrayList<Reward>();
    Reward r = new Reward();
    r.setCalendar(calendar);
    r.setPrincipal(principal);
    r.setIncome(income);
    r.setFee(fee);
    r.setSum(sum);
    rewards.add(r);

    record.setRewards(rewards);

    return record;
  }
}
