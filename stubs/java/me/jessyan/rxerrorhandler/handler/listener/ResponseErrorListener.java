// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): receives every error the handled subscribers see.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = (context, t) -> { };
}
