/* Stand-in for the ExoMedia video player (not served; a renderer is not rebuilt): a plain view that keeps its URI and reports "prepared" once a source is set; it renders nothing. */
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
