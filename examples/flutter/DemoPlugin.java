package demo.flutter;

import com.duowan.mobile.flutterannotation.FlutterPluginInit;

// The plug-in's init class: the binders are generated in its package.
@FlutterPluginInit
public class DemoPlugin {
}
