/*
 * Throwable whose text is kept in msg, while the inherited message stays null because nothing is
 * passed to Throwable.
 */
package com.meltevik.commonsdk.rx

class BaseException(val msg: String) : Throwable()
