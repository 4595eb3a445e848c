/*
 * Declares five page callbacks, pay, share, goBack, login and loglat, for an implementing class to
 * provide.
 */
package com.tordevia.zibotravel.app.utils.h5tojava;

public interface NetCarJsToJava {

    void pay(final String message);


    void share(final String title, final String desc, final String linkUrl,
               final String iconPath);

    void goBack(String returnState);


    void login();


    void loglat();
}
