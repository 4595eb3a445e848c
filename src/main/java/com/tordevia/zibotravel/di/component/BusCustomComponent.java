package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.fragment.custom.BusCustomFragment;

/**
 * Injection entry point for BusCustomFragment; inject sets the screen's presenter.
 */
public interface BusCustomComponent {
    void inject(BusCustomFragment fragment);
}
