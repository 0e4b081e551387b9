// Stand-in for the wuba WOS upload SDK (com.wuba.wos), under the short names the code uses: an upload error (code, message).
package com.wuba.wos;

public class a_2 extends Exception {
    private final int code;

    public a_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The error message. */
    public String Qc() {
        return getMessage();
    }
}
