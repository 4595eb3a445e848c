/*
 * Abstract binding that supplies AccountRechargeActivityModel wherever
 * AccountRechargeActivityContract.Model is requested. It holds no state and needs no instance.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.AccountRechargeActivityContract;
import com.tordevia.zibotravel.mvp.model.account.AccountRechargeActivityModel;

public abstract class AccountRechargeActivityModule {

    /**
     * 将{@link AccountRechargeActivityModel}class对象绑定到Dagger容器
     */
    abstract AccountRechargeActivityContract.Model bindAccountRechargeActivityModel(AccountRechargeActivityModel model);
}
