/*
 * Stand-in for the Facebook SDK's FacebookCallback: a(Object) onSuccess, a() onCancel, b() onError.
 */
package com.facebook;

public interface f {

    void a(Object result);

    void a();

    void b();
}
