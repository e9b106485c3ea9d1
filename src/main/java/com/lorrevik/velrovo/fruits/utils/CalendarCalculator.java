/*
 * Turns an investment record into reward entries and groups them by timestamp. For data source
 * "4", calcReward builds a Record from the stored fields; otherwise it uses Calc.calc with amount,
 * bearing date, period and rates. fillCalendarWithRecord then puts each Reward into the caller's
 * list of time buckets, and buildRewardBean merges investment details with the reward figures.
 * Exceptions are swallowed or logged, so callers see missing entries rather than errors.
 */
package com.lorrevik.velrovo.fruits.utils;

import com.lorrevik.velrovo.fruits.db.Settings;
import com.jr360.timber.log.Timber;
import com.velrovo.model.dbmodel.InvestmentRecord;
import com.velrovo.model.entities.InvestmentRewardBean;
import com.velrovo.model.entities.InvestmentRewardResponse;
import com.velrovo.model.entities.Record;
import com.velrovo.model.entities.Reward;

import java.util.ArrayList;
import java.util.List;

public class CalendarCalculator {
    public static void fillCalendarWithRecord(
            final List<InvestmentRewardResponse> totalRewards, final InvestmentRecord diaryData) {
        // totalRewards is changed in place. An exception stops the loop, and any rewards already
        // added stay in the list.
        try{

            final Record record = calcReward(diaryData);

            // A null record means calcReward failed or found no bearing date, so nothing is added.
            if (record == null || record.getRewards() == null) {
                return;
            }

            final List<Reward> rewards = record.getRewards();

            for (final Reward reward : rewards) {
                final long timeMs = reward.getCalendar().getTimeInMillis();
                boolean flag = false;

                for(InvestmentRewardResponse oneDay:totalRewards){
                    // Buckets match on exact millisecond equality, so rewards on the same day at
                    // different clock times get separate buckets. The first match wins.
                    if(oneDay.getCalendar()==timeMs){
                        List<InvestmentRewardBean> list = oneDay.getInvestmentRewardList();
                        if(list==null){
                            list = new ArrayList<>(1);
                            oneDay.setInvestmentRewardList(list);
                        }
                        list.add(buildRewardBean(diaryData,reward));
                        flag=true;
                        break;
                    }
                }

                // With no matching bucket, a new one holding just this reward is appended, so
                // buckets stay in the order they were first seen.
                if(!flag){
                    InvestmentRewardResponse investReward = new InvestmentRewardResponse();
                    investReward.setCalendar(timeMs);
                    investReward.setInvestmentRewardList(new ArrayList<InvestmentRewardBean>(){{
                        add(buildRewardBean(diaryData,reward));
                    }});
                    totalRewards.add(investReward);
                }
            }
        }catch (Exception e){
            Timber.e("fillCalendarWithRecord failed: " + e);
        }
    }

    private static InvestmentRewardBean buildRewardBean(InvestmentRecord diaryData,Reward reward){
        InvestmentRewardBean investReward = new InvestmentRewardBean();
        // Each helper swallows its own exceptions, so a bean may come back partly filled.
        fillInvestInfo(investReward,diaryData);
        fillRewardInfo(investReward,reward);
        return investReward;
    }

    private static void fillInvestInfo(InvestmentRewardBean investReward,InvestmentRecord diaryData){
        try{
            // Source "4" takes the bearing date from the next-date field. A null source throws
            // here, and every investment field stays unset.
            if (diaryData.getDataSource().equals("4")) {
                investReward.setBearingDate(Misc.parseLong(diaryData.getNextDate(), 0L));

            } else {
                investReward.setBearingDate(TimeUtil.strToLong(diaryData.getBearingDate()));

            }
            investReward.setMoney(diaryData.getMoney());;
            investReward.setPeriod(Misc.parseDouble( diaryData.getPeriod()+"", 0));
            investReward.setPeriodType(diaryData.getPeriodType());
            investReward.setPlatformName(diaryData.getPlatformName());
            investReward.setPlatformLogoImg(diaryData.getPlatformLogoImg());
            investReward.setProductName(diaryData.getProductName());
            investReward.setProfitMethods(diaryData.getProfitMethods());
            investReward.setRate(diaryData.getRate());

            investReward.setRateType(0);

        }catch (Exception e){

        }
    }

    private static void fillRewardInfo(InvestmentRewardBean investReward,Reward reward){
        try{
            // Logs every reward at error level.
            Timber.e("--->>>>"+reward.toString());

            // usn comes from the stored settings, not from the reward.
            investReward.setUsn(Settings.get("usn"));
            investReward.setCalendar(reward.getCalendar().getTimeInMillis());
            investReward.setNo(reward.getNo());
            investReward.setPrincipal(reward.getPrincipal());
            investReward.setIncome(reward.getIncome());
            investReward.setFee(reward.getFee());
            investReward.setSum(reward.getSum());

        }catch (Exception e){

        }
    }

    public static Record calcReward(InvestmentRecord data) {
        Record record = null;

        try{
            // Source "4" skips the rate arithmetic and copies the stored income and sum with a
            // zero fee.
            if (data.getDataSource().equals("4")) {
                record = CalcCrawl.calc(
                        TimeUtil.parseCalendar("" + data.getNextDate()),
                        Misc.parseDouble(data.getPrincipal(), 0),
                        data.getIncome(), 0d,
                        data.getSumIncome());
            } else {

                if(data.getBearingDate()!=null){
                    String continueviRate = data.getContinueviRate();

                    String extraRate = data.getExtraRate();
                    String offlineRate = data.getOfflineRate();
                    String tenderRate = data.getTenderRate();
                    // Only manageRate is null-checked. A null among the other four rate strings
                    // throws on equals, and calcReward returns null.
                    String manageRate = data.getManageRate() == null ? "" : data.getManageRate() + "";
                    String bearingdate = TimeUtil.strToLong(data.getBearingDate()) + "";

                    // Empty rate strings become 0. A malformed one makes Double.valueOf throw, so
                    // the method returns null.
                    record = Calc.calc(
                            data.getMoney(),
                            TimeUtil.parseCalendar(bearingdate),
                            data.getPeriod().doubleValue(),
                            data.getPeriodType().shortValue(),
                            data.getRate(),
                            (short) 1, 0d,
                            manageRate.equals("") ? 0d : Double
                                    .valueOf(manageRate),
                            tenderRate.equals("") ? 0d : Double
                                    .valueOf(tenderRate),
                            offlineRate.equals("") ? 0d : Double
                                    .valueOf(offlineRate),
                            extraRate.equals("") ? 0d : Double
                                    .valueOf(extraRate),
                            continueviRate.equals("") ? 0d : Double
                                    .valueOf(continueviRate), data
                                    .getProfitMethods().shortValue());
                }


            }
        }catch (Exception e){

        }

        return record;
    }
}
