/*
 * Exposes a module named "data" to script callers. inject fills a list of seven callable method
 * names and clears a handler map. contains answers from that list, and invoke routes each name to
 * a handler object that it creates on first use and then keeps under its fully qualified class
 * name. One handler can serve several names, and release later visits the cached handlers. inject
 * must run before invoke, which reads the map without a null check.
 */
package com.teldafen.mobile.meipai;

import android.content.Context;

import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

 public class data$$Binder implements JsBinder{

   /**
    * Handler cache keyed by fully qualified class name; ConcurrentHashMap stores no null values,
    * so a null from get means the handler has not been built yet.
    */
   private Map<String, Object> objects; 
   /**
    * Backs contains; each name here needs a matching branch in invoke, or it is reported as
    * supported but answered with the error string.
    */
   private List<String> methods;
   /**
    * Repeat calls keep the same collection objects but empty them, so handlers built earlier are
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
     methods.add("getUserInfo");
     methods.add("sendMpGift");
     methods.add("getThirdUid");
     methods.add("appVersion");
     methods.add("getAnchorId");
     methods.add("getLiveId");
     methods.add("getThirdToken");
   }
  /**
   * A null name gives null and an unmatched name gives "error:not match the method". Otherwise the
   * caller gets whatever the branch stored in result, which stays null for branches that pass only
   * callback onward.
   */
  @Override
   public String invoke(String methodName, String apiParams, IApiModule.IJSCallback callback, JsApiParam jsApiParam){
     if(methodName == null) return null;
     String result = null;
     if("getUserInfo".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.js.MeipaiBasicInfo") == null){
          objects.put("com.teldafen.mobile.meipai.js.MeipaiBasicInfo", new com.teldafen.mobile.meipai.js.MeipaiBasicInfo());
        }
       // A null jsApiParam or a null context holder both yield a null context rather than an
       // exception.
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       ((com.teldafen.mobile.meipai.js.MeipaiBasicInfo)objects.get("com.teldafen.mobile.meipai.js.MeipaiBasicInfo")).getUserInfo(callback
       );
     }else if("sendMpGift".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.scenepacket.MeiPaiSendGift") == null){
          objects.put("com.teldafen.mobile.meipai.scenepacket.MeiPaiSendGift", new com.teldafen.mobile.meipai.scenepacket.MeiPaiSendGift());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       // Casting through Object defers the JsApiParam-to-UiJsParam check to run time: null passes,
       // and any other type throws ClassCastException.
       result = ((com.teldafen.mobile.meipai.scenepacket.MeiPaiSendGift)objects.get("com.teldafen.mobile.meipai.scenepacket.MeiPaiSendGift")).invoke(apiParams,
       context, 
       (UiJsParam) (Object) jsApiParam,
       callback
       );
     }else if("getThirdUid".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.js.MpUid") == null){
          objects.put("com.teldafen.mobile.meipai.js.MpUid", new com.teldafen.mobile.meipai.js.MpUid());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       result = ((com.teldafen.mobile.meipai.js.MpUid)objects.get("com.teldafen.mobile.meipai.js.MpUid")).invoke(callback
       );
     }else if("appVersion".equals(methodName)){
        // appVersion, getAnchorId and getLiveId share one MeipaiFansRank instance under the same
        // key; whichever runs first creates it and the other two reuse it.
        if(objects.get("com.teldafen.mobile.meipai.js.MeipaiFansRank") == null){
          objects.put("com.teldafen.mobile.meipai.js.MeipaiFansRank", new com.teldafen.mobile.meipai.js.MeipaiFansRank());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       ((com.teldafen.mobile.meipai.js.MeipaiFansRank)objects.get("com.teldafen.mobile.meipai.js.MeipaiFansRank")).getAppVersion(apiParams,callback
       );
     }else if("getAnchorId".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.js.MeipaiFansRank") == null){
          objects.put("com.teldafen.mobile.meipai.js.MeipaiFansRank", new com.teldafen.mobile.meipai.js.MeipaiFansRank());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       ((com.teldafen.mobile.meipai.js.MeipaiFansRank)objects.get("com.teldafen.mobile.meipai.js.MeipaiFansRank")).getAnchorId(apiParams,callback
       );
     }else if("getLiveId".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.js.MeipaiFansRank") == null){
          objects.put("com.teldafen.mobile.meipai.js.MeipaiFansRank", new com.teldafen.mobile.meipai.js.MeipaiFansRank());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       ((com.teldafen.mobile.meipai.js.MeipaiFansRank)objects.get("com.teldafen.mobile.meipai.js.MeipaiFansRank")).getLiveId(apiParams,callback
       );
     }else if("getThirdToken".equals(methodName)){
        if(objects.get("com.teldafen.mobile.meipai.js.MpToken") == null){
          objects.put("com.teldafen.mobile.meipai.js.MpToken", new com.teldafen.mobile.meipai.js.MpToken());
        }
       Context context =jsApiParam==null ?  null : (Context) (jsApiParam == null || jsApiParam.getContextHolder() == null ? null : jsApiParam.getContextHolder().get());

       ((com.teldafen.mobile.meipai.js.MpToken)objects.get("com.teldafen.mobile.meipai.js.MpToken")).invoke(callback
       );
     }else {
       // The error is returned as an ordinary string, not thrown.
       return "error:not match the method";
     }
       return result;
   }
  @Override
   public void release() {
     // Only cached handlers implementing JsLifecycleProvider are released. The map is not cleared,
     // so a later invoke reuses the same instances.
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
     // Until the first inject, methods is null and every name is reported unsupported.
     if(methods != null){
       return methods.contains(methodName);
     }
     return false;
   }
  public String getModuleName(){
    return "data";
  }
 }
