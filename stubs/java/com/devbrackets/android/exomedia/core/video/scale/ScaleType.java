/* Stand-in for the ExoMedia video player (not served; a renderer is not rebuilt): a plain view that keeps its URI and reports "prepared" once a source is set; it renders nothing. */
package com.devbrackets.android.exomedia.core.video.scale;

public enum ScaleType { CENTER, CENTER_CROP, CENTER_INSIDE, FIT_CENTER, FIT_XY, NONE }
