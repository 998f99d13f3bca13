/*
 * Callback through which the paging scroll listener reports how many videos are now paged in.
 */
package app.videolist.adapter;

/**
 * Hears the number of videos paged in so far.
 */
interface PageSizeListener {
    void onPageSizeChanged(int size);
}
