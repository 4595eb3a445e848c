/*
 * Declares building a RequestBody around a data value, and passing an existing RequestBody through
 * the same preparation.
 */
package com.tordevia.zibotravel.mvp.model.service.local;

import com.tordevia.zibotravel.mvp.bean.pojo.RequestBody;

public interface RequestService {
    <T> RequestBody getRequestBody(T data);

    <T> RequestBody setRequestBody(RequestBody<T> entity);
}
