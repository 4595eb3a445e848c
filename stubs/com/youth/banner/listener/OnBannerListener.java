// Stand-in for youth Banner 1.x's OnBannerListener (com.youth.banner), written from this app's calls.
package com.youth.banner.listener;

/**
 * Told which banner page was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
