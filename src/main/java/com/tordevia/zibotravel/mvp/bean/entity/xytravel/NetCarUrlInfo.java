/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel;

public class NetCarUrlInfo {

}
