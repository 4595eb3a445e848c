/*
 * Declares inject entry points for SenileCardCheckActivity and SenileCardQueryActivity, through
 * which an implementing component supplies their dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile.SenileCardCheckActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.senile.SenileCardQueryActivity;

public interface SenileCardComponent {
    void inject(SenileCardCheckActivity activity);
    void inject(SenileCardQueryActivity activity);
}
