/*
 * Delivers the KeywordSearchContract.View held by a KeywordSearchModule, the only binding that
 * module offers. get() calls provideKeywordSearchView each time and throws a NullPointerException
 * when the result is null. create() binds a module into a factory, and the static proxy makes the
 * checked call directly.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.busquery.KeywordSearchContract;

public final class KeywordSearchModule_ProvideKeywordSearchViewFactory implements Factory<KeywordSearchContract.View> {
  private final KeywordSearchModule module;

  public KeywordSearchModule_ProvideKeywordSearchViewFactory(KeywordSearchModule module) {
    this.module = module;
  }

  @Override
  public KeywordSearchContract.View get() {
    return Preconditions.checkNotNull(module.provideKeywordSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KeywordSearchModule_ProvideKeywordSearchViewFactory create(KeywordSearchModule module) {
    return new KeywordSearchModule_ProvideKeywordSearchViewFactory(module);
  }

  public static KeywordSearchContract.View proxyProvideKeywordSearchView(KeywordSearchModule instance) {
    return Preconditions.checkNotNull(instance.provideKeywordSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
