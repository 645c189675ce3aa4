// Stand-in for the YY protocol library's contract of a value that packs itself.
package com.yy.mobile.yyprotocol.core;

public interface Marshallable {

    void marshall(Pack pack);

    void unmarshall(Unpack unpack);
}
