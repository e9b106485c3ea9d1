/*
 * Projects the earnings on an invested amount under nine repayment schemes and returns a Record of
 * totals together with a list of Reward payout entries. matchProfitMethods turns a scheme name
 * into a code from 1 to 9, matchProfitMethodsStr turns a code back into a string resource id, and
 * calc picks one scheme method from the code. Each scheme method divides its rate arguments by
 * 100. It then works out the term either as a fraction of a year or, for a daily rate, as a day
 * count from dateInterval. From that it computes interest, the management fee and reward amounts,
 * and fills the Record. The Calendar passed in is only read: each payout date is a new Calendar
 * set from its time.
 */
package com.lorrevik.velrovo.fruits.utils;

import com.lorrevik.velrovo.fruits.R;
import com.velrovo.model.entities.Record;
import com.velrovo.model.entities.Reward;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Has no fields, so every result depends only on the arguments and on the default Calendar that
 * Calendar.getInstance returns.
 */
public class Calc {
	/**
	 * 还款方式转成传入参数
	 * @param tprofitMethodStr 还款方式名称
	 * @return 还款方式编号，未匹配时为0
	 */
	public static short matchProfitMethods(String tprofitMethodStr){
		// Only an exact match counts, including the space in the first name and the full-width
		// comma in the eighth, so "等额本金" gives 4. Any other text gives 0. Calling equals on the
		// literal means a null argument also gives 0 instead of throwing.
		return "按月返息 到期返本".equals(tprofitMethodStr) ? (short) 1
			: "一次性还本付息".equals(tprofitMethodStr) ? (short) 2
			: "每月等额本息".equals(tprofitMethodStr) ? (short) 3
			: "等额本金".equals(tprofitMethodStr) ? (short) 4
			: "等本等息".equals(tprofitMethodStr) ? (short) 5
			: "月还息按季等额本金".equals(tprofitMethodStr) ? (short) 6
			: "按日返息".equals(tprofitMethodStr) ? (short) 7
			: "标满付息，到期还本".equals(tprofitMethodStr) ? (short) 8
			: "利息复投".equals(tprofitMethodStr) ? (short) 9
			: (short) 0;
	}
	
	/**
	 * Codes 1 to 9 line up with the numbers returned by matchProfitMethods. Any other code,
	 * including 0, yields R.string.CONS_QT.
	 */
	public static int matchProfitMethodsStr(int tprofitMethodInt){
		return tprofitMethodInt == 1 ? R.string.CONS_AYFXDQFB
			: tprofitMethodInt == 2 ? R.string.CONS_YCXHBFX
			: tprofitMethodInt == 3 ? R.string.CONS_MYDEBX
			: tprofitMethodInt == 4 ? R.string.CONS_DEBJ
			: tprofitMethodInt == 5 ? R.string.CONS_DBDX
			: tprofitMethodInt == 6 ? R.string.CONS_YHXAJDEBJ
			: tprofitMethodInt == 7 ? R.string.CONS_ARFX
			: tprofitMethodInt == 8 ? R.string.CONS_BMFXDXHB
			: tprofitMethodInt == 9 ? R.string.CONS_LXFT
			: R.string.CONS_QT;
	}
	
	
	/**
	 * 收益计算器
	 * @param amount 借款金额
	 * @param calendar 投标时间
	 * @param deadline 借款期限
	 * @param deadlineType 期限类型
	 * @param interestRate 年化利率
	 * @param interestRateType 年化率计息方式
	 * @param creditRate 债权转让费
	 * @param managerFee 管理费
	 * @param tenderRate 线上奖励
	 * @param offlineRate 线下奖励
	 * @param extraRate 额外奖励
	 * @param continueviRate 续投奖励
	 * @return 收益计算结果
	 */
	public static Record calc(Double amount, Calendar calendar, Double deadline, short deadlineType, Double interestRate, 
			short interestRateType, Double creditRate, Double managerFee, Double tenderRate, Double offlineRate,
			Double extraRate, Double continueviRate, short repaymentType){
		// Stays null when repaymentType is outside 1 to 9. An unknown scheme therefore gives the
		// caller null rather than an exception.
		Record calResult = null;
		switch (repaymentType) {
		case 1:	//按月返息，到期返本
			// deadline is cut to an int by intValue, so 6.9 becomes a six-period term. A null
			// deadline throws NullPointerException on unboxing for every code from 1 to 9.
			calResult = calcYHXDQHB(amount, calendar, deadline.intValue(), deadlineType, interestRate, interestRateType,
					creditRate, managerFee, tenderRate, offlineRate, extraRate, continueviRate);
			break;
		case 2:	//一次性还本付息
			calResult = calcYCXHBFX(amount, calendar, deadline.intValue(), deadlineType, interestRate, interestRateType,
					creditRate, managerFee, tenderRate, offlineRate, extraRate, continueviRate);
			break;
		case 3:	//每月等额本息
			calResult = calcDEBX(amount, calendar, deadline.intValue(), deadlineType, interestRate, interestRateType,
					creditRate, managerFee, tenderRate, offlineRate, extraRate, continueviRate);
			break;
		case 4:	//等额本金
			calResult = calcDEBJ(amount, calendar, deadline.intValue(), deadlineType, interestRate, interestRateType,
					creditRate, managerFee, tenderRate, offlineRate, extraRate, continueviRate);
			break;
		case 5:	//等本等息
			calResult = calcDBDX(amount, calendar, deadline.intValue(), deadlineType, interestRate, interestRateType,
					creditRate, managerFee, tenderRate, offlineRate, extraRate, continueviRate);
			break;
		case 6:	//月还息，按季等额本金
			calResult = calcYHXAJDEBJ(amount, calendar, deadline.intValue(), deadlineType, interestRate, interestRateType,
					creditRate, managerFee, tenderRate, offlineRate, extraRate, continueviRate);
			break;
		case 7:	//按日返息
			calResult = calcARJXAYJXDQHB(amount, calendar, deadline.intValue(), deadlineType, interestRate, interestRateType,
					creditRate, managerFee, tenderRate, offlineRate, extraRate, continueviRate);
			break;
		case 8:	//标满付息，到期还本
			calResult = calcBMFXDQHB(amount, calendar, deadline.intValue(), deadlineType, interestRate, interestRateType,
					creditRate, managerFee, tenderRate, offlineRate, extraRate, continueviRate);
			break;
		case 9:	//利息复投
			calResult = calcLXFT(amount, calendar, deadline.intValue(), deadlineType, interestRate, interestRateType,
					creditRate, managerFee, tenderRate, offlineRate, extraRate, continueviRate);
			break;
		default:
			break;
		}
		return calResult;
	}
	
