/*
 * Plain holder pairing a URL with a package name; the no-argument constructor leaves both null.
 */
package com.quavonex.strangerlivetalk.Helper;

public class RedirectUrl {
    public String url, packagename;

    public RedirectUrl() {
    }

    public RedirectUrl(String url, String packagename) {
        this.url = url;
        this.packagename = packagename;
    }
}
