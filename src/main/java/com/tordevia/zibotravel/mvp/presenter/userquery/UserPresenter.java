/*
 * Declares an empty presenter class with no fields or behavior.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

public class UserPresenter {
}
