// Stand-in for MVPArms (com.jess.arms), written from this app's calls.
package com.jess.arms.http.imageloader;

/**
 * Only injected and passed along by the app; no method of it is called (the app loads its images
 * with Glide directly), so it carries none.
 */
public class ImageLoader {
}
