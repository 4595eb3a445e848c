/*
 * Converts between yuan strings and fen counts.
 */
package com.tordevia.zibotravel.app.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyToTxt {
    private static final BigDecimal ONE_HUNDRED = new BigDecimal("100");
    //以元为单位转分;
    public static long yuanToFen(String yuan){
        // BigDecimal avoids floating-point error: "12.34" gives 1234, and intValue drops any
        // fraction of a fen ("1.239" gives 123).
        return Long.valueOf(String.valueOf(new BigDecimal(yuan).multiply(ONE_HUNDRED).intValue()));

    }
    /**
     * 分转换为元金额
     * @param money
     * @return
     */
    public static String parseAmount(long money){
        if(0 == money) {
            return "0.00";
        }else{

            // 1234 gives "12.34", 5 gives "0.05", and -150 gives "-1.50".
            Double dollar = Double.parseDouble(String.valueOf(money))/100;
            DecimalFormat df = new DecimalFormat("0.00");
            return String.valueOf(df.format(dollar));
        }
    }


}
