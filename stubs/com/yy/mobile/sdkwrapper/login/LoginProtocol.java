// Stand-in for the login SDK's protocol: a plain stand-in with no sign-in service behind it, so there is no web token.
package com.yy.mobile.sdkwrapper.login;

public interface LoginProtocol {

    String getWebToken();

    class Factory {
        private static final LoginProtocol NONE = new LoginProtocol() {
            @Override
            public String getWebToken() {
                return "";
            }
        };

        public static LoginProtocol get() {
            return NONE;
        }
    }
}
