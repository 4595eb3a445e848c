/*
 * A Serializable type with no fields or methods.
 */
package com.tordevia.zibotravel.mvp.bean.entity.user;

import java.io.Serializable;

public class UpdatePwdInfo implements Serializable {

}
