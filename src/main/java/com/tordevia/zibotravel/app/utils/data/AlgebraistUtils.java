package com.tordevia.zibotravel.app.utils.data;

import java.math.BigDecimal;

public class AlgebraistUtils {

    /**
     * Thousandths as a decimal with two places (metres to kilometres), rounded half up: 1234 gives
     * "1.23", 1000 gives "1.00".
     */
    public static String int2doubleKeep2DecimalPlaces(int value) {
        return BigDecimal.valueOf(value, 3).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
