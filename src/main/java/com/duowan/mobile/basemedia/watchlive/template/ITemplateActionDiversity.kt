/*
 * Lets an implementer veto template loading and take over the process itself.
 */
package com.duowan.mobile.basemedia.watchlive.template

interface ITemplateActionDiversity {

    /**
     * 拦截模板加载
     * @return true，表示直接结束加载行为，由子类自行接管；false，则正常走模板加载流程
     */
    fun interceptTemplate(): Boolean
}