	/**
	 * 按月返息，到期返本
	 * @param amount 借款金额
	 * @param calendar 投标时间
	 * @param deadline 借款期限
	 * @param deadlineType 期限类型
	 * @param interestRate 年化利率
	 * @param interestRateType 年化率计息方式
	 * @param creditRate 债权转让费
	 * @param managerFee 管理费
	 * @param tenderRate 线上奖励
	 * @param offlineRate 线下奖励
	 * @param extraRate 额外奖励
	 * @param continueviRate 续投奖励
	 * @return 收益计算结果
	 */
	public static Record calcYHXDQHB(Double amount, Calendar calendar, int deadline, short deadlineType, Double interestRate, 
			short interestRateType, Double creditRate, Double managerFee, Double tenderRate, Double offlineRate,
			Double extraRate, Double continueviRate){
		// Term in years for the simple-interest product below. It stays 1.0 when interestRateType
		// or deadlineType matches none of the cases.
		Double deadlineCalc = 1.0;
		// Rate arguments arrive as percentages, so 12 becomes 0.12. Unboxing the Double parameters
		// here means a null among them throws NullPointerException. extraRate is never divided and
		// is later added as a plain amount.
		Double interestRateCalc = interestRate/100;
		Double creditRateCalc = Double.valueOf(creditRate/100);
		Double managerFeeCalc = managerFee/100;
		Double tenderRateCalc = tenderRate/100;
		Double offlineRateCalc = offlineRate/100;
		Double continueviRateCalc = continueviRate/100;
		
		Double yearInterestRate = interestRateCalc;
		Double mouthInterestRate = yearInterestRate/12;
		// Type 1 reads interestRate as yearly and deadline as months, so 6 months gives 0.5. Type
		// 2 reads interestRate as daily: the yearly figure is the rate times 365, and the term is
		// the number of days from the start to the start plus deadline months. Both branches
		// reject day-based terms (deadlineType 2) with UnsupportedOperationException.
		switch (interestRateType) {
		case 1:
			yearInterestRate = interestRateCalc;
			mouthInterestRate = yearInterestRate/12;
			switch (deadlineType) {
			case 1:
				deadlineCalc = Double.valueOf(deadline)/12;
				break;
			case 2:
				throw new UnsupportedOperationException();
			default:
				break;
			}
			break;
		case 2:
			yearInterestRate = interestRateCalc*365;
			mouthInterestRate = yearInterestRate/12;
			switch (deadlineType) {
			case 1:
				Calendar loanEnd = Calendar.getInstance();
				loanEnd.setTime(calendar.getTime());
				loanEnd.add(Calendar.MONTH, deadline);
				// The later date is passed first, so the count is positive. For example,
				// day-of-year 196 against 15 in the same year gives 181.
				deadlineCalc = Double.valueOf(dateInterval(loanEnd, calendar));
				break;
			case 2:
				throw new UnsupportedOperationException();
			default:
				break;
			}

			break;
		default:
			break;
		}
		Record record = new Record();
		// Simple interest for the whole term. For example, 10000 at 12 over 6 months is 10000 ×
		// 0.12 × 0.5 = 600. Under type 2 it is the amount times the daily rate times the day
		// count.
		Double interestReceivable = amount * interestRateCalc * deadlineCalc;
		// Sums the tender, offline and continuevi percentages. The reward amount is that combined
		// share of the principal: 1 + 0.5 + 0 on 10000 gives 150.
		Double rewardRate = tenderRateCalc + offlineRateCalc + continueviRateCalc;
		Double rewardFee = amount * rewardRate;
		// The management fee is charged on interest only, never on principal or rewards: a 10 fee
		// on 600 interest is 60.
		Double managementFee = interestReceivable * managerFeeCalc;
		Double totalIncome = interestReceivable + rewardFee - managementFee;
		record.setInterestReceivable(interestReceivable);
		record.setInterestReceived(interestReceivable - managementFee);
		
		//每期收益
		List<Reward> rewardList = new ArrayList<Reward>(deadline);
		record.setRewards(rewardList);
		for (int i = 0; i < deadline; i++) {
			Reward reward = new Reward();
			// A new Calendar per entry, copied from the start time and moved i+1 months, so payout
			// k falls k months after the start. Calendar.add keeps the day inside shorter months,
			// so day 31 plus one month lands on that month's last day.
			Calendar rewardCalendar = Calendar.getInstance();
			rewardCalendar.setTime(calendar.getTime());
			rewardCalendar.add(Calendar.MONTH, i+1);
			reward.setCalendar(rewardCalendar);
			reward.setNo(i+1);
			// The interest is split evenly across the months: 600 over 6 months is 100 per month,
			// stored as 90 after a 10 fee.
			Double monthInterestRateIncome = interestReceivable/deadline;
			reward.setIncome(monthInterestRateIncome - monthInterestRateIncome * managerFeeCalc);
			//最后一期
			if (i == deadline - 1) {
				reward.setPrincipal(amount);
				reward.setIncome(reward.getIncome() + rewardFee + extraRate);
			} else reward.setPrincipal(0.0);
			// The fee and sum are taken from the income that is already net of the fee. Month 1 of
			// the example therefore shows income 90, fee 9, interestReceived 81 and sum 81.
			reward.setFee(reward.getIncome() * managerFeeCalc);
			reward.setInterestReceived(reward.getIncome() - reward.getFee());
			reward.setSum(reward.getIncome() + reward.getPrincipal() - reward.getIncome() * managerFeeCalc);
			rewardList.add(reward);
		}
		Double yearCompoundInterestRate = 0.0;
		Double mouthCompoundInterestRate = 0.0;
		// extraRate is added after the fee is worked out, so no fee is charged on it. With rewards
		// of 150 and no extra, the example's record sum is 600 + 150 − 60 = 690.
		totalIncome += extraRate;
		record.setSum(totalIncome);
		record.setOfflineFee(amount*offlineRateCalc);
		record.setTenderFee(amount*tenderRateCalc);
		record.setContinueviFee(amount*continueviRateCalc);
		
		record.setManagementFee(managementFee);
		// Rates go back into the record as percentages (×100), while amounts such as managementFee
		// stay in currency units.
		record.setManageRate(managerFeeCalc*100);
		// The credit field receives the reward amount, and interestSum receives the combined
		// reward percentage.
		record.setCredit(rewardFee);
		record.setContinueviRate(continueviRateCalc*100);
		record.setExtraRate(extraRate);
		record.setOfflineRate(offlineRateCalc*100);
		record.setTenderRate(tenderRateCalc*100);
		record.setInterestSum(rewardRate * 100);
		
		// yearInterest reports the input rate (times 365 for a daily rate) and monthInterest one
		// twelfth of it. In this method both compound fields are 0.
		record.setYearInterest(yearInterestRate * 100);
		record.setYearCompoundInterest(yearCompoundInterestRate * 100);
		record.setMonthInterest(mouthInterestRate * 100);
		record.setMonthCompoundInterest(mouthCompoundInterestRate * 100);
		return record;
	}
	
