package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.busquery.KeywordSearchActivity;

/**
 * Injection entry point for KeywordSearchActivity; inject sets the screen's presenter.
 */
public interface KeywordSearchComponent {
    void inject(KeywordSearchActivity activity);
}
