/*
 * Exposes a module named "ui" to script callers. inject fills twelve method names and clears a
 * handler map, and contains checks a name against that list. invoke routes each name to a handler
 * that it creates on first use and caches under its fully qualified class name. Several names
 * share one cached handler, and release visits every cached instance. Each binder keeps its own
 * map, so a class used by both binders, such as MeipaiBasicInfo, gets a separate instance in each.
 * inject has to run before the first invoke, which reads the map without a null check.
 */
package com.teldafen.mobile.meipai;

import android.content.Context;

import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

 public class ui$$Binder implements JsBinder{

   /**
    * Cache of created handlers keyed by class name; ConcurrentHashMap holds no null values, so a
    * null lookup means the handler is not yet built.
    */
   private Map<String, Object> objects; 
   /**
    * Backs contains; any name added here needs a matching branch in invoke, otherwise it is
    * reported as supported yet answered with the error string.
    */
   private List<String> methods;
   /**
    * Re-running keeps the same collection objects but empties them, so handlers built earlier are
    * dropped without release and rebuilt lazily on next use.
    */
   public void inject() {
     if(objects == null){
       objects = new ConcurrentHashMap<String, Object>();
     }
     objects.clear();
     if(methods == null){
       methods = new CopyOnWriteArrayList<String>();
     }
     methods.clear();
     methods.add("showRealNameVerified");
     methods.add("testmeipai");
     methods.add("isYoungsterMode");
     methods.add("showYoungsterDialog");
     methods.add("vendorDeviceid");
     methods.add("vendorChanneltoken");
     methods.add("vendorClientid");
     methods.add("openGift");
     methods.add("closeDial");
     methods.add("isDialRunning");
     methods.add("isVerifiedAccount");
     methods.add("openMeiPaiRouteUrl");
   }
  /**
   * A null name gives null, and an unmatched name gives "error:not match the method". A matched
   * name gives the value stored in result, which stays null for branches that reply only through
   * callback or do not reply at all.
   */
  @Override
   public String invoke(String methodName, String apiParams, IApiModule.IJSCallback callback, JsApiParam jsApiParam){
     if(methodName == null) return null;
     String result = null;
     if("showRealNameVerified".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.realname.MpH5RealName") == null){
          objects.put("com.teldafen.mobile.meipai.realname.MpH5RealName", new com.teldafen.mobile.meipai.realname.MpH5RealName());
        }
       // A null jsApiParam or a null context holder both give a null context instead of throwing.
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       // Casting through Object moves the JsApiParam-to-UiJsParam check to run time: null passes,
       // and any other type throws ClassCastException. The handler's return value becomes the
       // result string.
       result = ((com.teldafen.mobile.meipai.realname.MpH5RealName)objects.get("com.teldafen.mobile.meipai.realname.MpH5RealName")).invoke(apiParams,
       context, 
       (UiJsParam) (Object) jsApiParam,
       callback
       );
     }else if("testmeipai".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.js.JsTest") == null){
          objects.put("com.teldafen.mobile.meipai.js.JsTest", new com.teldafen.mobile.meipai.js.JsTest());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       // test takes no arguments, so apiParams and callback are ignored and only its return value
       // reaches the caller.
       result = ((com.teldafen.mobile.meipai.js.JsTest)objects.get("com.teldafen.mobile.meipai.js.JsTest")).test(
       
       );
     }else if("isYoungsterMode".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.js.MeipaiJsComponent") == null){
          objects.put("com.teldafen.mobile.meipai.js.MeipaiJsComponent", new com.teldafen.mobile.meipai.js.MeipaiJsComponent());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       // Unlike the other branches, this one passes the handler's return value through
       // JsonParser.toJson, so whatever type isYoungsterMode returns, the caller receives its JSON
       // text.
       result = JsonParser.toJson(((com.teldafen.mobile.meipai.js.MeipaiJsComponent)objects.get("com.teldafen.mobile.meipai.js.MeipaiJsComponent")).isYoungsterMode(apiParams
       ));
     }else if("showYoungsterDialog".equals(methodName)){
        // Reuses the MeipaiJsComponent cached by isYoungsterMode, or creates it if this name comes
        // first. With no arguments and no callback passed, this branch returns null.
        if(objects.get("com.teldafen.mobile.meipai.js.MeipaiJsComponent") == null){
          objects.put("com.teldafen.mobile.meipai.js.MeipaiJsComponent", new com.teldafen.mobile.meipai.js.MeipaiJsComponent());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       ((com.teldafen.mobile.meipai.js.MeipaiJsComponent)objects.get("com.teldafen.mobile.meipai.js.MeipaiJsComponent")).showYoungsterDialog(
       
       );
     }else if("vendorDeviceid".equals(methodName)){
        // vendorDeviceid, vendorChanneltoken and vendorClientid share one MeipaiBasicInfo. The
        // device-id and client-id branches return the handler's string, while vendorChanneltoken
        // leaves result null and passes only the callback.
        if(objects.get("com.teldafen.mobile.meipai.js.MeipaiBasicInfo") == null){
          objects.put("com.teldafen.mobile.meipai.js.MeipaiBasicInfo", new com.teldafen.mobile.meipai.js.MeipaiBasicInfo());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       result = ((com.teldafen.mobile.meipai.js.MeipaiBasicInfo)objects.get("com.teldafen.mobile.meipai.js.MeipaiBasicInfo")).getDeviceId(callback
       );
     }else if("vendorChanneltoken".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.js.MeipaiBasicInfo") == null){
          objects.put("com.teldafen.mobile.meipai.js.MeipaiBasicInfo", new com.teldafen.mobile.meipai.js.MeipaiBasicInfo());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       ((com.teldafen.mobile.meipai.js.MeipaiBasicInfo)objects.get("com.teldafen.mobile.meipai.js.MeipaiBasicInfo")).getAccessToken(callback
       );
     }else if("vendorClientid".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.js.MeipaiBasicInfo") == null){
          objects.put("com.teldafen.mobile.meipai.js.MeipaiBasicInfo", new com.teldafen.mobile.meipai.js.MeipaiBasicInfo());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       result = ((com.teldafen.mobile.meipai.js.MeipaiBasicInfo)objects.get("com.teldafen.mobile.meipai.js.MeipaiBasicInfo")).getClientId(callback
       );
     }else if("openGift".equals(methodName)){
        // openGift, closeDial and isDialRunning share one TurntableJsBridge; all three leave
        // result null, so any reply has to go through callback.
        if(objects.get("com.teldafen.mobile.meipai.js.TurntableJsBridge") == null){
          objects.put("com.teldafen.mobile.meipai.js.TurntableJsBridge", new com.teldafen.mobile.meipai.js.TurntableJsBridge());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       ((com.teldafen.mobile.meipai.js.TurntableJsBridge)objects.get("com.teldafen.mobile.meipai.js.TurntableJsBridge")).OpenMPGiftCompone(apiParams,callback
       );
     }else if("closeDial".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.js.TurntableJsBridge") == null){
          objects.put("com.teldafen.mobile.meipai.js.TurntableJsBridge", new com.teldafen.mobile.meipai.js.TurntableJsBridge());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       ((com.teldafen.mobile.meipai.js.TurntableJsBridge)objects.get("com.teldafen.mobile.meipai.js.TurntableJsBridge")).CloseMPTurntableCompone(callback
       );
     }else if("isDialRunning".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.js.TurntableJsBridge") == null){
          objects.put("com.teldafen.mobile.meipai.js.TurntableJsBridge", new com.teldafen.mobile.meipai.js.TurntableJsBridge());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       ((com.teldafen.mobile.meipai.js.TurntableJsBridge)objects.get("com.teldafen.mobile.meipai.js.TurntableJsBridge")).IsDialRunnig(apiParams,callback
       );
     }else if("isVerifiedAccount".equals(methodName)){
        // VerifiedAccount receives just the callback, so result stays null.
        if(objects.get("com.teldafen.mobile.meipai.js.VerifiedAccount") == null){
          objects.put("com.teldafen.mobile.meipai.js.VerifiedAccount", new com.teldafen.mobile.meipai.js.VerifiedAccount());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       ((com.teldafen.mobile.meipai.js.VerifiedAccount)objects.get("com.teldafen.mobile.meipai.js.VerifiedAccount")).invoke(callback
       );
     }else if("openMeiPaiRouteUrl".equals(methodName)){
        // GotoMeipaiPage is given apiParams and the context but not this call's callback, so the
        // script gets a null result from this branch.
        if(objects.get("com.teldafen.mobile.meipai.js.GotoMeipaiPage") == null){
          objects.put("com.teldafen.mobile.meipai.js.GotoMeipaiPage", new com.teldafen.mobile.meipai.js.GotoMeipaiPage());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       ((com.teldafen.mobile.meipai.js.GotoMeipaiPage)objects.get("com.teldafen.mobile.meipai.js.GotoMeipaiPage")).invoke(apiParams,
       context
       );
     }else {
       // Also reached by a listed name that has no branch; the error comes back as an ordinary
       // string rather than an exception.
       return "error:not match the method";
     }
       return result;
   }
  @Override
   public void release() {
     // Only cached handlers implementing JsLifecycleProvider are released. The map is not cleared,
     // so a later invoke reuses the released instances unless inject runs first.
     if(objects != null && objects.values() != null){
       for(Object object:objects.values()){
         if(object==null || !(object instanceof JsLifecycleProvider)){
           continue;
         }
         ((JsLifecycleProvider)object).release();
       }
     }
   }
  @Override
   public boolean contains(String methodName){
     // Until inject has run, methods is null and every name is reported unsupported.
     if(methods != null){
       return methods.contains(methodName);
     }
     return false;
   }
  /**
   * Module name "ui" keeps these methods apart from the "data" binder's.
   */
  public String getModuleName(){
    return "ui";
  }
 }