	/**
	 * 一次性还本付息
	 * @param amount 借款金额
	 * @param calendar 投标时间
	 * @param deadline 借款期限
	 * @param deadlineType 期限类型
	 * @param interestRate 年化利率
	 * @param interestRateType 年化率计息方式
	 * @param creditRate 债权转让费
	 * @param managerFee 管理费
	 * @param tenderRate 线上奖励
	 * @param offlineRate 线下奖励
	 * @param extraRate 额外奖励
	 * @param continueviRate 续投奖励
	 * @return 收益计算结果
	 */
	public static Record calcYCXHBFX(Double amount, Calendar calendar, int deadline, short deadlineType, Double interestRate, 
			short interestRateType, Double creditRate, Double managerFee, Double tenderRate, Double offlineRate,
			Double extraRate, Double continueviRate){
		// Both term units are accepted here. With a yearly rate, months are divided by 12 and days
		// by 365. With a daily rate, months become a day count and days are used as given.
		Double deadlineCalc = 1.0;
		Double interestRateCalc = interestRate/100;
		Double creditRateCalc = Double.valueOf(creditRate/100);
		Double managerFeeCalc = managerFee/100;
		Double tenderRateCalc = tenderRate/100;
		Double offlineRateCalc = offlineRate/100;
		Double continueviRateCalc = continueviRate/100;
		switch (interestRateType) {
		case 1:
			switch (deadlineType) {
			case 1:
				deadlineCalc = Double.valueOf(deadline)/12;
				break;
			case 2:
				deadlineCalc = Double.valueOf(deadline)/365;
				break;
			default:
				break;
			}
			break;
		case 2:
			switch (deadlineType) {
			case 1:
				Calendar loanEnd = Calendar.getInstance();
				loanEnd.setTime(calendar.getTime());
				loanEnd.add(Calendar.MONTH, deadline);
				deadlineCalc = Double.valueOf(dateInterval(loanEnd, calendar));
				break;
			case 2:
				deadlineCalc = Double.valueOf(deadline);
				break;
			default:
				break;
			}

			break;
		default:
			break;
		}
		Record record = new Record();
		// Simple interest over the whole term, paid in one go. For example, 10000 at 12 over 6
		// months gives 600, and over 73 days at 12 gives 10000 × 0.12 × 0.2 = 240.
		Double interestReceivable = amount * interestRateCalc * deadlineCalc;
		Double rewardRate = tenderRateCalc + offlineRateCalc + continueviRateCalc;
		Double rewardFee = amount * rewardRate;
		Double managementFee = interestReceivable * managerFeeCalc;
		Double totalIncome = interestReceivable + rewardFee - managementFee;
		// Effective yearly rate, including rewards and net of the fee. It is computed before
		// extraRate is added, so the extra amount never affects it: 690 / 0.5 / 10000 = 0.138,
		// stored as 13.8. A zero amount or zero term yields a non-finite double here, not an
		// exception.
		Double yearInterestRate = totalIncome/deadlineCalc/amount;
		Double yearCompoundInterestRate = 0.0;
		Double mouthInterestRate = yearInterestRate/12;
		Double mouthCompoundInterestRate = 0.0;
		record.setInterestReceivable(interestReceivable);
		record.setInterestReceived(interestReceivable - managementFee);
		totalIncome += extraRate;
		record.setSum(totalIncome);
		record.setOfflineFee(amount*offlineRateCalc);
		record.setTenderFee(amount*tenderRateCalc);
		record.setContinueviFee(amount*continueviRateCalc);
		record.setManagementFee(managementFee);
		record.setManageRate(managerFeeCalc*100);
		record.setCredit(rewardFee);
		record.setContinueviRate(continueviRateCalc*100);
		record.setExtraRate(extraRate);
		record.setOfflineRate(offlineRateCalc*100);
		record.setTenderRate(tenderRateCalc*100);
		record.setInterestSum(rewardRate * 100);
		
		record.setYearInterest(yearInterestRate * 100);
		record.setYearCompoundInterest(yearCompoundInterestRate * 100);
		record.setMonthInterest(mouthInterestRate * 100);
		record.setMonthCompoundInterest(mouthCompoundInterestRate * 100);
		
		List<Reward> rewardList = new ArrayList<Reward>(deadline);
		Reward reward = new Reward();
		Calendar rewardCalendar = Calendar.getInstance();
		rewardCalendar.setTime(calendar.getTime());
		// The one payout date moves by months or by days to match deadlineType. Any other type
		// leaves it on the start date.
		switch (deadlineType) {
		case 1:
			rewardCalendar.add(Calendar.MONTH, deadline);
			break;
		case 2:
			rewardCalendar.add(Calendar.DATE, deadline);
			break;
		default:
			break;
		}
		reward.setCalendar(rewardCalendar);
		reward.setNo(1);
		reward.setPrincipal(amount);
		// Everything is paid at once. Income already includes rewards and extraRate and has the
		// fee removed, the fee covers interest alone, and sum adds the principal back. The example
		// gives 600 + 150 + 0 − 60 = 690 income and a sum of 10690.
		reward.setIncome(interestReceivable + rewardFee + extraRate - interestReceivable * managerFeeCalc);
		reward.setFee(interestReceivable * managerFeeCalc);
		reward.setInterestReceived(reward.getIncome() - reward.getFee());
		reward.setSum(reward.getIncome() + reward.getPrincipal());
		rewardList.add(reward);
		record.setRewards(rewardList);
		return record;
	}
	
	/**
	 * 每月等额本息
	 * @param amount 借款金额
	 * @param calendar 投标时间
	 * @param deadline 借款期限
	 * @param deadlineType 期限类型
	 * @param interestRate 年化利率
	 * @param interestRateType 年化率计息方式
	 * @param creditRate 债权转让费
	 * @param managerFee 管理费
	 * @param tenderRate 线上奖励
	 * @param offlineRate 线下奖励
	 * @param extraRate 额外奖励
	 * @param continueviRate 续投奖励
	 * @return 收益计算结果
	 */
	public static Record calcDEBX(Double amount, Calendar calendar, int deadline, short deadlineType, Double interestRate, 
			short interestRateType, Double creditRate, Double managerFee, Double tenderRate, Double offlineRate,
			Double extraRate, Double continueviRate){
		Double interestRateCalc = interestRate/100;
		Double managerFeeCalc = managerFee/100;
		Double tenderRateCalc = tenderRate/100;
		Double offlineRateCalc = offlineRate/100;
		Double continueviRateCalc = continueviRate/100;
		// This switch only rejects day-based terms with UnsupportedOperationException. The term
		// used below is always the whole number of months.
		switch (interestRateType) {
		case 1:
			switch (deadlineType) {
			case 1:
				break;
			case 2:
				throw new UnsupportedOperationException();
			default:
				break;
			}
			break;
		case 2:
			switch (deadlineType) {
			case 1:
				Calendar loanEnd = Calendar.getInstance();
				loanEnd.setTime(calendar.getTime());
				loanEnd.add(Calendar.MONTH, deadline);
				dateInterval(loanEnd, calendar);
				break;
			case 2:
				throw new UnsupportedOperationException();
			default:
				break;
			}

			break;
		default:
			break;
		}
		Record record = new Record();
		// Type 2 is a daily rate scaled by 365. Every other type, including unknown ones, takes
		// the rate as yearly.
		Double yearInterestRate = interestRateType == 2 ? interestRateCalc*365 : interestRateCalc;
		Double mouthInterestRate = yearInterestRate/12;
		// The level monthly payment A·r·(1+r)^n / ((1+r)^n − 1). For 12000 at 12 over 12 months, r
		// = 0.01 and (1.01)^12 ≈ 1.126825, so the payment is ≈ 1066.19. A zero rate or a zero
		// deadline makes the denominator 0, so the results become NaN or infinite instead of
		// throwing.
		Double preDeadLineIncome = (amount * mouthInterestRate * Math.pow(mouthInterestRate+1, deadline)) / (Math.pow(mouthInterestRate+1, deadline) - 1);
		// Total interest is all the payments minus the principal: 1066.19 × 12 − 12000 ≈ 794.28.
		Double interestReceivable = preDeadLineIncome * deadline - amount;
		Double rewardRate = tenderRateCalc + offlineRateCalc + continueviRateCalc;
		Double rewardFee = amount * rewardRate;
		/*管理费*/
		Double managementFee = interestReceivable * managerFeeCalc;
		Double totalIncome = interestReceivable + rewardFee - managementFee;
		Double yearCompoundInterestRate = 0.0;
		Double mouthCompoundInterestRate = 0.0;
		
		totalIncome += extraRate;
		record.setSum(totalIncome);
		record.setInterestReceivable(interestReceivable);
		/*实际获得收益*/
		record.setInterestReceived(interestReceivable - managementFee);
		record.setOfflineFee(amount * offlineRateCalc);
		record.setTenderFee(amount * tenderRateCalc);
		record.setContinueviFee(amount * continueviRateCalc);
		record.setManagementFee(managementFee);
		record.setManageRate(managerFeeCalc*100);
		record.setCredit(rewardFee);
		record.setContinueviRate(continueviRateCalc*100);
		record.setExtraRate(extraRate);
		record.setOfflineRate(offlineRateCalc*100);
		record.setTenderRate(tenderRateCalc*100);
		record.setInterestSum(rewardRate * 100);
		
		record.setYearInterest(yearInterestRate * 100);
		record.setYearCompoundInterest(yearCompoundInterestRate * 100);
		record.setMonthInterest(mouthInterestRate * 100);
		record.setMonthCompoundInterest(mouthCompoundInterestRate * 100);
		
		//每期收益
		List<Reward> rewardList = new ArrayList<Reward>(deadline);
		record.setRewards(rewardList);
		for (int i = 0; i < deadline; i++) {
			Reward reward = new Reward();
			Calendar rewardCalendar = Calendar.getInstance();
			rewardCalendar.setTime(calendar.getTime());
			rewardCalendar.add(Calendar.MONTH, i+1);
			reward.setCalendar(rewardCalendar);
			reward.setNo(i+1);
			// Interest on the balance still owed before payment i+1. It is 12000 × 0.01 = 120 for
			// i = 0 and falls to about 10.56 for i = 11.
			Double monthIncome = (amount * mouthInterestRate * (Math.pow(mouthInterestRate + 1, deadline) - Math.pow(1+mouthInterestRate, i))) / (Math.pow(mouthInterestRate + 1, deadline) - 1);
			reward.setIncome(monthIncome - monthIncome * managerFeeCalc);
			//最后一期
			if (i == deadline - 1) {
				reward.setIncome(reward.getIncome() + rewardFee + extraRate);
			}
			// The principal part is the level payment minus that month's gross interest: 1066.19 −
			// 120 = 946.19 in month 1.
			reward.setPrincipal(preDeadLineIncome - monthIncome);
			reward.setFee(monthIncome * managerFeeCalc);
			reward.setInterestReceived(reward.getIncome() - reward.getFee());
			// With a 10 fee, month 1 shows income 108, fee 12 and sum 108 + 946.19 − 12 = 1042.19.
			reward.setSum(reward.getIncome() + reward.getPrincipal() - monthIncome * managerFeeCalc);
			rewardList.add(reward);
		}
		
		return record;
	}
	
