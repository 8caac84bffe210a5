/*
 * Holds the login reply as nested beans that Gson fills by field name. userVo carries a free
 * string map, a ConfigBean of payment and contact settings, and a ProductFeatureBean with an
 * expiry time. The getters only hand the fields back. Any part that is absent from the JSON stays
 * null, or zero for the number fields.
 */
package app.smart.street.net.res;

import java.util.Map;

/**
 * The server's login reply, as stored under "logininfo" and parsed with Gson.
 */
public class LoginRes {
    private UserVoBean userVo;

    public UserVoBean getUserVo() {
        return userVo;
    }

    public static class UserVoBean {
        private Map<String, String> map;
        private ConfigBean config;
        private ProductFeatureBean productFeature;

        public Map<String, String> getMap() {
            return map;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public ProductFeatureBean getProductFeature() {
            return productFeature;
        }

        public static class ConfigBean {
            /**
             * isAlipay, isWchat and isCharge are ints, not booleans; the JSON in APPConfigTest
             * sets them to 1 or 0.
             */
            private int isAlipay;
            private int isWchat;
            private int isCharge;
            private String wxAppid;
            private String kfqq;

            public int getIsAlipay() {
                return isAlipay;
            }

            public int getIsWchat() {
                return isWchat;
            }

            public int getIsCharge() {
                return isCharge;
            }

            public String getWxAppid() {
                return wxAppid;
            }

            public String getKfqq() {
                return kfqq;
            }
        }

        public static class ProductFeatureBean {
            /**
             * In APPConfigTest a value of now plus 60000 counts as VIP and a value of now does
             * not, so this is compared in epoch milliseconds.
             */
            private long expireTime;

            public long getExpireTime() {
                return expireTime;
            }
        }
    }
}
