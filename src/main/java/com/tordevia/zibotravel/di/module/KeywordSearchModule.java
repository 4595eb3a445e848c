/*
 * Stores the KeywordSearchContract.View given to the constructor and returns that same reference;
 * unlike the other modules here, it binds no Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.busquery.KeywordSearchContract;

public class KeywordSearchModule {
    private KeywordSearchContract.View view;
    public KeywordSearchModule(KeywordSearchContract.View view){
        this.view=view;
    }

    KeywordSearchContract.View provideKeywordSearchView () {
        return view;
    }

}