	/**
	 * 每月等额本金
	 * @param amount 借款金额
	 * @param calendar 投标时间
	 * @param deadline 借款期限
	 * @param deadlineType 期限类型
	 * @param interestRate 年化利率
	 * @param interestRateType 年化率计息方式
	 * @param creditRate 债权转让费
	 * @param managerFee 管理费
	 * @param tenderRate 线上奖励
	 * @param offlineRate 线下奖励
	 * @param extraRate 额外奖励
	 * @param continueviRate 续投奖励
	 * @return 收益计算结果
	 */
	public static Record calcDEBJ(Double amount, Calendar calendar, int deadline, short deadlineType, Double interestRate, 
			short interestRateType, Double creditRate, Double managerFee, Double tenderRate, Double offlineRate,
			Double extraRate, Double continueviRate){
		Double deadlineCalc = 1.0;
		Double interestRateCalc = interestRate/100;
		Double creditRateCalc = Double.valueOf(creditRate/100);
		Double managerFeeCalc = managerFee/100;
		Double tenderRateCalc = tenderRate/100;
		Double offlineRateCalc = offlineRate/100;
		Double continueviRateCalc = continueviRate/100;
		// Day-based terms throw UnsupportedOperationException. In both accepted branches the
		// schedule below still runs month by month.
		switch (interestRateType) {
		case 1:
			switch (deadlineType) {
			case 1:
				deadlineCalc = Double.valueOf(deadline)/12;
				break;
			case 2:
				throw new UnsupportedOperationException();
			default:
				break;
			}
			break;
		case 2:
			switch (deadlineType) {
			case 1:
				Calendar loanEnd = Calendar.getInstance();
				loanEnd.setTime(calendar.getTime());
				loanEnd.add(Calendar.MONTH, deadline);
				deadlineCalc = Double.valueOf(dateInterval(loanEnd, calendar));
				break;
			case 2:
				throw new UnsupportedOperationException();
			default:
				break;
			}

			break;
		default:
			break;
		}
		Record record = new Record();
		// Type 2 is a daily rate scaled by 365, as in the other monthly schemes. Any other type
		// takes the rate as yearly.
		Double yearInterestRate = interestRateType == 2 ? interestRateCalc*365 : interestRateCalc;
		Double mouthInterestRate = yearInterestRate/12;
		Double interestReceivable = amount * mouthInterestRate * Math.pow(mouthInterestRate + 1, deadline) / (Math.pow(mouthInterestRate + 1, deadline) - 1);
		List<Reward> rewardList = new ArrayList<Reward>(deadline);
		record.setRewards(rewardList);
		Double interestIncome = 0.0;
		for (int i = 0; i < deadline; i++) {
			Reward reward = new Reward();
			Calendar rewardCalendar = Calendar.getInstance();
			rewardCalendar.setTime(calendar.getTime());
			rewardCalendar.add(Calendar.MONTH, i+1);
			reward.setCalendar(rewardCalendar);
			reward.setNo(i+1);
			// Interest on the balance left before this month. 12000 at 12 over 12 months gives
			// 120, 110 and so on down to 10, for 780 in all.
			reward.setIncome((amount - amount/deadline * i) * mouthInterestRate);
			if (i == deadline - 1) {
				// The last payout also carries the reward amount and extraRate, so the fee below
				// is charged on them as well.
				reward.setIncome(reward.getIncome() + amount * (tenderRateCalc + offlineRateCalc + continueviRateCalc) + extraRate);
			}
			// The principal is repaid in equal parts: 12000 / 12 = 1000 per month.
			reward.setPrincipal(amount/deadline);
			// Adds up the gross interest again, apart from the reward's income. Rewards added to
			// the final entry therefore stay out of interestReceivable and the fee total.
			interestIncome += (amount - amount/deadline * i) * mouthInterestRate;

			reward.setFee(reward.getIncome() * managerFeeCalc);
			reward.setInterestReceived(reward.getIncome() - reward.getFee());
			reward.setSum(reward.getIncome() + reward.getPrincipal() - reward.getIncome() * managerFeeCalc);
			rewardList.add(reward);
		}
		
		Double rewardRate = tenderRateCalc + offlineRateCalc + continueviRateCalc;
		Double rewardFee = amount * rewardRate;
		/*管理费*/
		Double managementFee = interestIncome * managerFeeCalc;
		Double totalIncome = interestIncome + rewardFee - managementFee;
		Double yearCompoundInterestRate = 0.0;
		Double mouthCompoundInterestRate = 0.0;
		
		record.setInterestReceivable(interestIncome);
		record.setInterestReceived(interestIncome - managementFee);
		record.setOfflineFee(amount * offlineRateCalc);
		record.setTenderFee(amount * tenderRateCalc);
		record.setContinueviFee(amount * continueviRateCalc);
		record.setManagementFee(managementFee);
		record.setManageRate(managerFeeCalc*100);
		totalIncome += extraRate;
		record.setSum(totalIncome);
		record.setCredit(rewardFee);
		record.setContinueviRate(continueviRateCalc*100);
		record.setExtraRate(extraRate);
		record.setOfflineRate(offlineRateCalc*100);
		record.setTenderRate(tenderRateCalc*100);
		record.setInterestSum(rewardRate * 100);
		
		record.setYearInterest(yearInterestRate * 100);
		record.setYearCompoundInterest(yearCompoundInterestRate * 100);
		record.setMonthInterest(mouthInterestRate * 100);
		record.setMonthCompoundInterest(mouthCompoundInterestRate * 100);
		return record;
	}
	
