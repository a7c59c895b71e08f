/*
 * Declares an empty generic class RequestHttp with one type parameter T.
 */
package com.zenvavex.bd.http

class RequestHttp<T> {

}
