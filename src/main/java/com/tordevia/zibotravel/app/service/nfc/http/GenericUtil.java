package com.tordevia.zibotravel.app.service.nfc.http;

import com.orhanobut.logger.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 类描述：泛型相关的工具类
 */
public class GenericUtil {
    /**
     * Returns the first type argument of the direct superclass.
     */
    public static Class getGenericUtil(Class cla) {
        return getSuperClassGenricType(cla, 0);
    }

    /**
     * 通过反射,获得定义Class时声明的父类的泛型参数的类型 如无法找到, 返回Object.class.
     * eg.
     * public UserDao extends HibernateDao<User>
     *
     * @param clazz clazz The class to introspect
     * @param index the Index of the generic declaration,start from 0.
     * @return the index generic declaration, or Object.class if cannot be determined
     * @throws IndexOutOfBoundsException
     */
    public static Class getSuperClassGenricType(final Class clazz, final int index)
            throws IndexOutOfBoundsException {
        // Only the direct superclass is examined. A class that implements an interface directly,
        // or inherits the argument from further up, gets Object.class.
        Type genType = clazz.getGenericSuperclass();
        if (!(genType instanceof ParameterizedType)) {
            return Object.class;
        }
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        if (index >= params.length || index < 0) {
            return Object.class;
        }
        // A parameterized argument such as List<X>, or a type variable, also gives Object.class.
        if (!(params[index] instanceof Class)) {
            return Object.class;
        }
        int k = params.length;
        for (int i = 0; i < k; i++) {
            Logger.d((Object) ("========>>" + ((Class<?>) params[i]).getName()));
        }
        return (Class) params[index];
    }
}