	/**
	 * 等本等息
	 * @param amount 借款金额
	 * @param calendar 投标时间
	 * @param deadline 借款期限
	 * @param deadlineType 期限类型
	 * @param interestRate 年化利率
	 * @param interestRateType 年化率计息方式
	 * @param creditRate 债权转让费
	 * @param managerFee 管理费
	 * @param tenderRate 线上奖励
	 * @param offlineRate 线下奖励
	 * @param extraRate 额外奖励
	 * @param continueviRate 续投奖励
	 * @return 收益计算结果
	 */
	public static Record calcDBDX(Double amount, Calendar calendar, int deadline, short deadlineType, Double interestRate, 
			short interestRateType, Double creditRate, Double managerFee, Double tenderRate, Double offlineRate,
			Double extraRate, Double continueviRate){
		Double deadlineCalc = 1.0;
		Double interestRateCalc = interestRate/100;
		Double creditRateCalc = Double.valueOf(creditRate/100);
		Double managerFeeCalc = managerFee/100;
		Double tenderRateCalc = tenderRate/100;
		Double offlineRateCalc = offlineRate/100;
		Double continueviRateCalc = continueviRate/100;
		switch (interestRateType) {
		case 1:
			switch (deadlineType) {
			case 1:
				deadlineCalc = Double.valueOf(deadline)/12;
				break;
			case 2:
				throw new UnsupportedOperationException();
			default:
				break;
			}
			break;
		case 2:
			switch (deadlineType) {
			case 1:
				Calendar loanEnd = Calendar.getInstance();
				loanEnd.setTime(calendar.getTime());
				loanEnd.add(Calendar.MONTH, deadline);
				deadlineCalc = Double.valueOf(dateInterval(loanEnd, calendar));
				break;
			case 2:
				throw new UnsupportedOperationException();
			default:
				break;
			}

			break;
		default:
			break;
		}
		Record record = new Record();
		Double yearInterestRate = interestRateType == 2 ? interestRateCalc*365 : interestRateCalc;
		Double mouthInterestRate = yearInterestRate/12;
		Double rewardRate = tenderRateCalc + offlineRateCalc + continueviRateCalc;
		Double rewardFee = amount * rewardRate;
		List<Reward> rewardList = new ArrayList<Reward>(deadline);
		record.setRewards(rewardList);
		Double interestIncome = 0.0;
		for (int i = 0; i < deadline; i++) {
			Reward reward = new Reward();
			Calendar rewardCalendar = Calendar.getInstance();
			rewardCalendar.setTime(calendar.getTime());
			rewardCalendar.add(Calendar.MONTH, i+1);
			reward.setCalendar(rewardCalendar);
			reward.setNo(i+1);
			reward.setPrincipal(amount/deadline);
			// Flat interest: every month is charged on the full original amount, never on the
			// shrinking balance. 12000 at 12 over 12 months is 120 each month and 1440 in total,
			// against 780 under equal principal.
			Double bbb = (amount) * mouthInterestRate;
			// Income is stored net of the fee (120 becomes 108 at a 10 fee), while the running
			// total below takes the gross 120.
			reward.setIncome(bbb - bbb * managerFeeCalc);
			if (i == deadline - 1) {
				reward.setIncome(reward.getIncome() + rewardFee + extraRate);
			} 
			interestIncome += bbb;

			reward.setFee(reward.getIncome() * managerFeeCalc);
			reward.setInterestReceived(reward.getIncome() - reward.getFee());
			// As in the other monthly schemes, the fee is charged again on the already net income:
			// 108 − 10.8 + 1000 = 1097.2 for a normal month.
			reward.setSum(reward.getIncome() + reward.getPrincipal() - reward.getIncome() * managerFeeCalc);
			rewardList.add(reward);
		}
		Double yearCompoundInterestRate = 0.0;
		Double mouthCompoundInterestRate = 0.0;
		/*管理费*/
		Double managementFee = interestIncome * managerFeeCalc;
		Double totalIncome = interestIncome + rewardFee - managementFee;
		
		record.setInterestReceivable(interestIncome);
		record.setInterestReceived(interestIncome - managementFee);
		record.setOfflineFee(amount * offlineRateCalc);
		record.setTenderFee(amount * tenderRateCalc);
		record.setContinueviFee(amount * continueviRateCalc);
		record.setManagementFee(managementFee);
		record.setManageRate(managerFeeCalc*100);
		totalIncome += extraRate;
		record.setSum(totalIncome);
		record.setCredit(rewardFee);
		record.setContinueviRate(continueviRateCalc*100);
		record.setExtraRate(extraRate);
		record.setOfflineRate(offlineRateCalc*100);
		record.setTenderRate(tenderRateCalc*100);
		record.setInterestSum(rewardRate * 100);
		
		record.setYearInterest(yearInterestRate * 100);
		record.setYearCompoundInterest(yearCompoundInterestRate * 100);
		record.setMonthInterest(mouthInterestRate * 100);
		record.setMonthCompoundInterest(mouthCompoundInterestRate * 100);
		return record;
	}
	
