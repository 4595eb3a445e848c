/*
 * Keeps the UserDetailsContract.View given at construction and returns it unchanged. It also
 * exposes a UserDetailsModel as the contract's Model type by returning the argument itself. The
 * UserDetails factory classes read both values through these methods.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.UserDetailsContract;
import com.tordevia.zibotravel.mvp.model.account.UserDetailsModel;

public class UserDetailsModule {

    private UserDetailsContract.View view;

    /**
     * 构建UserDetailsModule时将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides}
     * 方法的参数
     */

    public UserDetailsModule(UserDetailsContract.View view) {
        this.view = view;
    }

    UserDetailsContract.Model provideUserDetailsModel(UserDetailsModel model) {
        return model;
    }

    UserDetailsContract.View provideUserDetailsView() {
        return this.view;
    }

}
