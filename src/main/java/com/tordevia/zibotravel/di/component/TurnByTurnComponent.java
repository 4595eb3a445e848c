/*
 * Declares one inject method that fills in TurnByTurnActivity's dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.busquery.TurnByTurnActivity;

public interface TurnByTurnComponent {
    void inject(TurnByTurnActivity activity);
}