	/**
	 * 月还息按季等额本金
	 * @param amount 借款金额
	 * @param calendar 投标时间
	 * @param deadline 借款期限
	 * @param deadlineType 期限类型
	 * @param interestRate 年化利率
	 * @param interestRateType 年化率计息方式
	 * @param creditRate 债权转让费
	 * @param managerFee 管理费
	 * @param tenderRate 线上奖励
	 * @param offlineRate 线下奖励
	 * @param extraRate 额外奖励
	 * @param continueviRate 续投奖励
	 * @return 收益计算结果
	 */
	public static Record calcYHXAJDEBJ(Double amount, Calendar calendar, int deadline, short deadlineType, Double interestRate, 
			short interestRateType, Double creditRate, Double managerFee, Double tenderRate, Double offlineRate,
			Double extraRate, Double continueviRate){
		Double deadlineCalc = 1.0;
		Double interestRateCalc = interestRate/100;
		Double creditRateCalc = Double.valueOf(creditRate/100);
		Double managerFeeCalc = managerFee/100;
		Double tenderRateCalc = tenderRate/100;
		Double offlineRateCalc = offlineRate/100;
		Double continueviRateCalc = continueviRate/100;
		switch (interestRateType) {
		case 1:
			switch (deadlineType) {
			case 1:
				deadlineCalc = Double.valueOf(deadline)/12;
				break;
			case 2:
				throw new UnsupportedOperationException();
			default:
				break;
			}
			break;
		case 2:
			switch (deadlineType) {
			case 1:
				Calendar loanEnd = Calendar.getInstance();
				loanEnd.setTime(calendar.getTime());
				loanEnd.add(Calendar.MONTH, deadline);
				deadlineCalc = Double.valueOf(dateInterval(loanEnd, calendar));
				break;
			case 2:
				throw new UnsupportedOperationException();
			default:
				break;
			}

			break;
		default:
			break;
		}
		Record record = new Record();
		Double yearInterestRate = interestRateType == 2 ? interestRateCalc*365 : interestRateCalc;
		Double mouthInterestRate = yearInterestRate/12;
		List<Reward> rewardList = new ArrayList<Reward>(deadline);
		record.setRewards(rewardList);
		Double interestIncome = 0.0;
		// amountCalc is the principal still owed. It drops each quarter and sets the interest for
		// the months that follow.
		Double amountCalc = amount;
		for (int i = 0; i < deadline; i++) {
			Reward reward = new Reward();
			Calendar rewardCalendar = Calendar.getInstance();
			rewardCalendar.setTime(calendar.getTime());
			rewardCalendar.add(Calendar.MONTH, i+1);
			reward.setCalendar(rewardCalendar);
			reward.setNo(i+1);
			// Interest on the balance still owed, minus the fee. 12000 at 12 gives 120 gross and
			// 108 net.
			reward.setIncome(amountCalc * mouthInterestRate - amountCalc * mouthInterestRate * managerFeeCalc);
			interestIncome += amountCalc * mouthInterestRate;
			reward.setFee(reward.getIncome() * managerFeeCalc);
			reward.setInterestReceived(reward.getIncome() - reward.getFee());
			//每三个月
			if ((i+1) % 3 == 0) {
				reward.setPrincipal(amount/(Double.valueOf(deadline)/Double.valueOf(3)));
				amountCalc = amountCalc - reward.getPrincipal();
			} else reward.setPrincipal(0.0);
			reward.setSum(reward.getIncome() + reward.getPrincipal() - reward.getIncome() * managerFeeCalc);
			rewardList.add(reward);
		}
		// No schedule entry in this scheme carries the reward amount or extraRate. They reach only
		// the record's totals.
		Double rewardRate = tenderRateCalc + offlineRateCalc + continueviRateCalc;
		Double rewardFee = amount * rewardRate;
		/*管理费*/
		Double managementFee = interestIncome * managerFeeCalc;
		Double totalIncome = interestIncome + rewardFee - managementFee;
		Double yearCompoundInterestRate = 0.0;
		Double mouthCompoundInterestRate = 0.0;
		
		totalIncome += extraRate;
		record.setSum(totalIncome);
		record.setInterestReceivable(interestIncome);
		record.setInterestReceived(interestIncome - managementFee);
		record.setOfflineFee(amount * offlineRateCalc);
		record.setTenderFee(amount * tenderRateCalc);
		record.setContinueviFee(amount * continueviRateCalc);
		record.setManagementFee(managementFee);
		record.setManageRate(managerFeeCalc*100);
		record.setCredit(rewardFee);
		record.setContinueviRate(continueviRateCalc*100);
		record.setExtraRate(extraRate);
		record.setOfflineRate(offlineRateCalc*100);
		record.setTenderRate(tenderRateCalc*100);
		record.setInterestSum(rewardRate * 100);
		
		record.setYearInterest(yearInterestRate * 100);
		record.setYearCompoundInterest(yearCompoundInterestRate * 100);
		record.setMonthInterest(mouthInterestRate * 100);
		record.setMonthCompoundInterest(mouthCompoundInterestRate * 100);
		return record;
	}
	
	/**
	 * 按日返息
	 * @param amount 借款金额
	 * @param calendar 投标时间
	 * @param deadline 借款期限
	 * @param deadlineType 期限类型
	 * @param interestRate 年化利率
	 * @param interestRateType 年化率计息方式
	 * @param creditRate 债权转让费
	 * @param managerFee 管理费
	 * @param tenderRate 线上奖励
	 * @param offlineRate 线下奖励
	 * @param extraRate 额外奖励
	 * @param continueviRate 续投奖励
	 * @return 收益计算结果
	 */
	public static Record calcARJXAYJXDQHB(Double amount, Calendar calendar, int deadline, short deadlineType, Double interestRate, 
			short interestRateType, Double creditRate, Double managerFee, Double tenderRate, Double offlineRate,
			Double extraRate, Double continueviRate){
		Double deadlineCalc = 1.0;
		Double interestRateCalc = interestRate/100;
		Double creditRateCalc = Double.valueOf(creditRate/100);
		Double managerFeeCalc = managerFee/100;
		Double tenderRateCalc = tenderRate/100;
		Double offlineRateCalc = offlineRate/100;
		Double continueviRateCalc = continueviRate/100;
		switch (interestRateType) {
		case 1:
			switch (deadlineType) {
			case 1:
				// The term is in years for the yearly-rate branch. Day-based terms are rejected in
				// both branches with UnsupportedOperationException.
				deadlineCalc = Double.valueOf(deadline)/12;
				break;
			case 2:
				throw new UnsupportedOperationException();
			default:
				break;
			}
			break;
		case 2:
			switch (deadlineType) {
			case 1:
				Calendar loanEnd = Calendar.getInstance();
				loanEnd.setTime(calendar.getTime());
				loanEnd.add(Calendar.MONTH, deadline);
				deadlineCalc = Double.valueOf(dateInterval(loanEnd, calendar));
				break;
			case 2:
				throw new UnsupportedOperationException();
			default:
				break;
			}

			break;
		default:
			break;
		}
		Record record = new Record();
		Double rewardRate = tenderRateCalc + offlineRateCalc + continueviRateCalc;
		// Simple interest over the term, like the lump-sum scheme. 10000 at 12 over 6 months gives
		// 600.
		Double interestReceivable = amount * interestRateCalc * deadlineCalc;
		Double rewardFee = amount * rewardRate;
		Double managementFee = interestReceivable * managerFeeCalc;
		Double totalIncome = interestReceivable + rewardFee - managementFee;
		// Effective yearly rate including rewards and net of the fee. It is computed before
		// extraRate is added to the sum, so the extra amount does not change it.
		Double yearInterestRate = totalIncome/deadlineCalc/amount;
		Double yearCompoundInterestRate = 0.0;
		Double mouthInterestRate = yearInterestRate/12;
		Double mouthCompoundInterestRate = 0.0;
		
		record.setInterestReceivable(interestReceivable);
		record.setInterestReceived(interestReceivable - managementFee);
		record.setOfflineFee(amount * offlineRateCalc);
		record.setTenderFee(amount * tenderRateCalc);
		record.setContinueviFee(amount * continueviRateCalc);
		record.setManagementFee(managementFee);
		record.setManageRate(managerFeeCalc*100);
		totalIncome += extraRate;
		record.setSum(totalIncome);
		record.setCredit(rewardFee);
		record.setContinueviRate(continueviRateCalc*100);
		record.setExtraRate(extraRate);
		record.setOfflineRate(offlineRateCalc*100);
		record.setTenderRate(tenderRateCalc*100);
		record.setInterestSum(rewardRate * 100);
		
		record.setYearInterest(yearInterestRate * 100);
		record.setYearCompoundInterest(yearCompoundInterestRate * 100);
		record.setMonthInterest(mouthInterestRate * 100);
		record.setMonthCompoundInterest(mouthCompoundInterestRate * 100);
		
		// A single entry dated deadline months after the start.
		List<Reward> rewardList = new ArrayList<Reward>(deadline);
		record.setRewards(rewardList);
		Reward reward = new Reward();
		Calendar rewardCalendar = Calendar.getInstance();
		rewardCalendar.setTime(calendar.getTime());
		rewardCalendar.add(Calendar.MONTH, deadline);
		reward.setCalendar(rewardCalendar);
		reward.setNo(1);
		reward.setPrincipal(amount);
		// Unlike the lump-sum scheme, this entry's income is the gross interest with no rewards.
		// The example gives income 600, fee 60, interestReceived 540 and sum 600 + 10000 − 60 =
		// 10540.
		reward.setIncome(interestReceivable);
		reward.setFee(interestReceivable * managerFeeCalc);
		reward.setInterestReceived(reward.getIncome() - reward.getFee());
		reward.setSum(reward.getIncome() + reward.getPrincipal() - interestReceivable * managerFeeCalc);
		rewardList.add(reward);
		return record;
	}
	
