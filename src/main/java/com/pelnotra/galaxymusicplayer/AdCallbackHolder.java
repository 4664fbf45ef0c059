/*
 * Empty implementation of the open-ad callback interface; its constructor ignores the manager
 * argument.
 */
package com.pelnotra.galaxymusicplayer;

public class AdCallbackHolder implements MyApplication.OpenAdCallback {
    public AdCallbackHolder(MyApplication.AppOpenAdManager appOpenAdManager) {
    }
}
