package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.fragment.MyFragment;

/**
 * Injection entry point for MyFragment; inject sets the screen's presenter.
 */
public interface MyComponent {
    void inject(MyFragment fragment);
}