	/**
	 * 标满付息，到期还本
	 * @param amount 借款金额
	 * @param calendar 投标时间
	 * @param deadline 借款期限
	 * @param deadlineType 期限类型
	 * @param interestRate 年化利率
	 * @param interestRateType 年化率计息方式
	 * @param creditRate 债权转让费
	 * @param managerFee 管理费
	 * @param tenderRate 线上奖励
	 * @param offlineRate 线下奖励
	 * @param extraRate 额外奖励
	 * @param continueviRate 续投奖励
	 * @return 收益计算结果
	 */
	public static Record calcBMFXDQHB(Double amount, Calendar calendar, int deadline, short deadlineType, Double interestRate, 
			short interestRateType, Double creditRate, Double managerFee, Double tenderRate, Double offlineRate,
			Double extraRate, Double continueviRate){
		Double deadlineCalc = 1.0;
		Double interestRateCalc = interestRate/100;
		Double creditRateCalc = Double.valueOf(creditRate/100);
		Double managerFeeCalc = managerFee/100;
		Double tenderRateCalc = tenderRate/100;
		Double offlineRateCalc = offlineRate/100;
		Double continueviRateCalc = continueviRate/100;
		switch (interestRateType) {
		case 1:
			switch (deadlineType) {
			case 1:
				// A yearly rate turns months into twelfths and days into 365ths of a year. A daily
				// rate uses a day count.
				deadlineCalc = Double.valueOf(deadline)/12;
				break;
			case 2:
				deadlineCalc = Double.valueOf(deadline)/365;
				break;
			default:
				break;
			}
			break;
		case 2:
			switch (deadlineType) {
			case 1:
				Calendar loanEnd = Calendar.getInstance();
				loanEnd.setTime(calendar.getTime());
				loanEnd.add(Calendar.MONTH, deadline);
				deadlineCalc = Double.valueOf(dateInterval(loanEnd, calendar));
				break;
			case 2:
				deadlineCalc = Double.valueOf(deadline);
				break;
			default:
				break;
			}

			break;
		default:
			break;
		}
		Record record = new Record();
		Double rewardRate = tenderRateCalc + offlineRateCalc + continueviRateCalc;
		Double interestReceivable = amount * interestRateCalc * deadlineCalc;
		Double rewardFee = amount * rewardRate;
		Double managementFee = interestReceivable * managerFeeCalc;
		Double totalIncome = interestReceivable + rewardFee - managementFee;
		Double yearInterestRate = totalIncome/deadlineCalc/amount;
		Double yearCompoundInterestRate = 0.0;
		Double mouthInterestRate = yearInterestRate/12;
		Double mouthCompoundInterestRate = 0.0;
		record.setInterestReceivable(interestReceivable);
		record.setInterestReceived(interestReceivable - managementFee);
		record.setOfflineFee(amount * offlineRateCalc);
		record.setTenderFee(amount * tenderRateCalc);
		record.setContinueviFee(amount * continueviRateCalc);
		record.setManagementFee(managementFee);
		record.setManageRate(managerFeeCalc*100);
		// extraRate is added only to the stored sum, and totalIncome is left as it is, so
		// yearInterestRate above excludes it.
		record.setSum(totalIncome + extraRate);
		record.setCredit(rewardFee);
		record.setContinueviRate(continueviRateCalc*100);
		record.setExtraRate(extraRate);
		record.setOfflineRate(offlineRateCalc*100);
		record.setTenderRate(tenderRateCalc*100);
		record.setInterestSum(rewardRate * 100);
		
		record.setYearInterest(yearInterestRate * 100);
		record.setYearCompoundInterest(yearCompoundInterestRate * 100);
		record.setMonthInterest(mouthInterestRate * 100);
		record.setMonthCompoundInterest(mouthCompoundInterestRate * 100);
		
		List<Reward> rewardList = new ArrayList<Reward>(deadline);
		record.setRewards(rewardList);
		
		// The interest entry is dated at the start time itself, with the full gross interest paid
		// up front. Its sum subtracts the fee, so 600 interest at a 10 fee gives 540.
		Reward rewardInterest = new Reward();
		Calendar rewardCalendar1 = Calendar.getInstance();
		rewardCalendar1.setTime(calendar.getTime());
		rewardInterest.setCalendar(rewardCalendar1);
		rewardInterest.setNo(1);
		rewardInterest.setPrincipal(0.0);
		rewardInterest.setIncome(interestReceivable);
		rewardInterest.setFee(interestReceivable * managerFeeCalc);
		rewardInterest.setInterestReceived(rewardInterest.getIncome() - rewardInterest.getFee());
		rewardInterest.setSum(rewardInterest.getIncome() + rewardInterest.getPrincipal() - interestReceivable * managerFeeCalc);
		
		// The principal entry is dated deadline months after the start and has no interest or fee.
		// Its sum equals the amount.
		Reward rewardPrincipal = new Reward();
		Calendar rewardCalendar2 = Calendar.getInstance();
		rewardCalendar2.setTime(calendar.getTime());
		rewardCalendar2.add(Calendar.MONTH, deadline);
		rewardPrincipal.setCalendar(rewardCalendar2);
		rewardPrincipal.setIncome(0.0);
		rewardPrincipal.setNo(1);
		rewardPrincipal.setPrincipal(amount);
		rewardPrincipal.setFee(0.0);
		rewardPrincipal.setInterestReceived(rewardPrincipal.getIncome() - rewardPrincipal.getFee());
		rewardPrincipal.setSum(rewardPrincipal.getIncome() + rewardPrincipal.getPrincipal() - rewardPrincipal.getFee());
		// The interest entry always comes first. Both entries carry number 1, so the list order
		// separates them.
		rewardList.add(rewardInterest);
		rewardList.add(rewardPrincipal);
		return record;
	}
	
