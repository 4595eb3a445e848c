package com.tordevia.zibotravel.app.globalconfig;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;

/**
 * The framework's Gson is used as it is. Nulls must stay unserialized: SignHelper signs the fields
 * that toJson writes, and a null field written as null would change every signature.
 */
public class MyGsonConfiguration implements AppModule.GsonConfiguration {

    @Override
    public void configGson(Context context, GsonBuilder builder) {
    }
}
