/*
 * Holds shared network constants: two base addresses, a domain key, and 200 as the request-success
 * code.
 */
package com.meltevik.commonsdk.http;

public interface Api {
    public final static String APP_DOMAIN = "https://imapi.example/";

    public final static String NEW_APP_DOMAIN = "https://manage.example/app/v1/app/inner-manage/";
    public final static String NEW_APP_DOMAIN_NAME = "NEW_APP_DOMAIN_NAME";

    int RequestSuccess = 200;

}
