/*
 * Holds a success flag, a code string and a RedBagGroup whose list holds RedBagBean entries, so
 * callers reach each entry through getData().getRedPackages(). Both nested classes are static, so
 * they can be created without an outer ResponseRedBag instance.
 */
package com.velrovo.model.response;

import java.util.List;

public class ResponseRedBag {
    private boolean success;
    private String code;
    private RedBagGroup data;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public RedBagGroup getData() {
        return data;
    }

    public static class RedBagGroup {
        private List<RedBagBean> redPackages;

        public List<RedBagBean> getRedPackages() {
            return redPackages;
        }
    }

    public static class RedBagBean {
        private String redPackageId;
        private String showName;
        /**
         * Amounts are floats, so a value such as 0.1 is stored only approximately and sums can
         * drift by a tiny fraction.
         */
        private float money;
        private float useMoney;
        /**
         * Start and end are kept as raw longs, so no date parsing happens in this class.
         */
        private long startTime;
        private long endTime;
        private String desc1;
        private String desc2;

        public String getRedPackageId() {
            return redPackageId;
        }

        public String getShowName() {
            return showName;
        }

        public float getMoney() {
            return money;
        }

        public float getUseMoney() {
            return useMoney;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getDesc1() {
            return desc1;
        }

        public String getDesc2() {
            return desc2;
        }
    }
}
