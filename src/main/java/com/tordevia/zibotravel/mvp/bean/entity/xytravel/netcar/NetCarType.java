/*
 * Has no fields or methods, so instances hold nothing.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar;

public class NetCarType {

}
