/*
 * Base callback whose cla holds the subclass's declared type argument, else Object.class.
 */
package com.tordevia.zibotravel.app.service.nfc.http;

/**
 * 类描述：请求回调基类，cla为子类声明的泛型参数类型
 */
public abstract class HttpRequestCallback<T> implements Http4Xml.HttpRequest<T> {
    protected Class<T> cla = GenericUtil.getGenericUtil(this.getClass());
}
