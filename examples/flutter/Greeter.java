/*
 * Binds two Flutter calls of module greeter: greet returns text built from the raw argument, and
 * area reads a Size from JSON, sends its area through the callback and also returns both sides.
 */
package demo.flutter;

import com.duowan.mobile.flutterannotation.FlutterMethod;
import com.duowan.mobile.flutterannotation.FlutterMethodResult;
import com.duowan.mobile.flutterannotation.Param;
import com.duowan.mobile.flutterannotation.ParamType;

// Module "greeter": Flutter's "greet" and "area" calls run these methods.
public class Greeter {
    @FlutterMethod(module = "greeter", methodName = "greet")
    public String greet(@Param(type = ParamType.FLUTTER_PARAM) Object name) {
        return "hello " + name;
    }

    @FlutterMethod(module = "greeter", methodName = "area")
    public int[] area(@Param(type = ParamType.FLUTTER_JSON_PARAM) Size size,
                      @Param(type = ParamType.FLUTTER_CALLBACK) FlutterMethodResult callback) {
        // For width 3 and height 4, the callback gets 12 and the returned array is {3, 4}.
        callback.result(size.width * size.height);
        return new int[]{size.width, size.height};
    }

    public static class Size {
        int width;
        int height;
    }
}
