// Stand-in for the athena util FP helper: size of a collection.
package tv.athena.util;

import java.util.Collection;

public class FP {

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}
