// Stand-in for the host HTTP client's response cache: an entry is the body last received for a request's URL.
package com.yy.mobile.http;

public interface Cache {

    class Entry {
        public final String data;

        public Entry(String data) {
            this.data = data;
        }
    }
}