	/**
	 * 利息复投
	 * @param amount 借款金额
	 * @param calendar 投标时间
	 * @param deadline 借款期限
	 * @param deadlineType 期限类型
	 * @param interestRate 年化利率
	 * @param interestRateType 年化率计息方式
	 * @param creditRate 债权转让费
	 * @param managerFee 管理费
	 * @param tenderRate 线上奖励
	 * @param offlineRate 线下奖励
	 * @param extraRate 额外奖励
	 * @param continueviRate 续投奖励
	 * @return 收益计算结果
	 */
	public static Record calcLXFT(Double amount, Calendar calendar, int deadline, short deadlineType, Double interestRate, 
			short interestRateType, Double creditRate, Double managerFee, Double tenderRate, Double offlineRate,
			Double extraRate, Double continueviRate){
		Double deadlineCalc = 1.0;
		Double interestRateCalc = interestRate/100;
		Double creditRateCalc = Double.valueOf(creditRate/100);
		Double managerFeeCalc = managerFee/100;
		Double tenderRateCalc = tenderRate/100;
		Double offlineRateCalc = offlineRate/100;
		Double continueviRateCalc = continueviRate/100;
		
		// Stays 0 when interestRateType is neither 1 nor 2. interestReceivable then comes out as
		// −amount.
		Double totalReturn = 0.0;
		switch (interestRateType) {
		case 1:
			switch (deadlineType) {
			case 1:
				// deadlineCalc holds the month count itself here, not years, and the yearly-rate
				// division below uses it as is.
				deadlineCalc = Double.valueOf(deadline);
				// Monthly compounding at a twelfth of the yearly rate. 10000 at 12 over 12 months
				// gives 10000 × 1.01^12 ≈ 11268.25, so the interest is ≈ 1268.25.
				totalReturn = amount * (Math.pow(interestRateCalc/12+1, deadline));
				break;
			case 2:
				deadlineCalc = Double.valueOf(deadline)/365;
				// Daily compounding at a 365th of the yearly rate. deadlineCalc is the term in
				// years.
				totalReturn = amount * (Math.pow(interestRateCalc/365+1, deadline));
				break;
			default:
				break;
			}
			break;
		case 2:
			switch (deadlineType) {
			case 1:
				Calendar loanEnd = Calendar.getInstance();
				loanEnd.setTime(calendar.getTime());
				loanEnd.add(Calendar.MONTH, deadline);
				deadlineCalc = Double.valueOf(dateInterval(loanEnd, calendar));
				// The exponent is the day count from dateInterval, while the base divides the rate
				// by 12.
				totalReturn = amount * (Math.pow(interestRateCalc/12+1, (dateInterval(loanEnd, calendar))));
				break;
			case 2:
				deadlineCalc = Double.valueOf(deadline);
				// A daily rate compounded once per day. 10000 at 0.05 over 30 days gives 10000 ×
				// 1.0005^30 ≈ 10151.09.
				totalReturn = amount * (Math.pow(interestRateCalc+1, deadline));
				break;
			default:
				break;
			}

			break;
		default:
			break;
		}
		
		Record record = new Record();
		Double rewardRate = tenderRateCalc + offlineRateCalc + continueviRateCalc;
		Double interestReceivable = totalReturn - amount;
		Double rewardFee = amount * rewardRate;
		Double managementFee = interestReceivable * managerFeeCalc;
		Double totalIncome = interestReceivable + rewardFee - managementFee;
		// The divisor's unit follows the branch taken above: months, years or days. In the
		// 12-month example with no fee or rewards, this gives 1268.25 / 12 / 10000 ≈ 0.010569.
		Double yearInterestRate = totalIncome/deadlineCalc/amount;
		Double yearCompoundInterestRate = 0.0;
		Double mouthInterestRate = yearInterestRate/12;
		Double mouthCompoundInterestRate = 0.0;
		record.setInterestReceivable(interestReceivable);
		record.setInterestReceived(interestReceivable - managementFee);
		record.setOfflineFee(amount * offlineRateCalc);
		record.setTenderFee(amount * tenderRateCalc);
		record.setContinueviFee(amount * continueviRateCalc);
		record.setManagementFee(managementFee);
		record.setManageRate(managerFeeCalc*100);
		record.setSum(totalIncome + extraRate);
		record.setCredit(rewardFee);
		record.setContinueviRate(continueviRateCalc*100);
		record.setExtraRate(extraRate);
		record.setOfflineRate(offlineRateCalc*100);
		record.setTenderRate(tenderRateCalc*100);
		record.setInterestSum(rewardRate * 100);
		
		record.setYearInterest(yearInterestRate * 100);
		record.setYearCompoundInterest(yearCompoundInterestRate * 100);
		record.setMonthInterest(mouthInterestRate * 100);
		record.setMonthCompoundInterest(mouthCompoundInterestRate * 100);
		
		List<Reward> rewardList = new ArrayList<Reward>(deadline);
		record.setRewards(rewardList);
		Reward reward = new Reward();
		// One payout that holds the compounded interest, the rewards and extraRate, with the fee
		// on interest removed.
		reward.setIncome(interestReceivable + rewardFee + extraRate - interestReceivable * managerFeeCalc);
		
		Calendar rewardCalendar = Calendar.getInstance();
		rewardCalendar.setTime(calendar.getTime());
		switch (deadlineType) {
		case 1:
			rewardCalendar.add(Calendar.MONTH, deadline);
			break;
		case 2:
			rewardCalendar.add(Calendar.DATE, deadline);
			break;
		default:
			break;
		}
		reward.setCalendar(rewardCalendar);
		reward.setNo(1);
		reward.setPrincipal(amount);
		reward.setFee(interestReceivable * managerFeeCalc);
		reward.setInterestReceived(reward.getIncome() - reward.getFee());
		// This sum equals the record's sum and does not include the principal, unlike the lump-sum
		// scheme, whose sum adds it back.
		reward.setSum(totalIncome + extraRate);
		rewardList.add(reward);
		return record;
	}
	
	/**
	 * 日期间隔
	 */
	public static int dateInterval(Calendar startC, Calendar endC){
		// Clones both calendars, because numerical moves the year of its Calendar argument and the
		// caller's calendars must keep their times.
		Calendar c1 = (Calendar) startC.clone();
		Calendar c2 = (Calendar) endC.clone();
		int day = 0, y1 = c1.get(Calendar.YEAR), y2 = c2.get(Calendar.YEAR);
		int d1 = c1.get(Calendar.DAY_OF_YEAR), d2 = c2.get(Calendar.DAY_OF_YEAR);
		// The year-crossing count runs only when startC's year is later. Otherwise the result is
		// the plain day-of-year difference, for example 196 − 15 = 181, which is negative when
		// startC is earlier in its year.
		if (y1 - y2 > 0) {
			day = numerical(day, d1, d2, y1, y2, c2);
		} else day = d1 - d2;
		
		return day;
	}
	
	/**
	 * Counts days across year boundaries. It starts from the day-of-year difference, which is
	 * negative when the later date is early in its year. It adds one day if c2's own year has 366
	 * days, then adds the length of each following year up to y1.
	 */
	public static int numerical(int i, int d1, int d2, int y1, int y2, Calendar c2){
		int d = d1 - d2;	//初始为第一天与第二天相隔天数
		int	y = y1 - y2;	//年相隔数
		List<Integer> d366 = new ArrayList<Integer>();
		if (c2.getActualMaximum(Calendar.DAY_OF_YEAR) == 366) {
			System.out.println(c2.getActualMaximum(Calendar.DAY_OF_YEAR));
			d++;
		}
		// Runs once per year crossed. With day 350 of a 365-day year and day 10 of the next
		// 365-day year, d starts at −340 and gains 365, giving 25: the 15 days left in the first
		// year plus 10.
		for (i = 0; i < y; i++) {
			c2.set(Calendar.YEAR, c2.get(Calendar.YEAR) + 1);
			int j = c2.getActualMaximum(Calendar.DAY_OF_YEAR);
			// Lengths of 366-day years are held back in d366 and added after the loop. With a
			// 366-day later year, the same example goes −340, then −1 on the last pass, then +366,
			// again 25.
			if (j != 366) d += c2.getActualMaximum(Calendar.DAY_OF_YEAR);
			else d366.add(j);
			// When the last year crossed has 366 days, one day is taken off.
			if (i == y - 1 && j == 366) d -= 1;
		}
		// Adds each stored 366-day year length, after the last-year adjustment inside the loop has
		// been applied.
		for (int j = 0; j< d366.size(); j++) {
			if (d366.size() >= 1) {
				d += d366.get(j);
			}
		}
		return d;
	}
}
